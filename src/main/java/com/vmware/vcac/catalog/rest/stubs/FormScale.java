/*
 * Maps the two form sizes to and from their exact constant names for XML binding and plug-in
 * scripts.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "formScale")
@XmlEnum
@VsoObject
public enum FormScale {

    SMALL,
    BIG;

    @VsoMethod()
    public String value() {
        return name();
    }

    @VsoMethod()
    public static FormScale fromValue(String v) {
        // Unknown or wrong-case names throw IllegalArgumentException.
        return valueOf(v);
    }

}
