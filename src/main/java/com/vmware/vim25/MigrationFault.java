/*
 * Empty VimFault subtype that is the shared parent of the many migration and relocation faults
 * listed below; it defines no fields of its own, so it adds nothing beyond what it inherits.
 */
package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * With no fields, this XML type has no elements of its own; field access and the type name only
 * tie the class to its schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MigrationFault")
@XmlSeeAlso({
    // Thirty-six subclasses are registered here, so a context built from this class can bind any
    // of them from xsi:type without registering each one separately.
    SnapshotRevertIssue.class,
    DiskMoveTypeNotSupported.class,
    WillModifyConfigCpuRequirements.class,
    ToolsInstallationInProgress.class,
    MigrationNotReady.class,
    MigrationDisabled.class,
    CannotMoveVmWithDeltaDisk.class,
    NoGuestHeartbeat.class,
    DatacenterMismatch.class,
    FaultToleranceAntiAffinityViolated.class,
    CannotModifyConfigCpuRequirements.class,
    HAErrorsAtDest.class,
    RDMConversionNotSupported.class,
    VMotionProtocolIncompatible.class,
    IncompatibleDefaultDevice.class,
    DisallowedMigrationDeviceAttached.class,
    MismatchedVMotionNetworkNames.class,
    SuspendedRelocateNotSupported.class,
    ReadOnlyDisksWithLegacyDestination.class,
    MaintenanceModeFileMove.class,
    WillResetSnapshotDirectory.class,
    MismatchedNetworkPolicies.class,
    NetworksMayNotBeTheSame.class,
    FaultToleranceNeedsThickDisk.class,
    AffinityConfigured.class,
    TooManyDisksOnLegacyHost.class,
    FaultToleranceNotSameBuild.class,
    UncommittedUndoableDisk.class,
    RDMNotPreserved.class,
    LargeRDMConversionNotSupported.class,
    WillLoseHAProtection.class,
    CloneFromSnapshotNotSupported.class,
    CannotMoveVmWithNativeDeltaDisk.class,
    MigrationFeatureNotSupported.class,
    VMotionInterfaceIssue.class,
    SnapshotCopyNotSupported.class
})
public class MigrationFault
    extends VimFault
{


}
