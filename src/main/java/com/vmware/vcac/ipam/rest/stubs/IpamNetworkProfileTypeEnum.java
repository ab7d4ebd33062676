package com.vmware.vcac.ipam.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipamNetworkProfileTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ipamNetworkProfileTypeEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="NAT_ONE2MANY"/&gt;
 *     &lt;enumeration value="NAT_ONE2ONE"/&gt;
 *     &lt;enumeration value="ROUTED"/&gt;
 *     &lt;enumeration value="EXTERNAL"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ipamNetworkProfileTypeEnum")
@XmlEnum
public enum IpamNetworkProfileTypeEnum {

    /**
     * The XML values differ from the constant names, so the mapping lives in these annotations.
     */
    @XmlEnumValue("NAT_ONE2MANY")
    NAT_ONE_2_MANY("NAT_ONE2MANY"),
    @XmlEnumValue("NAT_ONE2ONE")
    NAT_ONE_2_ONE("NAT_ONE2ONE"),
    /**
     * Name equals the XML value, so renaming it changes the wire text.
     */
    ROUTED("ROUTED"),
    EXTERNAL("EXTERNAL");
    private final String value;

    IpamNetworkProfileTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static IpamNetworkProfileTypeEnum fromValue(String v) {
        for (IpamNetworkProfileTypeEnum c: IpamNetworkProfileTypeEnum.values()) {
            // Matches the XML value: "NAT_ONE2ONE" gives NAT_ONE_2_ONE, "NAT_ONE_2_ONE" throws,
            // and null throws too.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
