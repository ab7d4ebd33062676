package com.vmware.vcac.ipam.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipVersionEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ipVersionEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="IPv6"/&gt;
 *     &lt;enumeration value="IPv4"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ipVersionEnum")
@XmlEnum
public enum IpVersionEnum {
    IPv6,
    IPv4;

    /**
     * Same text JAXB writes.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive name match: "IPv4" works, "ipv4" throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static IpVersionEnum fromValue(String v) {
        return valueOf(v);
    }

}
