/*
 * Shared numeric limits for catalog name and description lengths and for policy set names and
 * descriptions, plus message keys for catalog item validation failures.
 */
package com.vmware.horizon.api.v2.catalog.validation;

public class ConstraintConstants {
    public static final int MAX_NAME_VALUE = 255;
    public static final int MAX_DESCRIPTION_VALUE = 1024;
    public static final int MAX_POLICYSET_NAME_VALUE = 100;
    public static final int MAX_POLICYSET_DESCRIPTION_VALUE = 250;

    /**
     * Values are dotted keys in the same form as the message attributes on the constraint
     * annotations in XenAppResourceInfo.
     */
    public static final String CATALOG_ITEM_ID_REQUIRED = "catalogitem.uuid.required";
    public static final String CATALOG_ITEM_PACKAGE_VERSION_REQUIRED = "catalogitem.packageVersion.required";
    public static final String CATALOG_ITEM_NAME_REQUIRED = "catalogitem.name.required";
    public static final String CATALOG_ITEM_NAME_INVALID = "catalogitem.name.invalid";
    public static final String CATALOG_ITEM_DESCRIPTION_INVALID = "catalogitem.description.invalid";
    public static final String CATALOG_ITEM_ADAPTER_NOT_INSTALLED = "catalogitem.adapter.not.installed";
    public static final String CATALOG_ITEM_DELETION_PROHIBITED = "catalogitem.deletion.prohibited";
    public static final String CATALOG_ITEM_CONFIGURATION_PARAM_VALUE_MISSING = "catalogitem.configuration.parameter.value.missing";
}
