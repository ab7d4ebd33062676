package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * All of the standard icons that can be used for a
 * catalog entry.
 *
 * The icon ID (and name) should be specified in snake case.
 */
@XmlType(name = "catalogDefaultIcons")
@XmlEnum
@VsoObject
public enum CatalogDefaultIcons {

    CATALOG_ITEM,
    SERVICE,
    RESOURCE_OPERATION;

    /**
     * Return the standard icon name.
     */
    @VsoMethod
    public String value() {
        // The value is the constant name unchanged, so CATALOG_ITEM gives "CATALOG_ITEM".
        return name();
    }

    /**
     * Returns an Enum handle to the standard icon if name is valid.
     *
     * @param v The standard icon name.
     * @return The matching standard icon.
     */
    @VsoMethod
    public static CatalogDefaultIcons fromValue(String v) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
        // NullPointerException for null.
        return valueOf(v);
    }

}
