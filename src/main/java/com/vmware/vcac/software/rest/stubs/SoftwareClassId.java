/*
 * Software class kinds, written to XML as their constant names with no separate value mapping.
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "softwareClassId")
@XmlEnum
public enum SoftwareClassId {

    SOFTWARE_COMPONENT_TYPE,
    SOFTWARE_RESOURCE_TYPE,
    SOFTWARE_COMPONENT_CATALOG_ITEM,
    ARTIFACT_DETAIL,
    SOFTWARE_NODE,
    SOFTWARE_REQUEST,
    SOFTWARE_ACTION;

    public String value() {
        return name();
    }

    /**
     * Exact-name lookup; any other string throws IllegalArgumentException.
     */
    public static SoftwareClassId fromValue(String v) {
        return valueOf(v);
    }

}
