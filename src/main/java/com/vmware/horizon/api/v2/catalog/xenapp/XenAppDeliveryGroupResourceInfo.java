/*
 * Describes one delivery-group entry in the catalog. It adds desktop, session, maintenance and
 * count attributes to the fields shared with the other resource info in
 * AbstractXenAppResourceInfo. It also overrides the artifact subtype choice, so delivery groups
 * are tagged with their own ICA subtype names.
 */
package com.vmware.horizon.api.v2.catalog.xenapp;

import javax.annotation.Nonnull;

public class XenAppDeliveryGroupResourceInfo extends AbstractXenAppResourceInfo {

    // TODO: convert to enum string type as in com.vmware.horizon.api.v2.provisioning.xenapp.XenAppDesktopSessionSupport
    @Nonnull
    private String browserName;
    @Nonnull
    private String desktopDeliveryType;
    @Nonnull
    private String desktopKind; // Private, Shared.
    private boolean inMaintenanceMode;
    private boolean secureIcaRequired;
    @Nonnull
    private String sessionSupport; // Single-Session, MultiSession
    @Nonnull
    private String tags;
    /**
     * The counts are plain ints that default to 0, and no range check is applied to them.
     */
    private int totalApplications;
    private int totalDesktops;

    @Nonnull
    public String getDesktopDeliveryType() {
        return desktopDeliveryType;
    }

    public void setDesktopDeliveryType(@Nonnull String desktopDeliveryType) {
        this.desktopDeliveryType = desktopDeliveryType;
    }

    @Nonnull
    public String getDesktopKind() {
        return desktopKind;
    }

    public void setDesktopKind(@Nonnull String desktopKind) {
        this.desktopKind = desktopKind;
    }

    public boolean isInMaintenanceMode() {
        return inMaintenanceMode;
    }

    /**
     * Writes the flag read by isInMaintenanceMode. Its name pairs with a property called
     * isMaintenanceMode, not inMaintenanceMode, so this exact setter name must be used to change
     * the flag.
     */
    public void setIsMaintenanceMode(boolean isMaintenanceMode) {
        this.inMaintenanceMode = isMaintenanceMode;
    }

    public boolean isSecureIcaRequired() {
        return secureIcaRequired;
    }

    public void setIsSecureIcaRequired(boolean secureIcaRequired) {
        this.secureIcaRequired = secureIcaRequired;
    }

    @Nonnull
    public String getSessionSupport() {
        return sessionSupport;
    }

    public void setSessionSupport(@Nonnull String sessionSupport) {
        this.sessionSupport = sessionSupport;
    }

    @Nonnull
    public String getTags() {
        return tags;
    }

    public void setTags(@Nonnull String tags) {
        this.tags = tags;
    }

    public int getTotalApplications() {
        return totalApplications;
    }

    public void setTotalApplications(int totalApplications) {
        this.totalApplications = totalApplications;
    }

    public int getTotalDesktops() {
        return totalDesktops;
    }

    public void setTotalDesktops(int totalDesktops) {
        this.totalDesktops = totalDesktops;
    }

    @Nonnull
    public String getBrowserName() {
        return browserName;
    }

    public void setBrowserName(@Nonnull String browserName) {
        this.browserName = browserName;
    }

    /**
     * Callers holding an AbstractXenAppResourceInfo reference get the delivery-group names from
     * this class. For example, true yields NETSCALER_ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE and
     * false yields ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE.
     */
    @Override
    public String getICAArtifactType(boolean isNetScaler) {
        return isNetScaler ? NETSCALER_ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE : ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE;
    }

}
