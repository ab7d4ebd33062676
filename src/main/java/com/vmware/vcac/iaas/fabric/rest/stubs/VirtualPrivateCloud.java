/*
 * Serializable holder of a virtual private cloud's id and name, bound by JAXB through its fields
 * in the order id, name.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An Amazon virtual private cloud, which subnets and security groups belong to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualPrivateCloud", propOrder = { "id", "name" })
public class VirtualPrivateCloud implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    // Boxed Integer, so an id absent from the input stays null and is left out when marshalling; a
    // primitive int would read 0 instead.
    protected Integer id;
    protected String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
