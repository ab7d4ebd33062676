package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reservedComponentField.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="reservedComponentField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="_leaseDays"/>
 *     &lt;enumeration value="_archiveDays"/>
 *     &lt;enumeration value="_cluster"/>
 *     &lt;enumeration value="_resource"/>
 *     &lt;enumeration value="_number_of_instances"/>
 *     &lt;enumeration value="__cluster_index"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "reservedComponentField")
@XmlEnum
public enum ReservedComponentField {

    /**
     * Wire values differ from the constant names and start with an underscore; CLUSTER_INDEX
     * starts with two.
     */
    @XmlEnumValue("_leaseDays")
    LEASE_DAYS("_leaseDays"),
    @XmlEnumValue("_archiveDays")
    ARCHIVE_DAYS("_archiveDays"),
    @XmlEnumValue("_cluster")
    CLUSTER("_cluster"),
    @XmlEnumValue("_resource")
    RESOURCE("_resource"),
    @XmlEnumValue("_number_of_instances")
    NUMBER_OF_INSTANCES("_number_of_instances"),
    @XmlEnumValue("__cluster_index")
    CLUSTER_INDEX("__cluster_index");
    /**
     * Must stay equal to each XmlEnumValue text, or fromValue and JAXB would map the same string
     * differently.
     */
    private final String value;

    ReservedComponentField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive scan of the six values. null never matches, so it throws
     * IllegalArgumentException like any unknown string.
     */
    public static ReservedComponentField fromValue(String v) {
        for (ReservedComponentField c: ReservedComponentField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
