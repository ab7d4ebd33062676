/*
 * Publish statuses DRAFT, PUBLISHED and RETIRED, bound to XML by their constant names.
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "softwarePublishStatus")
@XmlEnum
public enum SoftwarePublishStatus {

    DRAFT,
    PUBLISHED,
    RETIRED;

    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive, so "Draft" throws IllegalArgumentException.
     */
    public static SoftwarePublishStatus fromValue(String v) {
        return valueOf(v);
    }

}
