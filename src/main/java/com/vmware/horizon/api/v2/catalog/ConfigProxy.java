/*
 * Holds one proxy setup in one of three shapes: no proxy, automatic through an auto-config URL, or
 * manual through server, port and user name. Each protected constructor fixes the type for its
 * shape and fills only that shape's fields, leaving the rest null. The public static factories are
 * the way to call them, and getters only read the values. getManualProxyUrl joins server and port,
 * and hashCode mixes all five fields.
 */
package com.vmware.horizon.api.v2.catalog;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Proxy configuration. Captures proxy type, server, user name and other connection
 * information.
 *
 */

@SuppressWarnings("checkstyle:designforextension")
public class ConfigProxy {

    /**
     * Every constructor sets this, and the no-argument one sets NONE, so the check fails only if
     * the value is cleared later.
     */
    @NotNull(message = "configurations.proxy.type.required")
    private ConfigProxyType proxyType;
    private String proxyAutoConfigUrl;
    private String proxyServer;
    private Integer proxyPort;
    private String proxyUserName;

    protected ConfigProxy() {
        this.proxyType = ConfigProxyType.NONE;
    }

    protected ConfigProxy(String proxyAutoConfigUrl) {
        this.proxyType = ConfigProxyType.AUTOMATIC;
        this.proxyAutoConfigUrl = proxyAutoConfigUrl;
    }

    /**
     * The auto-config URL stays null here.
     */
    protected ConfigProxy(String proxyServer, Integer proxyPort, String proxyUserName) {
        this.proxyType = ConfigProxyType.MANUAL;
        this.proxyServer = proxyServer;
        this.proxyPort = proxyPort;
        this.proxyUserName = proxyUserName;
    }

    public static ConfigProxy anAutomaticProxyConfiguration(String proxyAutoConfigUrl) {
        return new ConfigProxy(proxyAutoConfigUrl);
    }

    public static ConfigProxy aManualProxyConfiguration(String proxyServer, Integer proxyPort, String proxyUserName) {
        return new ConfigProxy(proxyServer, proxyPort, proxyUserName);
    }

    public static ConfigProxy noProxyConfiguration() {
        return new ConfigProxy();
    }

    public ConfigProxyType getProxyType() {
        return proxyType;
    }

    public String getProxyAutoConfigUrl() {
        return proxyAutoConfigUrl;
    }

    public String getProxyServer() {
        return proxyServer;
    }

    public Integer getProxyPort() {
        return proxyPort;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    /**
     * Kept out of JSON because it is derived from server and port, not a stored field.
     */
    @JsonIgnore
    public String getManualProxyUrl() {
        // A null or zero port means no suffix. For example, server "gw" with port 0 gives "gw",
        // and with port 8080 it gives "gw:8080". A null server gives null when there is no port.
        if (proxyPort == null || proxyPort == 0) {
            return proxyServer;
        }
        return proxyServer + ":" + proxyPort;
    }

    @Override
    public int hashCode() {
        // Equal values in all five fields give equal hashes. The append order matters to the
        // result.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(proxyType).append(proxyAutoConfigUrl).append(proxyServer)
                .append(proxyPort).append(proxyUserName);
        return builder.hashCode();
    }
}
