/*
 * Extends EvaluationEvent with a single EvaluationState field, newState, marshalled under the root
 * element approvalStateChangeEvent. JAXB writes the inherited properties first and then newState.
 * There is no other logic beyond the getter and setter.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalStateChangeEvent", propOrder = {
    "newState"
})
@XmlRootElement(name = "approvalStateChangeEvent")
@VsoObject
public class ApprovalStateChangeEvent
    extends EvaluationEvent
    implements Serializable
{

    // Kept fixed so that serialized events stay readable.
    private final static long serialVersionUID = 1L;
    protected EvaluationState newState;
    
    @VsoConstructor
    public ApprovalStateChangeEvent() {
        super();
    }

    @VsoMethod
    public EvaluationState getNewState() {
        return newState;
    }

    @VsoMethod
    public void setNewState(EvaluationState value) {
        this.newState = value;
    }

}
