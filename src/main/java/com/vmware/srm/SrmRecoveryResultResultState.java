/*
 * Four end states, exchanged in XML as the lower-case strings given by @XmlEnumValue rather than
 * by constant name.
 */
package com.vmware.srm;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a run of a recovery plan ended.
 */
@XmlType(name = "SrmRecoveryResultResultState")
@XmlEnum
public enum SrmRecoveryResultResultState {

    @XmlEnumValue("success")
    SUCCESS,
    @XmlEnumValue("warnings")
    WARNINGS,
    @XmlEnumValue("errors")
    ERRORS,
    /**
     * Spelled cancelled in XML, with two l's.
     */
    @XmlEnumValue("cancelled")
    CANCELLED;

}
