package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only level, action and justification. Properties inherited from EvaluationEvent
 * are ordered by that type's own mapping. As a root element, this event can be marshalled as a
 * document by itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userActionEvent", propOrder = {
    "level",
    "action",
    "justification"
})
@XmlRootElement(name = "userActionEvent")
public class UserActionEvent
    extends EvaluationEvent
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected ApprovalLevel level;
    // The enum is written as its string value.
    @XmlSchemaType(name = "string")
    protected UserAction action;
    // Optional. Null leaves the justification element out.
    protected String justification;

    /**
     * Gets the value of the level property.
     *
     * @return
     *     possible object is
     *     {@link ApprovalLevel }
     *
     */
    public ApprovalLevel getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     *
     * @param value
     *     allowed object is
     *     {@link ApprovalLevel }
     *
     */
    public void setLevel(ApprovalLevel value) {
        this.level = value;
    }

    /**
     * Gets the value of the action property.
     *
     * @return
     *     possible object is
     *     {@link UserAction }
     *
     */
    public UserAction getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value
     *     allowed object is
     *     {@link UserAction }
     *
     */
    public void setAction(UserAction value) {
        this.action = value;
    }

    /**
     * Gets the value of the justification property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getJustification() {
        return justification;
    }

    /**
     * Sets the value of the justification property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setJustification(String value) {
        this.justification = value;
    }

}
