/*
 * A plain data holder for one entitled action on a resource. It carries an active flag and an
 * approval policy id, plus an external id, the operation's reference and type, and a reference to
 * the resource type it targets. JAXB binds the six fields directly, through field access, in the
 * propOrder order, and the @VsoMethod accessors expose them to plug-in scripting. Each setter
 * stores its argument as is, null included.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledResourceOperation", propOrder = {
    "active",
    "approvalPolicyId",
    "externalId",
    "resourceOperationRef",
    "resourceOperationType",
    "targetResourceTypeRef"
})
@VsoObject
public class EntitledResourceOperation
    implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{

    // Fixed at 1L; changing it breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;

    // A primitive, so an object built by the constructor reads false here until setActive(true) is
    // called.
    protected boolean active;
    protected String approvalPolicyId;
    protected String externalId;
    protected LabelledReference resourceOperationRef;
    // Null until set; when it is null, JAXB writes no element for it.
    protected ResourceOperationType resourceOperationType;
    protected LabelledReference targetResourceTypeRef;

    // Scripting creates instances through this constructor, then fills them in through the
    // setters, since nothing is passed in here.
    @VsoConstructor
    public EntitledResourceOperation() {
        super();
    }

    @VsoMethod
    public boolean isActive() {
        return active;
    }

    @VsoMethod
    public void setActive(boolean value) {
        this.active = value;
    }

    @VsoMethod
    public String getApprovalPolicyId() {
        return approvalPolicyId;
    }

    @VsoMethod
    public void setApprovalPolicyId(String value) {
        this.approvalPolicyId = value;
    }

    @VsoMethod
    public String getExternalId() {
        return externalId;
    }

    @VsoMethod
    public void setExternalId(String value) {
        this.externalId = value;
    }

    @VsoMethod
    public LabelledReference getResourceOperationRef() {
        return resourceOperationRef;
    }

    @VsoMethod
    public void setResourceOperationRef(LabelledReference value) {
        this.resourceOperationRef = value;
    }

    @VsoMethod
    public ResourceOperationType getResourceOperationType() {
        return resourceOperationType;
    }

    @VsoMethod
    public void setResourceOperationType(ResourceOperationType value) {
        this.resourceOperationType = value;
    }

    @VsoMethod
    public LabelledReference getTargetResourceTypeRef() {
        return targetResourceTypeRef;
    }

    @VsoMethod
    public void setTargetResourceTypeRef(LabelledReference value) {
        this.targetResourceTypeRef = value;
    }

}
