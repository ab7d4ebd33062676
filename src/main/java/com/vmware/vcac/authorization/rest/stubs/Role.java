/*
 * A serializable model of a role with an id, name, description, status and a list of assigned
 * permissions, mapped to both XML and JSON. It is abstract: XML and JSON readers pick one of three
 * subclasses, and in JSON the choice is made by the name in the "@type" property. XML element
 * order is fixed by propOrder.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <p>Java class for Role complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "role", propOrder = {
    "id",
    "name",
    "description",
    "status",
    "assignedPermissions"
})
@XmlSeeAlso({
    ScopeRole.class,
    SystemRole.class,
    TenantRole.class
})
@JsonSubTypes({
        @JsonSubTypes.Type(value = SystemRole.class),
        @JsonSubTypes.Type(value = TenantRole.class),
        @JsonSubTypes.Type(value = ScopeRole.class)
})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "@type")
@XmlRootElement(name = "role")
public abstract class Role implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    
    protected String id;
    protected String name;
    protected String description;
    protected String status;
    // With field access, a null list is written as an explicit nil element instead of being left
    // out.
    @XmlElement(nillable = true)
    protected List<Permission> assignedPermissions;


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

    public String getStatus() {
        return status;
    }
    
    public void setStatus(String value) {
        this.status = value;
    }

    // Never returns null: a missing list is replaced by an empty one on first call. The live list
    // is returned and there is no setter, so callers change permissions by editing it.
    public List<Permission> getAssignedPermissions() {
        if (assignedPermissions == null) {
            assignedPermissions = new ArrayList<Permission>();
        }
        return this.assignedPermissions;
    }

}
