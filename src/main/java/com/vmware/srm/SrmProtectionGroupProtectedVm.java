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
 * propOrder fixes the element order on the wire. Adding a field means adding its name here too, or
 * JAXB refuses the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmProtectionGroupProtectedVm", propOrder = {
    "vm",
    "protectedVm",
    "peerProtectedVm",
    "state",
    "peerState",
    "needsConfiguration",
    "faults"
})
public class SrmProtectionGroupProtectedVm
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // protectedVm and peerProtectedVm are required strings here, unlike in
    // SrmProtectionGroupVmProtectionInfo, where both are optional.
    @XmlElement(required = true)
    protected String protectedVm;
    @XmlElement(required = true)
    protected String peerProtectedVm;
    // state and peerState share one enum type. Required means only that the schema demands them;
    // null is still accepted by the setters.
    @XmlElement(required = true)
    protected SrmProtectionGroupProtectionState state;
    @XmlElement(required = true)
    protected SrmProtectionGroupProtectionState peerState;
    // Primitive, so it can never be absent. An unset value is written as false, and a missing
    // element reads back as false.
    protected boolean needsConfiguration;
    // No setter, so callers fill this through getFaults. Until first read it is null, and both
    // null and empty marshal to no faults elements.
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
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link SrmProtectionGroupProtectionState }
     *     
     */
    public SrmProtectionGroupProtectionState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmProtectionGroupProtectionState }
     *     
     */
    public void setState(SrmProtectionGroupProtectionState value) {
        this.state = value;
    }

    /**
     * Gets the value of the peerState property.
     * 
     * @return
     *     possible object is
     *     {@link SrmProtectionGroupProtectionState }
     *     
     */
    public SrmProtectionGroupProtectionState getPeerState() {
        return peerState;
    }

    /**
     * Sets the value of the peerState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmProtectionGroupProtectionState }
     *     
     */
    public void setPeerState(SrmProtectionGroupProtectionState value) {
        this.peerState = value;
    }

    /**
     * Gets the value of the needsConfiguration property.
     * 
     */
    public boolean isNeedsConfiguration() {
        return needsConfiguration;
    }

    /**
     * Sets the value of the needsConfiguration property.
     * 
     */
    public void setNeedsConfiguration(boolean value) {
        this.needsConfiguration = value;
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
        // Created on the first call so callers never get null. Even a read-only call allocates the
        // list, after which it is empty rather than null.
        if (faults == null) {
            faults = new ArrayList<LocalizedMethodFault>();
        }
        // This is the live list, so changes made through it are what gets marshalled.
        return this.faults;
    }

}
