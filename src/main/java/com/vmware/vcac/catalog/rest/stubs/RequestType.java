/*
 * Distinguishes a catalog item request from a resource action request; JAXB writes the constant
 * name, and fromValue expects an exact match.
 */
package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestType")
@XmlEnum
public enum RequestType {

    CATALOG_ITEM,
    RESOURCE_ACTION;

    public String value() {
        return name();
    }

    public static RequestType fromValue(String v) {
        return valueOf(v);
    }

}
