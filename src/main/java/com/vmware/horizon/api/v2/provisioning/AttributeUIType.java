package com.vmware.horizon.api.v2.provisioning;

/**
 * Attribute types that support customized UI rendering.
 */
public enum AttributeUIType {
    /**
     *  For strings/free form text
     */
    TEXTBOX,

    /**
     * Used with password string values to mask user input
     */
    PASSWORD,

    /**
     * Used to gather a checked/unchecked value from the user
     */
    CHECKBOX
}
