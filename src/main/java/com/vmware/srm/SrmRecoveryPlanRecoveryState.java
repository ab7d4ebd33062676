/*
 * Seven plan states; JAXB converts each to and from the lower-camel string in its @XmlEnumValue,
 * so XML never carries the upper-case Java names.
 */
package com.vmware.srm;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The state of a recovery plan.
 */
@XmlType(name = "SrmRecoveryPlanRecoveryState")
@XmlEnum
public enum SrmRecoveryPlanRecoveryState {

    @XmlEnumValue("ready")
    READY,
    @XmlEnumValue("running")
    RUNNING,
    @XmlEnumValue("paused")
    PAUSED,
    @XmlEnumValue("cancelling")
    CANCELLING,
    /**
     * Appears in XML as waitingForUser.
     */
    @XmlEnumValue("waitingForUser")
    WAITING_FOR_USER,
    @XmlEnumValue("needsCleanup")
    NEEDS_CLEANUP,
    @XmlEnumValue("needsReprotect")
    NEEDS_REPROTECT;

}
