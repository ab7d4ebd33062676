/*
 * Enumerates the protocols an EndPointType can declare, bound to XML by constant name; value
 * returns that name.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "endPointProtocol")
@XmlEnum
@VsoObject
public enum EndPointProtocol {

    VMOMI,
    WSTRUST,
    REST,
    HTTP,
    FILE,
    UNKNOWN;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static EndPointProtocol fromValue(String v) {
        // Matches the name exactly and case-sensitively; an unknown string throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
