package com.vmware.srm;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The state of a protection group, or of one of its virtual machines.
 */
@XmlType(name = "SrmProtectionGroupProtectionState")
@XmlEnum
public enum SrmProtectionGroupProtectionState {

    @XmlEnumValue("ready")
    READY,
    @XmlEnumValue("testing")
    TESTING,
    @XmlEnumValue("recovering")
    RECOVERING,
    @XmlEnumValue("recovered")
    RECOVERED;

}
