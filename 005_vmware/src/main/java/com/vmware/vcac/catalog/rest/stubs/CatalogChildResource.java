package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines metadata and routing properties for a published resource.
 * Published, in the context of the CaaS service, refers those resources
 * that have a Catalog Item associated with them that allows users to create a
 * resource based on information captured in the client's form.
 *
 * WARNING: Do not use this object directly, it's name is misleading.
 * It is used for referencing resources that belong to different services.
 * If this post-publish functionality of a catalog item is required, use
 * the PublishableResource
 *
 * @see PublishableResource
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogChildResource", propOrder = {
    "id",
    "iconId",
    "name",
    "description",
    "status"
})
@XmlRootElement(name = "catalogChildResource")
@VsoObject
public class CatalogChildResource
    implements Serializable, Serviceable
{

    // A fixed serialVersionUID keeps serialized instances compatible across field changes until it
    // is changed deliberately.
    private static final long serialVersionUID = 1L;
    // With FIELD access, JAXB binds these fields directly, and the names must match propOrder.
    // Renaming a field changes the XML element name and breaks propOrder.
    protected String id;
    protected String iconId;
    protected String name;
    protected String description;
    // The status is null until it is set, because nothing here assigns a default.
    protected ResourceStatus status;

    // JAXB needs the public no-argument constructor, and it is also the one the plugin SDK uses to
    // create instances.
    @VsoConstructor
    public CatalogChildResource() {}

    /**
     * The unique, immutable ID of the resource.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * The unique, immutable ID of the resource.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * The ID of the icon to display for the resource.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @VsoMethod
    public String getIconId() {
        return iconId;
    }

    /**
     * The ID of the icon to display for the resource.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    @VsoMethod
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Name of the resource.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @VsoMethod
    public String getName() {
        return name;
    }

    /**
     * Name of the resource.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Optional description of the resource.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @VsoMethod
    public String getDescription() {
        return description;
    }

    /**
     * Optional description of the resource.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Current status of the resource.
     *
     *
     * @return
     *     possible object is
     *     {@link ResourceStatus }
     */
    @VsoMethod
    public ResourceStatus getStatus() {
        return status;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link ResourceStatus }
     */
    @VsoMethod
    public void setStatus(ResourceStatus value) {
        this.status = value;
    }

}
