package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for emailProtocol.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="emailProtocol">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IMAP"/>
 *     &lt;enumeration value="POP"/>
 *     &lt;enumeration value="SMTPSSL"/>
 *     &lt;enumeration value="SMTPTLS"/>
 *     &lt;enumeration value="SMTP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "emailProtocol")
@XmlEnum
@VsoObject
public enum EmailProtocol {

    /**
     * The constant names are the wire values, and value() and fromValue() map by name. Renaming a
     * constant changes the XML.
     */
    IMAP,
    POP,
    SMTPSSL,
    SMTPTLS,
    SMTP;

    @VsoMethod
    public String value() {
        return name();
    }

    @VsoMethod
    public static EmailProtocol fromValue(String v) {
        // Exact, case-sensitive match. Unknown strings throw IllegalArgumentException.
        return valueOf(v);
    }

}
