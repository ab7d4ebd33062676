package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A resource that is provisioned by a provider.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerResource", propOrder = {
    "catalogItemId",
    "catalogItemRequestId",
    "costs",
    "data",
    "description",
    "id",
    "lease",
    "name",
    "organization",
    "owners",
    "parentResourceId",
    "resourceTypeId"
})
@XmlRootElement(name = "providerResource")
@VsoObject
public class ProviderResource
    implements Serializable, Serviceable
{

    // Java serialization compares this value, so a stream written by a class with a different
    // value fails to read back.
    private final static long serialVersionUID = 1L;
    // With FIELD access, JAXB binds these fields directly under their own names. Each must stay
    // listed in propOrder, which also fixes the element order in the output.
    protected String catalogItemId;
    protected String catalogItemRequestId;
    protected ResourceCosts costs;
    // The map is held by reference. The setter stores the caller's object and the getter returns
    // it unchanged.
    protected LiteralMap data;
    protected String description;
    protected String id;
    protected ResourceLease lease;
    protected String name;
    protected CatalogOrganizationReference organization;
    // This field has no setter. JAXB fills it directly when unmarshalling, and callers add to the
    // list that getOwners returns. It stays null until one of those happens.
    protected List<CatalogPrincipal> owners;
    protected String parentResourceId;
    protected String resourceTypeId;

    // JAXB needs this public no-argument constructor. Every field starts null, including owners.
    @VsoConstructor
    public ProviderResource() {
    }

    /**
     * Gets the value of the catalogItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getCatalogItemId() {
        return catalogItemId;
    }

    /**
     * Sets the value of the catalogItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setCatalogItemId(String value) {
        this.catalogItemId = value;
    }

    /**
     * Gets the value of the catalogItemRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getCatalogItemRequestId() {
        return catalogItemRequestId;
    }

    /**
     * Sets the value of the catalogItemRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setCatalogItemRequestId(String value) {
        this.catalogItemRequestId = value;
    }

    /**
     * Gets the value of the costs property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceCosts }
     *     
     */
    @VsoMethod
    public ResourceCosts getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceCosts }
     *     
     */
    @VsoMethod
    public void setCosts(ResourceCosts value) {
        this.costs = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public LiteralMap getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public void setData(LiteralMap value) {
        this.data = value;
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
     * Gets the value of the lease property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceLease }
     *     
     */
    @VsoMethod
    public ResourceLease getLease() {
        return lease;
    }

    /**
     * Sets the value of the lease property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceLease }
     *     
     */
    @VsoMethod
    public void setLease(ResourceLease value) {
        this.lease = value;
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
     * Gets the value of the owners property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the owners property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOwners().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogPrincipal }
     * 
     * 
     */
    @VsoMethod
    public List<CatalogPrincipal> getOwners() {
        // The list is created on first access so callers never get null. An empty list marshals to
        // no owner elements, just as null does, so calling the getter does not change the output.
        if (owners == null) {
            owners = new ArrayList<CatalogPrincipal>();
        }
        // This returns the live list rather than a snapshot. Additions and removals change this
        // resource directly, and a caller holding the reference keeps seeing later changes.
        return this.owners;
    }

    /**
     * Gets the value of the parentResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getParentResourceId() {
        return parentResourceId;
    }

    /**
     * Sets the value of the parentResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setParentResourceId(String value) {
        this.parentResourceId = value;
    }

    /**
     * Gets the value of the resourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getResourceTypeId() {
        return resourceTypeId;
    }

    /**
     * Sets the value of the resourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setResourceTypeId(String value) {
        this.resourceTypeId = value;
    }

}
