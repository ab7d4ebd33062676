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
 * A sub-class of the EvaluationEvent indicating an 
 * evaluation state change in an approval level
 * 
 * <p>Java class for approvalLevelStateChangeEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalLevelStateChangeEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{}evaluationEvent">
 *       &lt;sequence>
 *         &lt;element name="level" type="{}approvalLevel" minOccurs="0"/>
 *         &lt;element name="fromState" type="{}evaluationState" minOccurs="0"/>
 *         &lt;element name="toState" type="{}evaluationState" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelStateChangeEvent", propOrder = {
    "level",
    "fromState",
    "toState"
})

@XmlRootElement(name = "approvalLevelStateChangeEvent")

@VsoObject
public class ApprovalLevelStateChangeEvent
    extends EvaluationEvent
    implements Serializable
{

    // propOrder lists only this class's own fields. Properties inherited from EvaluationEvent are
    // written before them. Changing serialVersionUID breaks deserialization of existing serialized
    // events.
    private final static long serialVersionUID = 1L;
    // level, fromState and toState are all optional in the schema, so readers must handle null for
    // each of them.
    protected ApprovalLevel level;
    protected EvaluationState fromState;
    protected EvaluationState toState;

    // JAXB needs a no-argument constructor. The EvaluationEvent constructor runs first.
    @VsoConstructor
    public ApprovalLevelStateChangeEvent() {
        super();
    }

    /**
     * Gets the value of the level property.
     * 
     * @return possible object is
     * {@link ApprovalLevel }
     *     
     */
    @VsoMethod
    public ApprovalLevel getLevel() {
        return level;
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value allowed object is
     * {@link ApprovalLevel }
     *     
     */
    @VsoMethod
    public void setLevel(ApprovalLevel value) {
        this.level = value;
    }

    /**
     * Gets the value of the fromState property.
     * 
     * @return possible object is
     * {@link EvaluationState }
     *     
     */
    @VsoMethod
    public EvaluationState getFromState() {
        return fromState;
    }

    /**
     * Sets the value of the fromState property.
     * 
     * @param value allowed object is
     * {@link EvaluationState }
     *     
     */
    @VsoMethod
    public void setFromState(EvaluationState value) {
        this.fromState = value;
    }

    /**
     * Gets the value of the toState property.
     * 
     * @return possible object is
     * {@link EvaluationState }
     *     
     */
    @VsoMethod
    public EvaluationState getToState() {
        return toState;
    }

    /**
     * Sets the value of the toState property.
     * 
     * @param value allowed object is
     * {@link EvaluationState }
     *     
     */
    @VsoMethod
    public void setToState(EvaluationState value) {
        this.toState = value;
    }

}
