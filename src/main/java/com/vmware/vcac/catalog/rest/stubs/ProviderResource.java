/*
 * Holds one resource as a provider reports it: identifiers, name and description, catalog item and
 * request links, costs, lease and lease state, organization, owners, parent links and a free-form
 * data map. JAXB binds every field straight to a child element in propOrder order, and the class
 * can be a document root; Java serialization carries the same fields. Owners is the only
 * collection and is reached only through a getter that creates it on first use; every other field
 * has a plain getter and setter pair.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists all eighteen mapped fields, so a new field must be added here too or the JAXB
 * context rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerResource", propOrder = {
    "archiveDays",
    "catalogItemId",
    "catalogItemRequestId",
    "costs",
    "data",
    "description",
    "cafeResourceId",
    "id",
    "lease",
    "leaseState",
    "name",
    "organization",
    "owners",
    "parentCafeResourceId",
    "parentResourceId",
    "resourceTypeId",
    "cafeRequestId",
    "iconId"
})
@XmlRootElement(name = "providerResource")
public class ProviderResource
    implements Serializable, Serviceable
{

    // The fixed serialVersionUID lets Java serialization keep reading older streams after
    // compatible field changes; changing it makes earlier serialized instances unreadable.
    private static final long serialVersionUID = 1L;
    // A primitive int, so it is 0 when never set and is always written to XML; an absent value
    // cannot be expressed.
    protected int archiveDays;
    protected String catalogItemId;
    protected String catalogItemRequestId;
    protected ResourceCosts costs;
    protected LiteralMap data;
    protected String description;
    protected String cafeResourceId;
    protected String id;
    protected ResourceLease lease;
    // Marshalled as the constant's name string, e.g. ACTIVE, and read back by exact name match.
    @XmlSchemaType(name = "string")
    protected ProviderResourceLeaseState leaseState;
    protected String name;
    protected CatalogOrganizationReference organization;
    protected List<CatalogPrincipal> owners;
    protected String parentCafeResourceId;
    protected String parentResourceId;
    protected String resourceTypeId;
    protected String cafeRequestId;
    protected String iconId;

    public int getArchiveDays() {
        return archiveDays;
    }

    public void setArchiveDays(int value) {
        this.archiveDays = value;
    }

    public String getCatalogItemId() {
        return catalogItemId;
    }

    public void setCatalogItemId(String value) {
        this.catalogItemId = value;
    }

    public String getCatalogItemRequestId() {
        return catalogItemRequestId;
    }

    public void setCatalogItemRequestId(String value) {
        this.catalogItemRequestId = value;
    }

    public ResourceCosts getCosts() {
        return costs;
    }

    public void setCosts(ResourceCosts value) {
        this.costs = value;
    }

    public LiteralMap getData() {
        return data;
    }

    public void setData(LiteralMap value) {
        this.data = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getCafeResourceId() {
        return cafeResourceId;
    }

    public void setCafeResourceId(String value) {
        this.cafeResourceId = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public ResourceLease getLease() {
        return lease;
    }

    public void setLease(ResourceLease value) {
        this.lease = value;
    }

    public ProviderResourceLeaseState getLeaseState() {
        return leaseState;
    }

    public void setLeaseState(ProviderResourceLeaseState value) {
        this.leaseState = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    // Creates an empty ArrayList the first time it is called while the field is null and returns
    // the live list, so callers add or remove owners on it directly; there is no setter, and JAXB
    // fills the field itself during unmarshalling.
    public List<CatalogPrincipal> getOwners() {
        if (owners == null) {
            owners = new ArrayList<CatalogPrincipal>();
        }
        return this.owners;
    }

    public String getParentCafeResourceId() {
        return parentCafeResourceId;
    }

    public void setParentCafeResourceId(String value) {
        this.parentCafeResourceId = value;
    }

    public String getParentResourceId() {
        return parentResourceId;
    }

    public void setParentResourceId(String value) {
        this.parentResourceId = value;
    }

    public String getResourceTypeId() {
        return resourceTypeId;
    }

    public void setResourceTypeId(String value) {
        this.resourceTypeId = value;
    }

    public String getCafeRequestId() {
        return cafeRequestId;
    }

    public void setCafeRequestId(String value) {
        this.cafeRequestId = value;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String value) {
        this.iconId = value;
    }

}
