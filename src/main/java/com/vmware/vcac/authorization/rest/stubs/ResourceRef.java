/*
 * JAXB data holder for a resource reference: its id, its name and the id of its resource type,
 * stored as given with no validation.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to a resource that authorization scopes and ACLs name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceRef", propOrder = {"id", "name", "resourceTypeId"})
@XmlRootElement(name = "resourceRef")
public class ResourceRef implements Serviceable {

    private static final long serialVersionUID = 1L;
    // Bound by field rather than by the getters, and written in the order id, name,
    // resourceTypeId; resourceTypeId holds an id string rather than a ResourceTypeRef object.
    protected String id;
    protected String name;
    protected String resourceTypeId;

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

    public String getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(String value) {
        this.resourceTypeId = value;
    }
}
