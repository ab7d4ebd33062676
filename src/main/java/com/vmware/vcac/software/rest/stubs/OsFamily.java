/*
 * Operating system families, bound to XML by their constant names.
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "osFamily")
@XmlEnum
public enum OsFamily {

    LINUX,
    WINDOWS;

    public String value() {
        return name();
    }

    /**
     * Unknown or lowercase input such as "linux" throws IllegalArgumentException.
     */
    public static OsFamily fromValue(String v) {
        return valueOf(v);
    }

}
