package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerAction</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="providerAction">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ADD"/>
 *     &lt;enumeration value="UPDATE"/>
 *     &lt;enumeration value="DELETE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "providerAction")
@XmlEnum
@VsoObject
public enum ProviderAction {

    /**
     * Constant names are used as the XML values unchanged, so renaming a constant changes what is
     * written and accepted.
     */
    ADD,
    UPDATE,
    DELETE;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static ProviderAction fromValue(String v) {
        // The lookup is exact and case-sensitive. An unknown string throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
