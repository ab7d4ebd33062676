package com.vmware.vcac.ipam.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="requestTypeEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="DEALLOCATE"/&gt;
 *     &lt;enumeration value="DELETE_IP_RANGES"/&gt;
 *     &lt;enumeration value="ALLOCATE"/&gt;
 *     &lt;enumeration value="CREATE_IP_RANGES"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "requestTypeEnum")
@XmlEnum
public enum RequestTypeEnum {

    /**
     * The XML text is the constant name, so renaming or removing one breaks documents that use the
     * old text.
     */
    DEALLOCATE,
    DELETE_IP_RANGES,
    ALLOCATE,
    CREATE_IP_RANGES;

    public String value() {
        return name();
    }

    /**
     * Unknown names throw IllegalArgumentException and null throws NullPointerException.
     */
    public static RequestTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
