/*
 * Carries an action category's id and name as strings, each with a plain getter and setter. JAXB
 * binds the fields directly in the order id, name; no root element is declared, so JAXB writes it
 * only inside another element or a JAXBElement.
 */
package com.vmware.vcac.o11n.gateway.scriptaction;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A category of script actions of the orchestration server, by id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "o11nActionCategory", propOrder = { "id", "name" })
public class O11nActionCategory implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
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
