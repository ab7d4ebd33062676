package com.vmware.vcac.network.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkProfileTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="networkProfileTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="PRIVATE"/>
 *     &lt;enumeration value="NAT"/>
 *     &lt;enumeration value="ROUTED"/>
 *     &lt;enumeration value="EXTERNAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "networkProfileTypeEnum")
@XmlEnum
public enum NetworkProfileTypeEnum {

    /**
     * Each constant name is its XML value, so renaming one changes the wire text.
     */
    NONE,
    PRIVATE,
    NAT,
    ROUTED,
    EXTERNAL;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive lookup: an unknown name throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static NetworkProfileTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
