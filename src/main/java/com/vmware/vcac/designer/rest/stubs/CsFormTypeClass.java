/*
 * Enum of three form-type classes; each is tied through @XmlEnumValue to a string that is both its
 * XML form and its value().
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "csFormTypeClass")
@XmlEnum
@VsoObject
public enum CsFormTypeClass {

    @XmlEnumValue("Blueprint") BLUEPRINT("Blueprint"),
    @XmlEnumValue("ResourceAction") RESOURCE_ACTION("ResourceAction"),
    @XmlEnumValue("ResourceType") RESOURCE_TYPE("ResourceType");

    private final String value;

    CsFormTypeClass(String v) {
        value = v;
    }

    @VsoMethod
    public String value() {
        return this.value;
    }

    @VsoMethod
    public static CsFormTypeClass fromValue(String v) {
        // Exact, case-sensitive match: fromValue("ResourceAction") gives RESOURCE_ACTION, but
        // "RESOURCE_ACTION" or null falls through and throws IllegalArgumentException.
        for (CsFormTypeClass c : CsFormTypeClass.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
