/*
 * Defines a kind of approval phase: its identity, the forms used to present it, its position among
 * phase types and whether updates are allowed. Like the other data objects here it uses JAXB field
 * access, so elements are written from the fields in propOrder sequence, and the accessors simply
 * pass values through.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPhaseType", propOrder = { "id", "name", "description", "forms", "phaseOrder", "allowUpdates" })
@XmlRootElement(name = "approvalPhaseType")
public class ApprovalPhaseType implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    /**
     * Phase Type Id
     */
    protected String id;

    /**
     * Name of phase type
     */
    protected String name;

    /**
     * Description of phase type
     */
    protected String description;

    /**
     * Embedded form of ApprovalForms
     */
    protected ApprovalForms forms;

    /**
     * The order of the approval phase type
     */
    protected int phaseOrder;

    // Boxed Boolean, so it is null until set and is then left out of the XML; isAllowUpdates
    // returns that null, not false.
    protected Boolean allowUpdates;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Returns the stored ApprovalForms instance, so changing its form references changes this
    // phase type.
    public ApprovalForms getForms() {
        return forms;
    }

    public void setForms(ApprovalForms value) {
        this.forms = value;
    }

    // Primitive int, so a phase type never given an order reports 0, and the element is always
    // written.
    public int getPhaseOrder() {
        return phaseOrder;
    }

    public void setPhaseOrder(int value) {
        this.phaseOrder = value;
    }

    public Boolean isAllowUpdates() {
        return allowUpdates;
    }

    public void setAllowUpdates(Boolean value) {
        this.allowUpdates = value;
    }

}
