/*
 * Carries one inventory resource as four strings, id, name, type and objectUri, each with a getter
 * and setter that store or return the field unchanged. JAXB binds the fields directly, in that
 * order, and can write the class as the root element o11nInventoryResource, while a fixed
 * serialVersionUID sets its Java serialization version.
 */
package com.vmware.vcac.o11n.gateway.inventory;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One resource of the orchestration server's inventory: its id, name, type and object URI.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "o11nInventoryResource", propOrder = { "id", "name", "type", "objectUri" })
@XmlRootElement(name = "o11nInventoryResource")
public class O11nInventoryResource implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String type;
    protected String objectUri;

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

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getObjectUri() {
        return objectUri;
    }

    public void setObjectUri(String value) {
        this.objectUri = value;
    }
}
