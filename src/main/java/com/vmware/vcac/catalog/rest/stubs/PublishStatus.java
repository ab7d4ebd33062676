package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the publishStatus simple type.
 * 
 * <pre>
 * &lt;simpleType name="publishStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="STAGING"/&gt;
 *     &lt;enumeration value="PUBLISHED"/&gt;
 *     &lt;enumeration value="RETIRED"/&gt;
 *     &lt;enumeration value="DELETED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "publishStatus")
@XmlEnum
@VsoObject
public enum PublishStatus {

    /**
     * Each constant's XML value is its own name, so renaming a constant changes the value written
     * and accepted.
     */
    STAGING,
    PUBLISHED,
    RETIRED,
    DELETED;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static PublishStatus fromValue(String v) {
        // valueOf matches exact, case-sensitive names only. "published" or any unknown text throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}
