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
 * A single catalog item.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerCatalogItem", propOrder = {
    "catalogItemTypeId",
    "description",
    "forms",
    "iconId",
    "id",
    "name",
    "organization",
    "outputResourceTypeId"
})
@XmlRootElement(name = "providerCatalogItem")
@VsoObject
public class ProviderCatalogItem
    implements Serializable, Serviceable
{

    // Java serialization compares this value, so a stream written by a class with a different
    // value fails to read back. Any incompatible change to the fields below should bump it.
    private final static long serialVersionUID = 1L;
    // With FIELD access, JAXB reads and writes these fields directly, bypassing the accessors.
    // Each field name is its XML element name, and every field must appear in propOrder. Adding or
    // renaming a field without updating propOrder makes creation of the JAXB context fail.
    protected String catalogItemTypeId;
    protected String description;
    protected CatalogItemForms forms;
    protected String iconId;
    protected String id;
    protected String name;
    protected CatalogOrganizationReference organization;
    protected String outputResourceTypeId;

    // JAXB needs this public no-argument constructor. Every field starts null, so getters return
    // null for anything the payload omitted.
    @VsoConstructor
    public ProviderCatalogItem() {
    }

    /**
     * Gets the value of the catalogItemTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getCatalogItemTypeId() {
        return catalogItemTypeId;
    }

    /**
     * Sets the value of the catalogItemTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setCatalogItemTypeId(String value) {
        this.catalogItemTypeId = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the forms property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogItemForms }
     *     
     */
    @VsoMethod
    public CatalogItemForms getForms() {
        // This returns the held object itself, not a copy, so changes made through it show up in
        // this item.
        return forms;
    }

    /**
     * Sets the value of the forms property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogItemForms }
     *     
     */
    @VsoMethod
    public void setForms(CatalogItemForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the iconId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    @VsoMethod
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    @VsoMethod
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    /**
     * Gets the value of the outputResourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getOutputResourceTypeId() {
        return outputResourceTypeId;
    }

    /**
     * Sets the value of the outputResourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setOutputResourceTypeId(String value) {
        this.outputResourceTypeId = value;
    }

}
