package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogResource complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogResource", propOrder = {
        "id",
        "iconId",
        "resourceTypeRef",
        "name",
        "description",
        "status",
        "catalogItem",
        "requestId",
        "providerBinding",
        "owners",
        "organization",
        "dateCreated",
        "lastUpdated",
        "hasLease",
        "lease",
        "leaseForDisplay",
        "hasCosts",
        "costs",
        "costToDate",
        "totalCost",
        "parentResourceRef",
        "childResources",
        "operations",
        "forms",
        "resourceData"
})
@XmlRootElement(name = "catalogResource")
public class CatalogResource extends AbstractIdentifiableResource<String> implements Serializable, Serviceable {

    // Changing this number breaks deserialization of instances serialized earlier. propOrder here
    // is not alphabetical, so a new field must be added to propOrder at the position where its
    // element should appear in output; a field missing from the list makes JAXBContext creation
    // fail.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String iconId;
    protected LabelledReference resourceTypeRef;
    protected String name;
    protected String description;
    @XmlSchemaType(name = "string")
    protected ResourceStatus status;
    // This holds a labelled reference to the catalog item, not a nested CatalogItem, so item
    // details are not carried here.
    protected LabelledReference catalogItem;
    protected String requestId;
    protected ProviderBinding providerBinding;
    // The list stays null until getOwners is first called. JAXB writes no owners elements for
    // either a null or an empty list, so the two look the same on the wire. Unmarshalling fills
    // the field directly.
    protected List<CatalogPrincipal> owners;
    protected CatalogOrganizationReference organization;
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    // This primitive is always written. It is stored independently of lease, and nothing in this
    // class keeps the two in step; hasCosts and costs behave the same way.
    protected boolean hasLease;
    protected ResourceLease lease;
    protected TimeSpan leaseForDisplay;
    protected boolean hasCosts;
    protected ResourceCosts costs;
    // costToDate and totalCost are stored exactly as given. Nothing here computes either one from
    // costs or checks them against it.
    protected MonetaryValue costToDate;
    protected MonetaryValue totalCost;
    // The parent reference and childResources are set independently. Adding a child here does not
    // update that child, and nothing checks that the parent reference is consistent.
    protected LabelledReference parentResourceRef;
    protected List<CatalogChildResource> childResources;
    // nillable applies to each list item: a null entry is written as an element with
    // xsi:nil="true" instead of being dropped, so it keeps its position in the list.
    @XmlElement(nillable = true)
    protected List<ConsumerResourceOperation> operations;
    protected ResourceForms forms;
    // A null value leaves the resourceData element out.
    protected LiteralMap resourceData;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getId() {
        // This overrides the base accessor so that base-class code works against the id field
        // mapped in propOrder.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    @Override
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the resourceTypeRef property.
     *
     * @return possible object is
     * {@link LabelledReference }
     */
    public LabelledReference getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     *
     * @param value allowed object is
     *              {@link LabelledReference }
     */
    public void setResourceTypeRef(LabelledReference value) {
        this.resourceTypeRef = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link ResourceStatus }
     */
    public ResourceStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link ResourceStatus }
     */
    public void setStatus(ResourceStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the catalogItem property.
     *
     * @return possible object is
     * {@link LabelledReference }
     */
    public LabelledReference getCatalogItem() {
        return catalogItem;
    }

    /**
     * Sets the value of the catalogItem property.
     *
     * @param value allowed object is
     *              {@link LabelledReference }
     */
    public void setCatalogItem(LabelledReference value) {
        this.catalogItem = value;
    }

    /**
     * Gets the value of the requestId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the providerBinding property.
     *
     * @return possible object is
     * {@link ProviderBinding }
     */
    public ProviderBinding getProviderBinding() {
        return providerBinding;
    }

    /**
     * Sets the value of the providerBinding property.
     *
     * @param value allowed object is
     *              {@link ProviderBinding }
     */
    public void setProviderBinding(ProviderBinding value) {
        this.providerBinding = value;
    }

    /**
     * Gets the value of the owners property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the owners property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOwners().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogPrincipal }
     */
    public List<CatalogPrincipal> getOwners() {
        // The list is created on first access, so callers never get null and can add to it
        // directly. The returned list is the stored one, so changes appear in the next marshal.
        // There is no setter; to replace the contents, use clear and then addAll.
        if (owners == null) {
            owners = new ArrayList<CatalogPrincipal>();
        }
        return this.owners;
    }

    /**
     * Gets the value of the organization property.
     *
     * @return possible object is
     * {@link CatalogOrganizationReference }
     */
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value allowed object is
     *              {@link CatalogOrganizationReference }
     */
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    /**
     * Gets the value of the dateCreated property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    /**
     * Gets the value of the hasLease property.
     */
    public boolean isHasLease() {
        return hasLease;
    }

    /**
     * Sets the value of the hasLease property.
     */
    public void setHasLease(boolean value) {
        this.hasLease = value;
    }

    /**
     * Gets the value of the lease property.
     *
     * @return possible object is
     * {@link ResourceLease }
     */
    public ResourceLease getLease() {
        return lease;
    }

    /**
     * Sets the value of the lease property.
     *
     * @param value allowed object is
     *              {@link ResourceLease }
     */
    public void setLease(ResourceLease value) {
        this.lease = value;
    }

    /**
     * Gets the value of the leaseForDisplay property.
     *
     * @return possible object is
     * {@link TimeSpan }
     */
    public TimeSpan getLeaseForDisplay() {
        return leaseForDisplay;
    }

    /**
     * Sets the value of the leaseForDisplay property.
     *
     * @param value allowed object is
     *              {@link TimeSpan }
     */
    public void setLeaseForDisplay(TimeSpan value) {
        this.leaseForDisplay = value;
    }

    /**
     * Gets the value of the hasCosts property.
     */
    public boolean isHasCosts() {
        return hasCosts;
    }

    /**
     * Sets the value of the hasCosts property.
     */
    public void setHasCosts(boolean value) {
        this.hasCosts = value;
    }

    /**
     * Gets the value of the costs property.
     *
     * @return possible object is
     * {@link ResourceCosts }
     */
    public ResourceCosts getCosts() {
        return costs;
    }

    /**
     * Sets the value of the costs property.
     *
     * @param value allowed object is
     *              {@link ResourceCosts }
     */
    public void setCosts(ResourceCosts value) {
        this.costs = value;
    }

    /**
     * Gets the value of the costToDate property.
     *
     * @return possible object is
     * {@link MonetaryValue }
     */
    public MonetaryValue getCostToDate() {
        return costToDate;
    }

    /**
     * Sets the value of the costToDate property.
     *
     * @param value allowed object is
     *              {@link MonetaryValue }
     */
    public void setCostToDate(MonetaryValue value) {
        this.costToDate = value;
    }

    /**
     * Gets the value of the totalCost property.
     *
     * @return possible object is
     * {@link MonetaryValue }
     */
    public MonetaryValue getTotalCost() {
        return totalCost;
    }

    /**
     * Sets the value of the totalCost property.
     *
     * @param value allowed object is
     *              {@link MonetaryValue }
     */
    public void setTotalCost(MonetaryValue value) {
        this.totalCost = value;
    }

    /**
     * Gets the value of the parentResourceRef property.
     *
     * @return possible object is
     * {@link LabelledReference }
     */
    public LabelledReference getParentResourceRef() {
        return parentResourceRef;
    }

    /**
     * Sets the value of the parentResourceRef property.
     *
     * @param value allowed object is
     *              {@link LabelledReference }
     */
    public void setParentResourceRef(LabelledReference value) {
        this.parentResourceRef = value;
    }

    /**
     * Gets the value of the childResources property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childResources property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildResources().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogChildResource }
     */
    public List<CatalogChildResource> getChildResources() {
        // The list is created lazily in the same way as owners. Calling this getter alone does not
        // change the output, because an empty list writes nothing.
        if (childResources == null) {
            childResources = new ArrayList<CatalogChildResource>();
        }
        return this.childResources;
    }

    /**
     * Gets the value of the operations property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operations property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperations().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ConsumerResourceOperation }
     */
    public List<ConsumerResourceOperation> getOperations() {
        // The list is created lazily. Null items added here are written as nil elements, not
        // dropped.
        if (operations == null) {
            operations = new ArrayList<ConsumerResourceOperation>();
        }
        return this.operations;
    }

    /**
     * Gets the value of the forms property.
     *
     * @return possible object is
     * {@link ResourceForms }
     */
    public ResourceForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     *
     * @param value allowed object is
     *              {@link ResourceForms }
     */
    public void setForms(ResourceForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the resourceData property.
     *
     * @return possible object is
     * {@link LiteralMap }
     */
    public LiteralMap getResourceData() {
        return resourceData;
    }

    /**
     * Sets the value of the resourceData property.
     *
     * @param value allowed object is
     *              {@link LiteralMap }
     */
    public void setResourceData(LiteralMap value) {
        this.resourceData = value;
    }

}
