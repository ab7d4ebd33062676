/*
 * Serializable holder that pairs a scope type with an id, bound by JAXB through its fields. It has
 * no root element annotation, so JAXB writes it only nested inside another element.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The scope in which a value definition applies, by type and id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formsScope", propOrder = { "type", "id" })
public class FormsScope implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    // Written before id because propOrder fixes the element order.
    protected String type;
    protected String id;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
