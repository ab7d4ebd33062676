/*
 * Holds the descriptive fields of an approvable item as a JAXB-bound data object with one getter
 * and setter per field. Because access is set to FIELD, the XML binding reads and writes the
 * protected fields directly, so any logic added to the accessors is skipped during marshalling and
 * unmarshalling. Elements are written in propOrder sequence, and every property is a String that
 * stays null until set.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every bound field must be named in propOrder and every name there must match a field, so
 * renaming or adding a field means editing this list too, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvableItem", propOrder = { "id", "name", "description", "resourceType", "typeFilter",
        "policyTypeId" })
@XmlRootElement(name = "approvableItem")
public class ApprovableItem implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;

    protected String name;

    protected String description;

    protected String resourceType;

    protected String typeFilter;

    protected String policyTypeId;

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

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String value) {
        this.resourceType = value;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    public void setTypeFilter(String value) {
        this.typeFilter = value;
    }

    public String getPolicyTypeId() {
        return policyTypeId;
    }

    public void setPolicyTypeId(String value) {
        this.policyTypeId = value;
    }

}
