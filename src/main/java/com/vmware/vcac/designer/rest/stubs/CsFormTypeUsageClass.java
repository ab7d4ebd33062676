/*
 * Enum of three usage kinds; each is bound to one string that serves as its XML form, its value()
 * result and the input fromValue() accepts.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "csFormTypeUsageClass")
@XmlEnum
@VsoObject
public enum CsFormTypeUsageClass {

    @XmlEnumValue("ReadOnlyUsage") READ_ONLY_USAGE("ReadOnlyUsage"),
    @XmlEnumValue("SubmitUsage") SUBMIT_USAGE("SubmitUsage"),
    @XmlEnumValue("SystemUsage") SYSTEM_USAGE("SystemUsage");

    private final String value;

    CsFormTypeUsageClass(String v) {
        value = v;
    }

    @VsoMethod
    public String value() {
        return this.value;
    }

    @VsoMethod
    public static CsFormTypeUsageClass fromValue(String v) {
        // Linear scan over the constants: "SubmitUsage" yields SUBMIT_USAGE, while "submitusage"
        // or null reaches the IllegalArgumentException.
        for (CsFormTypeUsageClass c : CsFormTypeUsageClass.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
