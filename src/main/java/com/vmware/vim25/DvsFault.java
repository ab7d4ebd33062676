/*
 * Empty JAXB fault type under VimFault that groups the switch faults listed below; it has no
 * fields of its own, so it marshals only what its superclasses carry.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsFault")
@XmlSeeAlso({
    // Registering these subclasses lets a JAXB context built for this class also resolve any of
    // them from an xsi:type attribute.
    SwitchIpUnset.class,
    VspanPromiscuousPortNotSupported.class,
    DvsOperationBulkFault.class,
    VspanDestPortConflict.class,
    RollbackFailure.class,
    BackupBlobWriteFailure.class,
    ImportHostAddFailure.class,
    VspanPortMoveFault.class,
    ConflictingConfiguration.class,
    DvsNotAuthorized.class,
    VspanPortPromiscChangeFault.class,
    DvsScopeViolated.class,
    BackupBlobReadFailure.class,
    VspanSameSessionPortConflict.class,
    SwitchNotInUpgradeMode.class,
    ImportOperationBulkFault.class,
    CollectorAddressUnset.class,
    InvalidIpfixConfig.class,
    DvsApplyOperationFault.class,
    VspanPortgroupPromiscChangeFault.class,
    VspanPortgroupTypeChangeFault.class,
    VspanPortConflict.class
})
public class DvsFault
    extends VimFault
{


}
