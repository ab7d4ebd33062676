package com.vmware.srm;

import com.vmware.vim25.ManagedObjectReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body with the target object reference first and the mode second, as propOrder fixes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartRequestType", propOrder = {
    "_this",
    "mode"
})
public class StartRequestType {

    // Named _this because this is a Java keyword. The accessors drop the underscore, while
    // propOrder must keep the field name _this.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema, but a null mode is omitted rather than rejected.
    @XmlElement(required = true)
    protected SrmRecoveryPlanRecoveryMode mode;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the mode property.
     * 
     * @return
     *     possible object is
     *     {@link SrmRecoveryPlanRecoveryMode }
     *     
     */
    public SrmRecoveryPlanRecoveryMode getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmRecoveryPlanRecoveryMode }
     *     
     */
    public void setMode(SrmRecoveryPlanRecoveryMode value) {
        this.mode = value;
    }

}
