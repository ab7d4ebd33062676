package com.vmware.srm;

import com.vmware.vim25.DynamicData;
import com.vmware.vim25.ManagedObjectReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike SrmProtectionGroupPeer, neither element is marked required here. plan and state may both
 * be null and are then left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmRecoveryPlanPeer", propOrder = {
    "plan",
    "state"
})
public class SrmRecoveryPlanPeer
    extends DynamicData
{

    // A null plan gives a peer entry that carries only a state, or no elements of its own at all.
    protected ManagedObjectReference plan;
    protected SrmRecoveryPlanRecoveryState state;

    /**
     * Gets the value of the plan property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPlan() {
        return plan;
    }

    /**
     * Sets the value of the plan property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPlan(ManagedObjectReference value) {
        this.plan = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link SrmRecoveryPlanRecoveryState }
     *     
     */
    public SrmRecoveryPlanRecoveryState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmRecoveryPlanRecoveryState }
     *     
     */
    public void setState(SrmRecoveryPlanRecoveryState value) {
        this.state = value;
    }

}
