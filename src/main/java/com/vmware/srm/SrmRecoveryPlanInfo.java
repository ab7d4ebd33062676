package com.vmware.srm;

import com.vmware.vim25.DynamicData;
import com.vmware.vim25.ManagedObjectReference;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder: name, description, state, then each protection group reference
 * in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmRecoveryPlanInfo", propOrder = {
    "name",
    "description",
    "state",
    "protectionGroups"
})
public class SrmRecoveryPlanInfo
    extends DynamicData
{

    // name and state are required in the schema. description may be null and is then left out.
    @XmlElement(required = true)
    protected String name;
    protected String description;
    @XmlElement(required = true)
    protected SrmRecoveryPlanRecoveryState state;
    // Holds references only. There is no setter, so the contents change only by editing the list
    // in place.
    protected List<ManagedObjectReference> protectionGroups;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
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

    /**
     * Gets the value of the protectionGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the protectionGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProtectionGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getProtectionGroups() {
        // Created empty on first access, so a plan with no protection groups returns an empty
        // list, never null.
        if (protectionGroups == null) {
            protectionGroups = new ArrayList<ManagedObjectReference>();
        }
        return this.protectionGroups;
    }

}
