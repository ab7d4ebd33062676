package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields directly; propOrder fixes the element order and must list every
 * field mapped as an element, so a new field goes in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalProviderResource", propOrder = {"description", "id", "name", "resourceData", "resourceTypeId"})
@XmlRootElement(name = "externalProviderResource")
@VsoObject
public class ExternalProviderResource
    implements Serializable, Serviceable {

    // JAXB needs a public no-argument constructor to build instances when reading XML;
    // VsoConstructor also exposes it to the plugin.
    @VsoConstructor
    public ExternalProviderResource() {
    }

    // Changing this breaks reading instances serialized with the current value.
    private static final long serialVersionUID = 1L;
    protected String description;
    // A plain field here; this class does not extend the identifiable resource base, so getId
    // overrides nothing.
    protected String id;
    protected String name;
    // setResourceData stores the reference without copying, so later changes to that map show up
    // here.
    protected LiteralMap resourceData;
    protected String resourceTypeId;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the resourceData property.
     *
     * @return possible object is
     * {@link LiteralMap }
     *
     */
    @VsoMethod()
    public LiteralMap getResourceData() {
        return resourceData;
    }

    /**
     * Sets the value of the resourceData property.
     *
     * @param value allowed object is
     * {@link LiteralMap }
     *
     */
    @VsoMethod()
    public void setResourceData(LiteralMap value) {
        this.resourceData = value;
    }

    /**
     * Gets the value of the resourceTypeId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getResourceTypeId() {
        return resourceTypeId;
    }

    /**
     * Sets the value of the resourceTypeId property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setResourceTypeId(String value) {
        this.resourceTypeId = value;
    }

}
