package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerRole</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="providerRole">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="GLOBAL"/>
 *     &lt;enumeration value="CUSTOM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "providerRole")
@XmlEnum
@VsoObject
public enum ProviderRole {

    /**
     * Constant names are written to XML unchanged, so renaming one changes the wire value.
     */
    GLOBAL,
    CUSTOM;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static ProviderRole fromValue(String v) {
        // The lookup is exact and case-sensitive. Unknown input throws IllegalArgumentException,
        // and null throws NullPointerException.
        return valueOf(v);
    }

}
