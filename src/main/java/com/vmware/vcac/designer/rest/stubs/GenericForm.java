/*
 * Serializable holder of a form's id and name, bound by JAXB through its fields. It can be
 * marshalled on its own as the root element genericForm, with id written before name.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A form of the designer, stored under its id at "forms/{id}/".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "genericForm", propOrder = { "id", "name" })
@XmlRootElement(name = "genericForm")
public class GenericForm implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    // A plain string with no check. When it is null, JAXB leaves the id element out of the XML.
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
