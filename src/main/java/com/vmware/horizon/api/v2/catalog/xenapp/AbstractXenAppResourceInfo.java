package com.vmware.horizon.api.v2.catalog.xenapp;

import com.vmware.horizon.api.v2.catalog.AuthInfo;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("CPD-START") // Avoid errors in PMD related to the two classes being "duplicates"
public class AbstractXenAppResourceInfo extends AuthInfo {
    /**
     * These are the artifact sub-type names chosen by getICAArtifactType. They are package-private
     * so the delivery-group subclass can return its own pair.
     */
    static final String ICA_ARTIFACT_SUB_TYPE = "icaArtifact";
    static final String NETSCALER_ICA_ARTIFACT_SUB_TYPE = "netscalerIcaArtifact";
    static final String ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE = "icaDeliveryGroupArtifact";
    static final String NETSCALER_ICA_DELIVERY_GROUP_ARTIFACT_SUB_TYPE = "netscalerIcaDeliveryGroupArtifact";

    @Valid
    @NotNull(message="xenapp.xenFarmConfigurations.required")
    private List<XenFarmConfiguration> xenFarmConfigurations;

    /**
     * An empty name and one over 1024 characters report the same "required" message key. The id
     * below follows the same rule with a 255-character limit.
     */
    @NotNull(message="xenapp.applicationName.required")
    @Size( min=1, max=1024, message="xenapp.applicationName.required")
    private String applicationName;

    @NotNull(message="xenapp.applicationId.required")
    @Size( min=1, max=255, message="xenapp.applicationId.required")
    private String applicationId;

    @Nullable
    private String folderPath;              // resource group path.

    private boolean enabled;
    private boolean hideWhenDisabled;      //default false

    // this field is expected by UI. do not change the access modifier.
    @Nullable
    private ICAArtifact icaArtifact;

    /**
     * need to provide another method for Horizon UI compatibility.
     * @return downloadable file resource: ICA/ICADG.
     * TODO: ExtJS change to remove the need for a check in code.
     */
    public ICAArtifact getIcaArtifact() {
        return icaArtifact;
    }

    /**
     * @param icaArtifact needed for Horizon UI compatibility ...
     */
    public void setIcaArtifact(ICAArtifact icaArtifact) {
        this.icaArtifact = icaArtifact;
    }

    /**
     * @return true if this resource contains the ica artifact.
     * Generated Downloadable metadata (ICA) resource should not be sent to Horizon Workspace UI.
     */
    public boolean containsICAArtifact() {
        // ... if we populate the artifact then there is one (don't care about the actual content mind you).
        return icaArtifact != null;
    }

    public List<XenFarmConfiguration> getXenFarmConfigurations() {
        return xenFarmConfigurations;
    }

    public void setXenFarmConfigurations(List<XenFarmConfiguration> xenFarmConfigurations) {
        this.xenFarmConfigurations = xenFarmConfigurations;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    @Nullable
    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(@Nullable String folderPath) {
        this.folderPath = folderPath;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHideWhenDisabled() {
        return hideWhenDisabled;
    }

    public void setHideWhenDisabled(boolean hideWhenDisabled) {
        this.hideWhenDisabled = hideWhenDisabled;
    }

    /**
     * This returns the NetScaler sub-type when isNetScaler is true and the plain ICA one
     * otherwise. XenAppDeliveryGroupResourceInfo overrides it, so callers holding the base type
     * still get the delivery-group names.
     */
    public String getICAArtifactType(boolean isNetScaler) {
        return isNetScaler ? NETSCALER_ICA_ARTIFACT_SUB_TYPE : ICA_ARTIFACT_SUB_TYPE;
    }

}
