/*
 * Root fault type of the bound hierarchy: it extends no other class and holds an optional nested
 * cause plus a list of localizable messages, which every subclass inherits. Its see-also list
 * pulls VimFault, RuntimeFault and the Srm-prefixed faults from another package into any JAXB
 * context built from it, so one context can unmarshal all of them. Callers read and set the cause
 * through a getter and setter pair, but they change messages only through the live list returned
 * by getFaultMessage.
 */
package com.vmware.vim25;

import com.vmware.srm.SrmFaultAlreadyLoggedInFault;
import com.vmware.srm.SrmFaultConnectionDownFault;
import com.vmware.srm.SrmFaultConnectionLimitReached;
import com.vmware.srm.SrmFaultDependencyConflict;
import com.vmware.srm.SrmFaultDuplicateName;
import com.vmware.srm.SrmFaultInsufficientLicensesFault;
import com.vmware.srm.SrmFaultInternalError;
import com.vmware.srm.SrmFaultInvalidArgument;
import com.vmware.srm.SrmFaultInvalidLogin;
import com.vmware.srm.SrmFaultInvalidPrimaryFolder;
import com.vmware.srm.SrmFaultInvalidPrimaryNetwork;
import com.vmware.srm.SrmFaultInvalidSecondaryFolder;
import com.vmware.srm.SrmFaultInvalidSecondaryNetwork;
import com.vmware.srm.SrmFaultInvalidState;
import com.vmware.srm.SrmFaultNotAuthenticated;
import com.vmware.srm.SrmFaultPromptNotFound;
import com.vmware.srm.SrmFaultProtectionGroupNotEmpty;
import com.vmware.srm.SrmFaultProtectionGroupNotFound;
import com.vmware.srm.SrmFaultRecoveryPlanLocked;
import com.vmware.srm.SrmFaultRecoveryPlanNotFound;
import com.vmware.srm.SrmFaultRecoveryResultNotFound;
import com.vmware.srm.SrmFaultRemoteSiteNotEnabled;
import com.vmware.srm.SrmFaultReplicationProviderFault;
import com.vmware.srm.SrmFaultStringArgumentTooLong;
import com.vmware.srm.SrmFaultUnknownPrimaryFolder;
import com.vmware.srm.SrmFaultUnknownPrimaryNetwork;
import com.vmware.srm.SrmFaultUnknownPrimaryResourcePool;
import com.vmware.srm.SrmFaultUnknownSecondaryFolder;
import com.vmware.srm.SrmFaultUnknownSecondaryNetwork;
import com.vmware.srm.SrmFaultUnknownSecondaryResourcePool;
import com.vmware.srm.SrmFaultVersionConflict;
import com.vmware.srm.SrmFaultVmNotFoundInRecoveryPlan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the two fields directly, and propOrder puts faultCause
 * before faultMessage in the XML; changing either one changes the wire format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MethodFault", propOrder = {
    "faultCause",
    "faultMessage"
})
@XmlSeeAlso({
    // Subclasses from two packages are listed here; if one is dropped, an xsi:type naming it no
    // longer maps to its class when this is the only root registered.
    VimFault.class,
    SrmFaultRecoveryResultNotFound.class,
    SrmFaultUnknownPrimaryFolder.class,
    RuntimeFault.class,
    SrmFaultRecoveryPlanLocked.class,
    SrmFaultInvalidPrimaryFolder.class,
    SrmFaultUnknownSecondaryResourcePool.class,
    SrmFaultProtectionGroupNotFound.class,
    SrmFaultReplicationProviderFault.class,
    SrmFaultInvalidState.class,
    SrmFaultProtectionGroupNotEmpty.class,
    SrmFaultRecoveryPlanNotFound.class,
    SrmFaultUnknownSecondaryNetwork.class,
    SrmFaultRemoteSiteNotEnabled.class,
    SrmFaultStringArgumentTooLong.class,
    SrmFaultInvalidPrimaryNetwork.class,
    SrmFaultUnknownPrimaryResourcePool.class,
    SrmFaultUnknownPrimaryNetwork.class,
    SrmFaultUnknownSecondaryFolder.class,
    SrmFaultConnectionLimitReached.class,
    SrmFaultVmNotFoundInRecoveryPlan.class,
    SrmFaultInvalidArgument.class,
    SrmFaultConnectionDownFault.class,
    SrmFaultVersionConflict.class,
    SrmFaultInvalidSecondaryNetwork.class,
    SrmFaultPromptNotFound.class,
    SrmFaultAlreadyLoggedInFault.class,
    SrmFaultInvalidLogin.class,
    SrmFaultDuplicateName.class,
    SrmFaultInvalidSecondaryFolder.class,
    SrmFaultNotAuthenticated.class,
    SrmFaultInternalError.class,
    SrmFaultInsufficientLicensesFault.class,
    SrmFaultDependencyConflict.class
})
public class MethodFault {

    // Null when the fault has no nested cause.
    protected LocalizedMethodFault faultCause;
    // Null until getFaultMessage first runs or JAXB fills it; there is no setter.
    protected List<LocalizableMessage> faultMessage;

    /**
     * Obtiene el valor de la propiedad faultCause.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFaultCause() {
        return faultCause;
    }

    /**
     * Define el valor de la propiedad faultCause.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFaultCause(LocalizedMethodFault value) {
        // Accepts null, which leaves the fault with no cause.
        this.faultCause = value;
    }

    // Creates the list lazily, so callers never see null; they add or remove messages on the
    // returned list itself.
    public List<LocalizableMessage> getFaultMessage() {
        if (faultMessage == null) {
            faultMessage = new ArrayList<LocalizableMessage>();
        }
        return this.faultMessage;
    }

}
