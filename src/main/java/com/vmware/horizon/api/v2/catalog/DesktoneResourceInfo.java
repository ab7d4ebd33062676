/*
 * Holds the pool, domain, server and protocol details shared by Desktone resource data, as an
 * AuthInfo subtype. Bean Validation constraints guard the required values, and each error message
 * is a lookup key rather than display text. Jackson fills and writes these fields directly through
 * the field visibility declared on AuthInfo.
 */
package com.vmware.horizon.api.v2.catalog;

import java.util.List;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Abstract, so only concrete subclasses are created and serialized. The Jackson "type" name comes
 * from the subclass's entry in AuthInfo.
 */
public abstract class DesktoneResourceInfo extends AuthInfo {
    @NotBlank(message = "desktoneDesktop.poolId.required")
    private String poolId;

    @NotBlank(message = "desktoneDesktop.poolName.required")
    private String poolName;

    @NotBlank(message = "desktoneDesktop.domainName.required")
    private String domainName;

    @NotBlank(message = "desktoneDesktop.desktoneServer.required")
    private String desktoneServer;

    @NotBlank(message = "desktoneDesktop.poolOS.required")
    private String poolOS;

    /**
     * No constraint applies here, so input without this value leaves it false.
     */
    private boolean online;

    @NotEmpty(message = "desktoneDesktop.supportedPoolProtocols.required")
    private List<String> supportedPoolProtocols;

    /**
     * No constraint applies to the default launch client or to externalId, so both may stay null
     * after validation.
     */
    private String defaultLaunchClient;

    /**
     * The error key uses "patternType", not the field name, so code that maps validation errors
     * must look for that exact key.
     */
    @NotBlank(message = "desktoneDesktop.patternType.required")
    private String desktopPatternType;

    private String externalId;


    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    /**
     * @return the domainName
     */
    public String getDomainName() {
        return this.domainName;
    }

    /**
     * @param domainName
     *            the domainName to set
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * @return the desktoneServer
     */
    public String getDesktoneServer() {
        return this.desktoneServer;
    }

    /**
     * @param desktoneServer
     *            the desktoneServer to set
     */
    public void setDesktoneServer(String desktoneServer) {
        this.desktoneServer = desktoneServer;
    }

    /**
     * @return the poolOS
     */
    public String getPoolOS() {
        return this.poolOS;
    }

    /**
     * @param poolOS
     *            the poolOS to set
     */
    public void setPoolOS(String poolOS) {
        this.poolOS = poolOS;
    }

    /**
     * @return whether the resource is online
     */
    public boolean isOnline() {
        return this.online;
    }

    /**
     * @param enabled
     *            the online flag to set
     */
    public void setOnline(boolean enabled) {
        this.online = enabled;
    }

    /**
     * @return the supportedPoolProtocols
     */
    public List<String> getSupportedPoolProtocols() {
        // Returns the stored list itself, so a caller that changes the list changes this object.
        return this.supportedPoolProtocols;
    }

    /**
     * @param supportedPoolProtocols
     *            the supportedPoolProtocols to set
     */
    public void setSupportedPoolProtocols(List<String> supportedPoolProtocols) {
        // Keeps the caller's list rather than a copy, so later changes to that list show up here.
        this.supportedPoolProtocols = supportedPoolProtocols;
    }

    /**
     * @return the desktop pattern type
     */
    public String getDesktopPatternType() {
        return desktopPatternType;
    }

    /**
     * @param desktopPatternType
     *            the desktop pattern type to set
     */
    public void setDesktopPatternType(String desktopPatternType) {
        this.desktopPatternType = desktopPatternType;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getDefaultLaunchClient() {
        return defaultLaunchClient;
    }

    public void setDefaultLaunchClient(String defaultLaunchClient) {
        this.defaultLaunchClient = defaultLaunchClient;
    }
}
