package com.vmware.vcac.authentication.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for syncStatusEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="syncStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="COMPLETED"/>
 *     &lt;enumeration value="FAILED"/>
 *     &lt;enumeration value="RUNNING"/>
 *     &lt;enumeration value="UNDEFINED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "syncStatusEnum")
@XmlEnum
public enum SyncStatusEnum {

    /**
     * The constant names are the wire values, since value and fromValue both use the enum name.
     * Renaming a constant changes the accepted XML.
     */
    COMPLETED,
    FAILED,
    RUNNING,
    UNDEFINED;

    public String value() {
        return name();
    }

    public static SyncStatusEnum fromValue(String v) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for unknown text and
        // NullPointerException for null.
        return valueOf(v);
    }

}
