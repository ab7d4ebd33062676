package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for identityStoreType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="identityStoreType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LDAP"/>
 *     &lt;enumeration value="AD"/>
 *     &lt;enumeration value="NATIVE_AD"/>
 *     &lt;enumeration value="LOCAL_DIRECTORY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "identityStoreType")
@XmlEnum
public enum IdentityStoreType {

    /**
     * The constant names are the wire values, since value and fromValue both use the enum name.
     * Renaming a constant changes the accepted XML.
     */
    LDAP,
    AD,
    NATIVE_AD,
    LOCAL_DIRECTORY;

    public String value() {
        return name();
    }

    public static IdentityStoreType fromValue(String v) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for unknown text and
        // NullPointerException for null.
        return valueOf(v);
    }

}
