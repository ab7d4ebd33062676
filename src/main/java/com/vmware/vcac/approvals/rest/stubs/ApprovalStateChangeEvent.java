package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder covers only newState. Properties inherited from EvaluationEvent are ordered by that
 * type's own mapping. As a root element, this event can be marshalled as a document by itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalStateChangeEvent", propOrder = {
    "newState"
})
@XmlRootElement(name = "approvalStateChangeEvent")
public class ApprovalStateChangeEvent
    extends EvaluationEvent
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The enum is written as its string value.
    @XmlSchemaType(name = "string")
    protected EvaluationState newState;

    /**
     * Gets the value of the newState property.
     *
     * @return
     *     possible object is
     *     {@link EvaluationState }
     *
     */
    public EvaluationState getNewState() {
        return newState;
    }

    /**
     * Sets the value of the newState property.
     *
     * @param value
     *     allowed object is
     *     {@link EvaluationState }
     *
     */
    public void setNewState(EvaluationState value) {
        this.newState = value;
    }

}
