/*
 * Empty VimFault subtype that groups resource-shortage faults under one schema type without adding
 * any fields.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InsufficientResourcesFault")
@XmlSeeAlso({
    // Eleven subclasses are registered so that JAXB can bind an xsi:type naming any of them to the
    // right class rather than to this base.
    InsufficientAgentVmsDeployed.class,
    InsufficientStorageSpace.class,
    InvalidResourcePoolStructureFault.class,
    InsufficientFailoverResourcesFault.class,
    InsufficientCpuResourcesFault.class,
    VmFaultToleranceTooManyVMsOnHost.class,
    NumVirtualCpusExceedsLimit.class,
    InsufficientMemoryResourcesFault.class,
    InsufficientVFlashResourcesFault.class,
    InsufficientHostCapacityFault.class,
    InsufficientStandbyResource.class
})
public class InsufficientResourcesFault
    extends VimFault
{


}
