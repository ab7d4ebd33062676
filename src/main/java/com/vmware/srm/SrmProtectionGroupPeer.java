package com.vmware.srm;

import com.vmware.vim25.DynamicData;
import com.vmware.vim25.ManagedObjectReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields, not getters, are bound, so propOrder must list the field names exactly. A listed name
 * with no matching field, or a bound field left off the list, makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmProtectionGroupPeer", propOrder = {
    "group",
    "state"
})
public class SrmProtectionGroupPeer
    extends DynamicData
{

    // Both elements are required in the schema, yet nothing here stops either from being null.
    @XmlElement(required = true)
    protected ManagedObjectReference group;
    @XmlElement(required = true)
    protected SrmProtectionGroupProtectionState state;

    /**
     * Gets the value of the group property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getGroup() {
        return group;
    }

    /**
     * Sets the value of the group property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setGroup(ManagedObjectReference value) {
        this.group = value;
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

}
