/*
 * Holds one approval phase type as a plain data bean with an id, name, description, an
 * ApprovalForms value and an integer phase order. The fields are mapped directly to XML in the
 * order id, name, description, forms, phaseOrder. Each field is exposed to the plugin through a
 * getter and setter pair that does no validation.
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
 * <p>Java class for approvalPhaseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPhaseType", propOrder = {
    "id",
    "name",
    "description",
    "forms",
    "phaseOrder"
})
@XmlRootElement(name = "approvalPhaseType")
@VsoObject
public class ApprovalPhaseType
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String description;
    protected ApprovalForms forms;
    // This is a primitive int, so an instance whose order was never set, or was read from XML
    // without this element, reports 0 rather than null.
    protected int phaseOrder;

    @VsoConstructor
    public ApprovalPhaseType() {
        super();
    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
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
    public ApprovalForms getForms() {
        return forms;
    }

    @VsoMethod
    public void setForms(ApprovalForms value) {
        this.forms = value;
    }

    @VsoMethod
    public int getPhaseOrder() {
        return phaseOrder;
    }

    // The value is stored as given, with no range or uniqueness check against other phase types,
    // so negative or duplicate orders are accepted.
    @VsoMethod
    public void setPhaseOrder(int value) {
        this.phaseOrder = value;
    }

}
