package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for emailFormat.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="emailFormat">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HTML"/>
 *     &lt;enumeration value="PLAIN_TEXT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "emailFormat")
@XmlEnum
@VsoObject
public enum EmailFormat {

    /**
     * The names double as XML values, and value() and fromValue() rely on that one-to-one match.
     */
    HTML,
    PLAIN_TEXT;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static EmailFormat fromValue(String v) {
        // Throws IllegalArgumentException for any string other than HTML or PLAIN_TEXT, including
        // lowercase spellings.
        return valueOf(v);
    }

}
