/*
 * Empty VimFault subtype that serves as the parent of state-related faults and carries no data of
 * its own.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidState")
@XmlSeeAlso({
    // Nine subclasses are registered here so JAXB can bind them by xsi:type.
    QuestionPending.class,
    InvalidPowerState.class,
    InvalidHostState.class,
    MksConnectionLimitReached.class,
    CannotPowerOffVmInCluster.class,
    VmPowerOnDisabled.class,
    OvfConsumerPowerOnFault.class,
    InvalidDatastoreState.class,
    NoActiveHostInCluster.class
})
public class InvalidState
    extends VimFault
{


}
