/*
 * Two-valued enum whose XML text is exactly each constant's name, so ONETOONE reads and writes as
 * "ONETOONE".
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "natType")
@XmlEnum
public enum NatType {

    ONETOONE,
    ONETOMANY;

    public String value() {
        return name();
    }

    /**
     * Text with no exact, case-sensitive match throws IllegalArgumentException.
     */
    public static NatType fromValue(String v) {
        return valueOf(v);
    }

}
