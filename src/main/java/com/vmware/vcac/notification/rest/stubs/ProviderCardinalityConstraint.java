package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerCardinalityConstraint</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="providerCardinalityConstraint">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EMAIL_OUTBOUND"/>
 *     &lt;enumeration value="EMAIL_INBOUND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "providerCardinalityConstraint")
@XmlEnum
@VsoObject
public enum ProviderCardinalityConstraint {

    /**
     * The XML values are the constant names exactly, so renaming one changes the wire value.
     */
    EMAIL_OUTBOUND,
    EMAIL_INBOUND;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static ProviderCardinalityConstraint fromValue(String v) {
        // The match is exact and case-sensitive. Unknown input throws IllegalArgumentException,
        // and null throws NullPointerException.
        return valueOf(v);
    }

}
