/*
 * Describes a transition of one approval level from one evaluation state to another, adding the
 * level and both states to the fields inherited from EvaluationEvent. JAXB field access writes
 * these three elements after the inherited ones, and both states are declared as xs:string in the
 * schema.
 */
package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevelStateChangeEvent", propOrder = { "level", "fromState", "toState" })
@XmlRootElement(name = "approvalLevelStateChangeEvent")
public class ApprovalLevelStateChangeEvent extends EvaluationEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    // The whole level is embedded, not just its id.
    protected ApprovalLevel level;

    @XmlSchemaType(name = "string")
    protected EvaluationState fromState;

    @XmlSchemaType(name = "string")
    protected EvaluationState toState;

    public ApprovalLevel getLevel() {
        return level;
    }

    public void setLevel(ApprovalLevel value) {
        this.level = value;
    }

    public EvaluationState getFromState() {
        return fromState;
    }

    public void setFromState(EvaluationState value) {
        this.fromState = value;
    }

    public EvaluationState getToState() {
        return toState;
    }

    public void setToState(EvaluationState value) {
        this.toState = value;
    }

}
