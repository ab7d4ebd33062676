/*
 * Carries an inventory type's name and description as strings, each with a plain getter and
 * setter. JAXB binds the fields directly in the order name, description; no root element is
 * declared, so JAXB writes it only inside another element or a JAXBElement.
 */
package com.vmware.vcac.o11n.gateway.inventory;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A type of the orchestration server's inventory, by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "o11nInventoryType", propOrder = { "name", "description" })
public class O11nInventoryType implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String name;
    protected String description;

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
}
