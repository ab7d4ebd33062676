package com.vmware.srm;

import com.vmware.vim25.DynamicData;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only vm and status are required. Everything else may be absent: the reference and String fields
 * then read as null, and the lists as empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmProtectionGroupVmProtectionInfo", propOrder = {
    "vm",
    "protectedVm",
    "peerProtectedVm",
    "status",
    "protectionGroup",
    "protectionGroupName",
    "recoveryPlans",
    "recoveryPlanNames",
    "faults"
})
public class SrmProtectionGroupVmProtectionInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Optional here, unlike the required fields of the same names in
    // SrmProtectionGroupProtectedVm.
    protected String protectedVm;
    protected String peerProtectedVm;
    // This is the one required value besides vm. A null status is still left out when marshalling
    // rather than rejected.
    @XmlElement(required = true)
    protected SrmProtectionGroupVmProtectionInfoProtectionStatus status;
    // protectionGroup and protectionGroupName are separate fields. Nothing ties them together, so
    // one can be set without the other.
    protected ManagedObjectReference protectionGroup;
    protected String protectionGroupName;
    // recoveryPlans and recoveryPlanNames are independent lists. Nothing here keeps them the same
    // length or in matching order.
    protected List<ManagedObjectReference> recoveryPlans;
    protected List<String> recoveryPlanNames;
    // Faults for this entry are filled in place through getFaults, as there is no setter.
    protected List<LocalizedMethodFault> faults;

    /**
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * Gets the value of the protectedVm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtectedVm() {
        return protectedVm;
    }

    /**
     * Sets the value of the protectedVm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtectedVm(String value) {
        this.protectedVm = value;
    }

    /**
     * Gets the value of the peerProtectedVm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeerProtectedVm() {
        return peerProtectedVm;
    }

    /**
     * Sets the value of the peerProtectedVm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeerProtectedVm(String value) {
        this.peerProtectedVm = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link SrmProtectionGroupVmProtectionInfoProtectionStatus }
     *     
     */
    public SrmProtectionGroupVmProtectionInfoProtectionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmProtectionGroupVmProtectionInfoProtectionStatus }
     *     
     */
    public void setStatus(SrmProtectionGroupVmProtectionInfoProtectionStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the protectionGroup property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getProtectionGroup() {
        return protectionGroup;
    }

    /**
     * Sets the value of the protectionGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setProtectionGroup(ManagedObjectReference value) {
        this.protectionGroup = value;
    }

    /**
     * Gets the value of the protectionGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtectionGroupName() {
        return protectionGroupName;
    }

    /**
     * Sets the value of the protectionGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtectionGroupName(String value) {
        this.protectionGroupName = value;
    }

    /**
     * Gets the value of the recoveryPlans property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recoveryPlans property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecoveryPlans().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getRecoveryPlans() {
        // Created lazily so callers never see null and can add to the list directly.
        if (recoveryPlans == null) {
            recoveryPlans = new ArrayList<ManagedObjectReference>();
        }
        return this.recoveryPlans;
    }

    /**
     * Gets the value of the recoveryPlanNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recoveryPlanNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecoveryPlanNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRecoveryPlanNames() {
        // Same lazy creation as getRecoveryPlans. Reading it allocates an empty list, which still
        // marshals to no elements.
        if (recoveryPlanNames == null) {
            recoveryPlanNames = new ArrayList<String>();
        }
        return this.recoveryPlanNames;
    }

    /**
     * Gets the value of the faults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the faults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFaults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedMethodFault }
     * 
     * 
     */
    public List<LocalizedMethodFault> getFaults() {
        // Returns the live list, so removing an entry here removes it from what is marshalled.
        if (faults == null) {
            faults = new ArrayList<LocalizedMethodFault>();
        }
        return this.faults;
    }

}
