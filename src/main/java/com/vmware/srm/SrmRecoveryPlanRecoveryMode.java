/*
 * Five run modes, each read from and written to XML as its @XmlEnumValue string instead of its
 * Java name.
 */
package com.vmware.srm;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a recovery plan is run.
 */
@XmlType(name = "SrmRecoveryPlanRecoveryMode")
@XmlEnum
public enum SrmRecoveryPlanRecoveryMode {

    @XmlEnumValue("test")
    TEST,
    /**
     * The XML form is cleanupTest.
     */
    @XmlEnumValue("cleanupTest")
    CLEANUP_TEST,
    @XmlEnumValue("failover")
    FAILOVER,
    @XmlEnumValue("migrate")
    MIGRATE,
    @XmlEnumValue("reprotect")
    REPROTECT;

}
