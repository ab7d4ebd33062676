package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deploymentStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="deploymentStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ACTIVE"/>
 *     &lt;enumeration value="DELETED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "deploymentStatus")
@XmlEnum
public enum DeploymentStatus {

    ACTIVE, DELETED;

    /**
     * The wire value is the constant name.
     */
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match on the constant name. Other text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static DeploymentStatus fromValue(String v) {
        return valueOf(v);
    }

}
