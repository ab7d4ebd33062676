package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for compositionPublishStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="compositionPublishStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DRAFT"/>
 *     &lt;enumeration value="PUBLISHED"/>
 *     &lt;enumeration value="RETIRED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "compositionPublishStatus")
@XmlEnum
public enum CompositionPublishStatus {

    /**
     * The constant names are the XML values, via name(). fromValue throws IllegalArgumentException
     * for unknown text and NullPointerException for null.
     */
    DRAFT, PUBLISHED, RETIRED;

    public String value() {
        return name();
    }

    public static CompositionPublishStatus fromValue(String v) {
        return valueOf(v);
    }

}
