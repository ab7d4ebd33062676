/*
 * Carries the settings of one published XenApp application on top of the inherited AuthInfo data.
 * These are the farm configurations it is served from, its name, id and folder path, two display
 * flags and an optional ICA artifact. Bean Validation annotations on the fields mark which values
 * are required and bound their lengths; the class itself only stores and returns the values.
 */
package com.vmware.horizon.api.v2.catalog.xenapp;

import com.vmware.horizon.api.v2.catalog.AuthInfo;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class XenAppResourceInfo extends AuthInfo {

    @Valid
    @NotNull(message =  "xenapp.xenFarmConfigurations.required")
    private List<XenFarmConfiguration> xenFarmConfigurations;

    @NotNull(message = "xenapp.applicationName.required")
    @Size(min = 1, max = 1024, message = "xenapp.applicationName.required")
    private String applicationName;

    @NotNull(message = "xenapp.applicationId.required")
    @Size(min = 1, max = 255, message = "xenapp.applicationId.required")
    private String applicationId;

    @NotNull(message = "xenapp.folderPath.required")
    private String folderPath;

    private boolean enabled;
    private boolean hideWhenDisabled;

    @Nullable
    private ICAArtifact icaArtifact;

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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ICAArtifact getIcaArtifact() {
        return icaArtifact;
    }

    public void setIcaArtifact(ICAArtifact icaArtifact) {
        this.icaArtifact = icaArtifact;
    }

    /**
     * Reports only whether an artifact is present; its contents are not examined.
     */
    public boolean containsICAArtifact() {
        return icaArtifact != null;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public boolean isHideWhenDisabled() {
        return hideWhenDisabled;
    }

    public void setHideWhenDisabled(boolean hideWhenDisabled) {
        this.hideWhenDisabled = hideWhenDisabled;
    }

    @Nullable
    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(@Nullable String folderPath) {
        this.folderPath = folderPath;
    }
}
