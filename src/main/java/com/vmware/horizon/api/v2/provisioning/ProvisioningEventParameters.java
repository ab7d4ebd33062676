/*
 * Bundles what a ProvisioningAdapter receives for provision and deprovision. That is the
 * configuration and custom attributes, each mapping a name to its list of values, plus an optional
 * string map holding the result of the previous event. The maps are kept by reference rather than
 * copied, so later changes made by the caller show through the getters.
 */
package com.vmware.horizon.api.v2.provisioning;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProvisioningEventParameters {

    /**
     * The wildcard lets callers pass, for example, a Map<String, ArrayList<String>>. As a result,
     * code holding this type cannot put a new List<String> into it.
     */
    private Map<String, ? extends List<String>> configurationAttributes;
    private Map<String, ? extends List<String>> customAttributes;
    private Map<String, String> lastResult;

    public ProvisioningEventParameters(@Nonnull Map<String, ? extends List<String>> configAttributes, @Nonnull Map<String, ? extends List<String>> customAttributes, @Nullable Map<String, String> lastResult) {
        // A null value for either attribute map is rejected with IllegalArgumentException, while
        // lastResult may be null.
        if (configAttributes == null) {
            throw new IllegalArgumentException("Configuration Attributes cannot be null");
        }
        if (customAttributes == null) {
            throw new IllegalArgumentException("Custom Attributes cannot be null");
        }
        this.configurationAttributes = configAttributes;
        this.customAttributes = customAttributes;
        this.lastResult = lastResult;
    }

    @Nonnull
    public Map<String, ? extends List<String>> getConfigurationAttributes() {
        return configurationAttributes;
    }

    public void setConfigurationAttributes(@Nonnull Map<String, ? extends List<String>> attributes) {
        if (this.configurationAttributes == null) {
            throw new IllegalArgumentException("Configuration Attributes cannot be null");
        }
        this.configurationAttributes = attributes;
    }

    @Nonnull
    public Map<String, ? extends List<String>> getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(@Nonnull Map<String, ? extends List<String>> attributes) {
        if (this.customAttributes == null) {
            throw new IllegalArgumentException("Custom Attributes cannot be null");
        }
        this.customAttributes = attributes;
    }

    @Nullable
    public Map<String, String> getLastEventResult() {
        return lastResult;
    }

    public void setLastEventResults(@Nullable Map<String, String> lastResult) {
        this.lastResult = lastResult;
    }
}
