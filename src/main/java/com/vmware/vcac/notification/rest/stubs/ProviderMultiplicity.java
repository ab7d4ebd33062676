package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerMultiplicity</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="providerMultiplicity">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "providerMultiplicity")
@XmlEnum
@VsoObject
public enum ProviderMultiplicity {

    /**
     * ONE is the only constant, so any other string fails to parse.
     */
    ONE;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static ProviderMultiplicity fromValue(String v) {
        // valueOf needs an exact, case-sensitive name. It throws IllegalArgumentException for
        // unknown input and NullPointerException for null.
        return valueOf(v);
    }

}
