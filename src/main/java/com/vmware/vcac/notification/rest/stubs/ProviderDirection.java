package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerDirection</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="providerDirection">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INBOUND"/>
 *     &lt;enumeration value="OUTBOUND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "providerDirection")
@XmlEnum
@VsoObject
public enum ProviderDirection {

    /**
     * Constant names double as the XML values, so renaming either constant breaks existing
     * documents.
     */
    INBOUND,
    OUTBOUND;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static ProviderDirection fromValue(String v) {
        // valueOf needs an exact, case-sensitive name. It throws IllegalArgumentException on
        // unknown input and NullPointerException on null.
        return valueOf(v);
    }

}
