/*
 * Holds a VPN client configuration: connection name, type and server, vendor-specific fields, a
 * proxy, and on-demand, per-app and Safari-domain options. Static factories fix the connection
 * type and fill in the vendor fields; the with...ProxyConfiguration methods then replace the proxy
 * and return the same instance so calls can be chained. Proxy getters delegate to the held
 * ConfigProxy. On-demand values are stored by their setters but only returned once a SCEP profile
 * UUID is set, and Safari domains are only returned while the Safari trigger flag is true.
 */
package com.vmware.horizon.api.v2.catalog;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Define configuration parameters for a VPN client.
 */
public class VPNConfigTypeInfo extends AuthInfo {

    /**
     * The message strings are validation message keys; Hibernate's NotBlank rejects null, empty
     * and whitespace-only names.
     */
    @NotBlank(message="configurations.vpn.connection.name.required")
    private String connectionName;

    @NotNull(message="configurations.vpn.connection.type.required")
    private VPNConnectionType vpnConnectionType;

    @NotBlank(message="configurations.vpn.server.required")
    private String server;

    // The default user name for the VPN config.
    private String userName;

    // On-Demand VPN settings apply only when a SCEP profile is set
    private UUID scepProfileUuid;

    // Cisco AnyConnect VPN group
    private String group;

    // Juniper realm
    private String realm;

    // Juniper role
    private String role;

    // -------------------------------------------------------------------------
    // Proxy Settings

    @Valid
    private ConfigProxy proxy;

    // Indicates if the on-demand VPN tunnel can be established
    private Boolean canPerformOnDemandVpn;

    // indicates if the config supports safari triggers
    private Boolean includeSafariDomainTriggers;

    // On-Demand mapping list
    private List<VPNConfigOnDemandMapping> onDemandMappings;

    //On Demand VPN Type, whether it is "OnDemandVPN" or "Per-App-VPN"
    @NotNull(message="configurations.vpn.type.required")
    private VPNType vpnType;

    // Per-App On-Demand VPN Capability
    private Boolean canPerformPerAppOnDemandVpn;

    // list of safari domains (if enabled)
    private List<String> safariDomains;


// ---------------------------------------------------------------------------------------------------------------------

    protected VPNConfigTypeInfo() {
    }

    /**
     * The proxy starts as the no-proxy configuration so the proxy getters have an object to read
     * from; group, realm and role stay null unless a factory sets them.
     */
    protected VPNConfigTypeInfo(VPNType vpnType, String connectionName, String server, String userName, VPNConnectionType connectionType) {
        this.connectionName = connectionName;
        this.server = server;
        this.userName = userName;
        this.vpnConnectionType = connectionType;
        this.proxy = ConfigProxy.noProxyConfiguration();
        this.canPerformOnDemandVpn = null;
        this.vpnType = vpnType;
    }

    /**
     * Realm and role may be null, in which case they are simply left unset.
     */
    public static VPNConfigTypeInfo aJuniperSslVpnConfig(VPNType vpnType, String connectionName, String server, String userName, @Nullable String realm, @Nullable String role) {
        VPNConfigTypeInfo configTypeInfo = new VPNConfigTypeInfo(vpnType, connectionName, server, userName, VPNConnectionType.JUNIPER_SSL);
        configTypeInfo.realm = realm;
        configTypeInfo.role = role;
        return configTypeInfo;
    }

    public static VPNConfigTypeInfo anF5SslVpnConfig(VPNType vpnType, String connectionName, String server, String userName) {
        return new VPNConfigTypeInfo(vpnType, connectionName, server, userName, VPNConnectionType.F5_SSL);
    }

    /**
     * The group is only set by this factory; Juniper and F5 configs keep it null.
     */
    public static VPNConfigTypeInfo aCiscoAnyConnectVpnConfig(VPNType vpnType, String connectionName, String server, String userName, String group) {
        VPNConfigTypeInfo configTypeInfo = new VPNConfigTypeInfo(vpnType, connectionName, server, userName, VPNConnectionType.CISCO_ANYCONNECT);
        configTypeInfo.group = group;
        return configTypeInfo;
    }

    /**
     * Replaces whatever proxy was set before, e.g.
     * aCiscoAnyConnectVpnConfig(...).withAutomaticProxyConfiguration(url) ends up with only the
     * automatic proxy.
     */
    public VPNConfigTypeInfo withAutomaticProxyConfiguration(String proxyAutoConfigUrl) {
        this.proxy = ConfigProxy.anAutomaticProxyConfiguration(proxyAutoConfigUrl);
        return this;
    }

    /**
     * Delegates with a null proxy user name, so a manual proxy without credentials is built.
     */
    public VPNConfigTypeInfo withManualProxyConfiguration(String proxyServer, Integer proxyPort) {
        String NO_USER_NAME = null;
        return withManualProxyConfiguration(proxyServer, proxyPort, NO_USER_NAME);
    }

    public VPNConfigTypeInfo withManualProxyConfiguration(String proxyServer, Integer proxyPort, String proxyUserName) {
        this.proxy = ConfigProxy.aManualProxyConfiguration(proxyServer, proxyPort, proxyUserName);
        return this;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public VPNConnectionType getVpnConnectionType() {
        return vpnConnectionType;
    }

    public String getServer() {
        return server;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroup() {
        return group;
    }

    public String getRealm() {
        return realm;
    }

    public String getRole() {
        return role;
    }

    /**
     * All proxy getters read from the current ConfigProxy, so they reflect the last
     * with...ProxyConfiguration call or the no-proxy default.
     */
    public ConfigProxyType getProxyType() {
        return proxy.getProxyType();
    }

    public String getProxyServer() {
        return proxy.getProxyServer();
    }

    public String getProxyAutoConfigUrl() {
        return proxy.getProxyAutoConfigUrl();
    }

    public Integer getProxyPort() {
        return proxy.getProxyPort();
    }

    public String getProxyUserName() {
        return proxy.getProxyUserName();
    }

    public String getManualProxyUrl() {
        return proxy.getManualProxyUrl();
    }

    public UUID getScepProfileUuid() {
        return scepProfileUuid;
    }

    public void setScepProfileUuid(UUID scepProfileUuid) {
        this.scepProfileUuid = scepProfileUuid;
    }

    public void setCanPerformOnDemandVpn(Boolean enabled) {
        this.canPerformOnDemandVpn = enabled;
    }

    /**
     * The stored flag is kept even while hidden: setCanPerformOnDemandVpn(true) with no SCEP UUID
     * reads back as null, and becomes true once setScepProfileUuid is called with a non-null UUID.
     */
    public Boolean getCanPerformOnDemandVpn() {
        return allowsOnDemandVpn() ? canPerformOnDemandVpn : null;
    }

    public void setOnDemandMappings(List<VPNConfigOnDemandMapping> mappings) {
        this.onDemandMappings = mappings;
    }

    public List<VPNConfigOnDemandMapping> getOnDemandMappings() {
        return allowsOnDemandVpn() ? onDemandMappings : null;
    }

    /**
     * The single gate shared by the on-demand, per-app and mapping getters; only the SCEP profile
     * UUID decides it.
     */
    private boolean allowsOnDemandVpn() {
        return (scepProfileUuid != null);
    }

    public Boolean getCanPerformPerAppOnDemandVpn() {
        return allowsOnDemandVpn() ? canPerformPerAppOnDemandVpn : null;
    }

    public void setCanPerformPerAppOnDemandVpn(Boolean canPerformOnDemandVpn) {
        this.canPerformPerAppOnDemandVpn = canPerformOnDemandVpn;
    }

    public VPNType getVpnType() {
        return vpnType;
    }

    public void setVpnType(VPNType vpnType) {
        this.vpnType = vpnType;
    }

    /**
     * The parameter is a primitive boolean, so once this setter runs the field can no longer be
     * null.
     */
    public void setIncludeSafariDomainTriggers(boolean enabled) {
        this.includeSafariDomainTriggers = enabled;
    }

    // an unset flag counts as disabled
    public boolean getIncludeSafariDomainTriggers() {
        return Boolean.TRUE.equals(this.includeSafariDomainTriggers);
    }

    public void setSafariDomains(List<String> safariDomains) {
        this.safariDomains = safariDomains;
    }

    /**
     * Even with domains set, a false or never-set flag makes this return null, e.g.
     * setSafariDomains(list) alone yields null until setIncludeSafariDomainTriggers(true).
     */
    public List<String> getSafariDomains() {
        return Boolean.TRUE.equals(includeSafariDomainTriggers) ? safariDomains : null;
    }

    /**
     * Only IOS_PER_APP counts; any other VPN type, or a null one, gives false.
     */
    public boolean isPerAppVPN() {
        return vpnType == VPNType.IOS_PER_APP;
    }

    @Override
    public int hashCode() {
        // Hashes the raw fields rather than the gated getter values, so an on-demand flag hidden
        // by a missing SCEP UUID still changes the hash; onDemandMappings and the AuthInfo state
        // are not appended.
        return new HashCodeBuilder().append(connectionName).append(vpnConnectionType).append(server).append(userName)
                .append(scepProfileUuid)
                .append(group).append(realm).append(role).append(proxy).append(canPerformOnDemandVpn)
                .append(includeSafariDomainTriggers).append(vpnType).append(safariDomains)
                .append(canPerformPerAppOnDemandVpn).hashCode();
    }

}
