/*
 * Describes one attribute that a ProvisioningAdapter asks for, either as configuration or as a
 * custom attribute. It holds the key name, the label shown to users, an optional default, the
 * required, sensitive and multi-valued flags, and the UI control used for input. Adapters build
 * these through one of three constructors and return them from getConfigurationAttributes or
 * getCustomAttributes; the setters allow later changes.
 */
package com.vmware.horizon.api.v2.provisioning;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProvisioningAttribute {

    /**
     * Named arguments for the constructors. With them a call reads as ProvisioningAttribute(n, d,
     * NO_DEFAULT_VALUE, IS_REQUIRED, NOT_SENSITIVE) rather than bare nulls and booleans.
     */
    public static final String NO_DEFAULT_VALUE = null;
    public static final boolean IS_REQUIRED = true;
    public static final boolean NOT_REQUIRED = false;
    public static final boolean IS_SENSITIVE = true;
    public static final boolean NOT_SENSITIVE = false;

    private String displayName;
    private String name;
    private String defaultValue;
    private boolean required;
    /**
     * No constructor sets this field, so it starts false and only setMultiValued changes it.
     */
    private boolean multiValued;
    private boolean sensitive;
    private AttributeUIType attributeUIType;

    /**
     * Create a provisioning attribute.  Defaults to not required, no default
     * value, and not sensitive.
     * @param name The name of the attribute
     * @param displayName The string to display in the UI for the attribute name.
     */
    public ProvisioningAttribute(@Nonnull String name, @Nonnull String displayName) {
        // A null name or display name is rejected with IllegalArgumentException. This constructor
        // and the next always set the UI type to TEXTBOX.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (displayName == null) {
            throw new IllegalArgumentException("metadata cannot be null");
        }
        this.required = false;
        this.name = name;
        this.defaultValue = null;
        this.displayName = displayName;
        this.sensitive = false;
        this.attributeUIType = AttributeUIType.TEXTBOX;
    }

    public ProvisioningAttribute(@Nonnull String name, @Nonnull String displayName, @Nullable String defaultValue, boolean required, boolean sensitive) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (displayName == null) {
            throw new IllegalArgumentException("metadata cannot be null");
        }
        this.name = name;
        this.displayName = displayName;
        this.defaultValue = defaultValue;
        this.required = required;
        this.sensitive = sensitive;
        this.attributeUIType = AttributeUIType.TEXTBOX;
    }

    /**
     * Create a provisioning attribute with a specified UI type
     * @param attributeUIType specifies how the UI should treat this attribute
     */
    public ProvisioningAttribute(String displayName, String name, String defaultValue, boolean required, boolean sensitive, AttributeUIType attributeUIType) {
        // This constructor takes displayName before name, the reverse of the other two. It checks
        // neither value for null, so the @Nonnull getters depend on the caller, and it stores the
        // UI type exactly as given.
        this.displayName = displayName;
        this.name = name;
        this.defaultValue = defaultValue;
        this.required = required;
        this.sensitive = sensitive;
        this.attributeUIType = attributeUIType;
    }

    @Nonnull
    public String getName() {
        return name;
    }

    /**
     * The setters do no null checking, unlike the first two constructors.
     */
    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    @Nonnull
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nonnull String displayName) {
        this.displayName = displayName;
    }

    public boolean isMultiValued() {
        return multiValued;
    }

    public void setMultiValued(boolean multiValued) {
        this.multiValued = multiValued;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public AttributeUIType getAttributeUIType() {
        return attributeUIType;
    }

    public void setAttributeUIType(AttributeUIType attributeUIType) {
        this.attributeUIType = attributeUIType;
    }
}
