package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * A virtual machine's power state, as the element text gives it.
 */
@XmlType(name = "VirtualMachinePowerState")
@XmlEnum
public enum VirtualMachinePowerState {

    @XmlEnumValue("poweredOff")
    POWERED_OFF,
    @XmlEnumValue("poweredOn")
    POWERED_ON,
    @XmlEnumValue("suspended")
    SUSPENDED;

}
