/*
 * Three statuses, each written to XML as the string in its @XmlEnumValue rather than as the
 * constant's name.
 */
package com.vmware.srm;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether a virtual machine is protected.
 */
@XmlType(name = "SrmProtectionGroupVmProtectionInfoProtectionStatus")
@XmlEnum
public enum SrmProtectionGroupVmProtectionInfoProtectionStatus {

    @XmlEnumValue("protected")
    PROTECTED,
    /**
     * Travels in XML as notConfigured, with no underscore.
     */
    @XmlEnumValue("notConfigured")
    NOT_CONFIGURED,
    @XmlEnumValue("error")
    ERROR;

}
