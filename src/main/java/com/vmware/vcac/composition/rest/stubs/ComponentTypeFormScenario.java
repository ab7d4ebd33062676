package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentTypeFormScenario.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="componentTypeFormScenario">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTHORING"/>
 *     &lt;enumeration value="DEFAULT_REQUEST"/>
 *     &lt;enumeration value="REQUEST_PRE_APPROVAL"/>
 *     &lt;enumeration value="REQUEST_POST_APPROVAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "componentTypeFormScenario")
@XmlEnum
public enum ComponentTypeFormScenario {

    /**
     * The constant names are the XML values. value() and fromValue() both go through name(), so
     * renaming a constant changes what is written and accepted on the wire.
     */
    AUTHORING, DEFAULT_REQUEST, REQUEST_PRE_APPROVAL, REQUEST_POST_APPROVAL;

    public String value() {
        return name();
    }

    /**
     * Relies on Enum.valueOf, so unknown or differently cased text throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static ComponentTypeFormScenario fromValue(String v) {
        return valueOf(v);
    }

}
