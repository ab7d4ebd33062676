package com.vmware.vcac.composition.rest.stubs.provider;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CompositionProviderRequestType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="compositionProviderRequestType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PROVISION"/>
 *     &lt;enumeration value="UPDATE" />
 *     &lt;enumeration value="ALLOCATE" />
 *     &lt;enumeration value="DEALLOCATE" />
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "compositionProviderRequestType")
@XmlEnum
public enum CompositionProviderRequestType
{

    PROVISION, UPDATE, ALLOCATE, DEALLOCATE;

    /**
     * The wire value is the constant name, for example "ALLOCATE".
     */
    public String value()
    {
        return name();
    }

    /**
     * Matching is exact and case-sensitive. An unknown name throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static CompositionProviderRequestType fromValue(String v)
    {
        return valueOf(v);
    }

}
