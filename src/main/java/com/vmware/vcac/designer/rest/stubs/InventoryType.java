/*
 * Bean holding id, name, pluginType, pluginName, description and a list of InventoryTypeProperty,
 * bound to XML field by field in that order. Unlike the other beans here it uses no aspect: it has
 * no vcoId or `_string`, and toString() is Object's default.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inventoryType", propOrder = { "id", "name", "pluginType", "pluginName", "description", "properties" })
@XmlRootElement(name = "InventoryType")
@VsoObject
public class InventoryType implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String pluginType;
    protected String pluginName;
    protected String description;
    // A null entry in the list is marshalled as a nil element instead of being skipped.
    @XmlElement(nillable = true)
    protected List<InventoryTypeProperty> properties;

    @VsoConstructor
    public InventoryType() {
        // Only calls Object's constructor, so every field starts null, including properties until
        // getProperties() runs.
        super();
    }

    @VsoMethod
    public String getId() {
        return this.id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    public String getName() {
        return this.name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    public String getPluginType() {
        return this.pluginType;
    }

    @VsoMethod
    public void setPluginType(String value) {
        this.pluginType = value;
    }

    @VsoMethod
    public String getPluginName() {
        return this.pluginName;
    }

    @VsoMethod
    public void setPluginName(String value) {
        this.pluginName = value;
    }

    @VsoMethod
    public String getDescription() {
        return this.description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoMethod
    public List<InventoryTypeProperty> getProperties() {
        // Lazy creation means the getter never returns null. There is no setter, so callers add or
        // remove entries through the returned live list, while JAXB fills the field directly.
        if (properties == null) {
            properties = new ArrayList<InventoryTypeProperty>();
        }
        return this.properties;
    }

}
