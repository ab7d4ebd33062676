/*
 * JAXB data holder pairing a resource type's id with its name; the setters store values unchecked,
 * so either may be null.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A type of the resources that authorization knows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceTypeRef", propOrder = {"id", "name"})
@XmlRootElement(name = "resourceTypeRef")
public class ResourceTypeRef implements Serviceable {

    private static final long serialVersionUID = 1L;
    // JAXB reads and writes these two fields directly, as elements id then name, so changing the
    // getters does not change what is bound.
    protected String id;
    protected String name;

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
}
