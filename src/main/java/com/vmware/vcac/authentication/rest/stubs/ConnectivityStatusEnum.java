/*
 * Gives three outcomes, SUCCESS, FAILURE and UNDEFINED, each written to XML by its constant name.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "connectivityStatusEnum")
@XmlEnum
@VsoObject
public enum ConnectivityStatusEnum {
    SUCCESS,
    FAILURE,
    UNDEFINED;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static ConnectivityStatusEnum fromValue(String v) {
        // Any string other than an exact constant name, such as "success", throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
