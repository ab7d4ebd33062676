/*
 * Serializable holder of one script action parameter, bound by JAXB through its fields as the type
 * scriptActionParameter. It has no root element, so it only appears inside an enclosing element.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One input parameter of a script action: its name and type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptActionParameter", propOrder = { "name", "type", "description" })
public class ScriptActionParameter implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String name;
    protected String type;
    // Besides name and type, the parameter carries this free-text description, which propOrder
    // puts last.
    protected String description;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
