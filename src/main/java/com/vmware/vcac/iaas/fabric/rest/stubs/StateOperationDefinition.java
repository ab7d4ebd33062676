/*
 * Serializable holder of a state operation definition's numeric id and name, bound by JAXB through
 * its fields with id written before name.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The definition that a state operation runs, by id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stateOperationDefinition", propOrder = { "id", "name" })
public class StateOperationDefinition implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    // Primitive int, so an unset id reads 0 and is still written. A real id of 0 therefore looks
    // the same as a missing one.
    protected int id;
    protected String name;

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
