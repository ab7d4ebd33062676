package com.vmware.srm;

import com.vmware.vim25.DynamicData;
import com.vmware.vim25.VirtualMachinePowerState;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mixes primitives, which are always written, with wrapper types, which are left out when null.
 * Changing a wrapper to a primitive would stop that optional value from ever being absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmRecoverySettings", propOrder = {
    "changeVersion",
    "status",
    "recoveryPriority",
    "skipGuestShutdown",
    "powerOffTimeoutSeconds",
    "finalPowerState",
    "localFaultToleranceState",
    "remoteFaultToleranceState",
    "powerOnTimeoutSeconds",
    "powerOnDelaySeconds",
    "prePowerOnCallouts",
    "postPowerOnCallouts"
})
public class SrmRecoverySettings
    extends DynamicData
{

    // Long rather than long so the element can be absent. Null means no version is sent, which
    // differs from sending 0.
    protected Long changeVersion;
    // status and recoveryPriority are free-form Strings, not enums, so any text is accepted here.
    @XmlElement(required = true)
    protected String status;
    @XmlElement(required = true)
    protected String recoveryPriority;
    // Primitive: false when unset, and always written.
    protected boolean skipGuestShutdown;
    // Integer, so null leaves the timeout out entirely, while 0 is a distinct value that is
    // written. No range is checked.
    protected Integer powerOffTimeoutSeconds;
    // Required VirtualMachinePowerState. Null is still left out rather than rejected on
    // marshalling.
    @XmlElement(required = true)
    protected VirtualMachinePowerState finalPowerState;
    // Both fault tolerance flags are primitives, so they are always written and default to false.
    protected boolean localFaultToleranceState;
    protected boolean remoteFaultToleranceState;
    // Like powerOffTimeoutSeconds, these are nullable, so either can be omitted. The values are
    // not validated.
    protected Integer powerOnTimeoutSeconds;
    protected Integer powerOnDelaySeconds;
    // Callouts for before and after power-on are kept in two separate lists. Each list is
    // marshalled in its own insertion order.
    protected List<SrmCallout> prePowerOnCallouts;
    protected List<SrmCallout> postPowerOnCallouts;

    /**
     * Gets the value of the changeVersion property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getChangeVersion() {
        return changeVersion;
    }

    /**
     * Sets the value of the changeVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setChangeVersion(Long value) {
        // Passing null removes the element from the output.
        this.changeVersion = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the recoveryPriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecoveryPriority() {
        return recoveryPriority;
    }

    /**
     * Sets the value of the recoveryPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecoveryPriority(String value) {
        this.recoveryPriority = value;
    }

    /**
     * Gets the value of the skipGuestShutdown property.
     * 
     */
    public boolean isSkipGuestShutdown() {
        return skipGuestShutdown;
    }

    /**
     * Sets the value of the skipGuestShutdown property.
     * 
     */
    public void setSkipGuestShutdown(boolean value) {
        this.skipGuestShutdown = value;
    }

    /**
     * Gets the value of the powerOffTimeoutSeconds property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPowerOffTimeoutSeconds() {
        return powerOffTimeoutSeconds;
    }

    /**
     * Sets the value of the powerOffTimeoutSeconds property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPowerOffTimeoutSeconds(Integer value) {
        this.powerOffTimeoutSeconds = value;
    }

    /**
     * Gets the value of the finalPowerState property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualMachinePowerState }
     *     
     */
    public VirtualMachinePowerState getFinalPowerState() {
        return finalPowerState;
    }

    /**
     * Sets the value of the finalPowerState property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualMachinePowerState }
     *     
     */
    public void setFinalPowerState(VirtualMachinePowerState value) {
        this.finalPowerState = value;
    }

    /**
     * Gets the value of the localFaultToleranceState property.
     * 
     */
    public boolean isLocalFaultToleranceState() {
        return localFaultToleranceState;
    }

    /**
     * Sets the value of the localFaultToleranceState property.
     * 
     */
    public void setLocalFaultToleranceState(boolean value) {
        this.localFaultToleranceState = value;
    }

    /**
     * Gets the value of the remoteFaultToleranceState property.
     * 
     */
    public boolean isRemoteFaultToleranceState() {
        return remoteFaultToleranceState;
    }

    /**
     * Sets the value of the remoteFaultToleranceState property.
     * 
     */
    public void setRemoteFaultToleranceState(boolean value) {
        this.remoteFaultToleranceState = value;
    }

    /**
     * Gets the value of the powerOnTimeoutSeconds property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPowerOnTimeoutSeconds() {
        return powerOnTimeoutSeconds;
    }

    /**
     * Sets the value of the powerOnTimeoutSeconds property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPowerOnTimeoutSeconds(Integer value) {
        this.powerOnTimeoutSeconds = value;
    }

    /**
     * Gets the value of the powerOnDelaySeconds property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPowerOnDelaySeconds() {
        return powerOnDelaySeconds;
    }

    /**
     * Sets the value of the powerOnDelaySeconds property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPowerOnDelaySeconds(Integer value) {
        this.powerOnDelaySeconds = value;
    }

    /**
     * Gets the value of the prePowerOnCallouts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the prePowerOnCallouts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrePowerOnCallouts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SrmCallout }
     * 
     * 
     */
    public List<SrmCallout> getPrePowerOnCallouts() {
        // Created empty on the first call, so callers add callouts to the returned list directly.
        if (prePowerOnCallouts == null) {
            prePowerOnCallouts = new ArrayList<SrmCallout>();
        }
        return this.prePowerOnCallouts;
    }

    /**
     * Gets the value of the postPowerOnCallouts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the postPowerOnCallouts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPostPowerOnCallouts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SrmCallout }
     * 
     * 
     */
    public List<SrmCallout> getPostPowerOnCallouts() {
        // Same lazy creation as getPrePowerOnCallouts, into its own separate list.
        if (postPowerOnCallouts == null) {
            postPowerOnCallouts = new ArrayList<SrmCallout>();
        }
        return this.postPowerOnCallouts;
    }

}
