/*
 * Carries an asset's id and name as strings, each with a getter and setter that store or return
 * the field unchanged. JAXB reads and writes the fields directly, in the order id then name, under
 * the root element asset, and a fixed serialVersionUID sets the Java serialization version.
 */
package com.vmware.vcac.licensing.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An asset that the licensing service counts, by id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "asset", propOrder = { "id", "name" })
@XmlRootElement(name = "asset")
public class Asset implements Serializable, Serviceable {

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
