package com.vmware.vcac.approvals.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the events that move an approval evaluation on: a state change of the approval or of
 * one of its levels, or a user's action on a level.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "evaluationEvent")
@XmlSeeAlso({ ApprovalStateChangeEvent.class, ApprovalLevelStateChangeEvent.class, UserActionEvent.class })
public abstract class EvaluationEvent implements Serializable {

    private static final long serialVersionUID = 1L;
}
