package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for userActionEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="userActionEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{}evaluationEvent">
 *       &lt;sequence>
 *         &lt;element name="level" type="{}ApprovalLevel" minOccurs="0"/>
 *         &lt;element name="action" type="{}userAction" minOccurs="0"/>
 *         &lt;element name="justification" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userActionEvent", propOrder = {
    "level",
    "action",
    "justification"
})
@XmlRootElement(name = "userActionEvent")
@VsoObject
public class UserActionEvent
    extends EvaluationEvent
    implements Serializable
{

    // Changing this number makes previously serialised UserActionEvent instances fail to
    // deserialise.
    private final static long serialVersionUID = 1L;

    // propOrder lists only this subclass's fields. The inherited EvaluationEvent content is
    // written first, as the schema extension requires.
    protected ApprovalLevel level;

    // A null action means the element is absent. That is distinct from UserAction.NONE, which is
    // written explicitly.
    protected UserAction action;

    protected String justification;

    // Both JAXB and the @VsoConstructor annotation need this public no-argument constructor.
    @VsoConstructor
    public UserActionEvent() {
        // implicit
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link ApprovalLevel }
     *     
     */
    @VsoMethod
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
    @VsoMethod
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
    @VsoMethod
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
    @VsoMethod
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
    @VsoMethod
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
    @VsoMethod
    public void setJustification(String value) {
        this.justification = value;
    }

}
