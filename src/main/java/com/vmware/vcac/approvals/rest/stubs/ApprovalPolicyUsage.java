/*
 * Holds six string fields, namely name, description, class id, object id, subtenant name and
 * subtenant id, as a flat JAXB record with the root element approvalPolicyUsage. Each field has a
 * plain getter and setter for plugin scripts that store or return the reference unchanged. There
 * is no derived value or validation.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads the fields directly, so behaviour added to the accessors would not
 * apply to XML. Elements come out in propOrder order, and null fields are omitted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicyUsage", propOrder = {
    "name",
    "description",
    "classId",
    "objectId",
    "subtenantName",
    "subtenantId"
})
@XmlRootElement(name = "approvalPolicyUsage")
@VsoObject
public class ApprovalPolicyUsage
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String name;
    protected String description;
    // classId and objectId are set separately, and nothing here checks that they refer to the same
    // kind of object.
    protected String classId;
    protected String objectId;
    // The subtenant name and id are independent fields; changing one does not update the other.
    protected String subtenantName;
    protected String subtenantId;

    // The no-argument constructor lets JAXB create instances while reading XML and is marked for
    // script use.
    @VsoConstructor
    public ApprovalPolicyUsage() {
        super();
    }

    @VsoMethod
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoMethod
    public String getClassId() {
        return classId;
    }

    @VsoMethod
    public void setClassId(String value) {
        this.classId = value;
    }

    @VsoMethod
    public String getObjectId() {
        return objectId;
    }

    @VsoMethod
    public void setObjectId(String value) {
        this.objectId = value;
    }

    @VsoMethod
    public String getSubtenantName() {
        return subtenantName;
    }

    @VsoMethod
    public void setSubtenantName(String value) {
        this.subtenantName = value;
    }

    @VsoMethod
    public String getSubtenantId() {
        return subtenantId;
    }

    @VsoMethod
    public void setSubtenantId(String value) {
        this.subtenantId = value;
    }

}
