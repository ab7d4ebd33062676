package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.annotation.VsoRelation;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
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
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Summary representation of a resource as delivered from an item request
 * 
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
@VsoObject
@XmlRootElement(name = "catalogResource")
@VsoFinder(
    name = "CatalogResource", 
    description = "Catalog Resource", 
    image = "images/R-16x16.png",
    idAccessor = "getVcoId()",
    relations = {
            @VsoRelation(type = "Folder_CatalogResource_ConsumerResourceOperation")
    })
public class CatalogResource extends AbstractIdentifiableResource<String> implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable
{
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    @VsoConstructor
    public CatalogResource()
    {
        VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @VsoMethod
    @VsoProperty
    public String getId()
    {
        return id;
    }

    @Override
    @VsoMethod
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * An optional id which identifies the logical category to be used as an icon associated with this entry
     * for UI purposes.  A client may not know up-front what icon corresponds to a given id, and so should not
     * depend on a default mapping.
     */
    @VsoMethod
    @VsoProperty
    public String getIconId() {
        return iconId;
    }

    @VsoMethod
    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    /**
     * Gets the value of the resourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    @VsoMethod
    @VsoProperty
    public LabelledReference getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    @VsoMethod
    public void setResourceTypeRef(LabelledReference value) {
        this.resourceTypeRef = value;
    }

    /**
     * The name of this resource
     * 
     */
    @VsoMethod
    @VsoProperty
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
     * 
     * 	            A freeform description
     * 	         
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    @VsoProperty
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
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceStatus }
     *     
     */
    @VsoMethod
    @VsoProperty
    public ResourceStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceStatus }
     *     
     */
    @VsoMethod
    public void setStatus(ResourceStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the catalogItem property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    @VsoMethod
    @VsoProperty
    public LabelledReference getCatalogItem() {
        return catalogItem;
    }

    /**
     * Sets the value of the catalogItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    @VsoMethod
    public void setCatalogItem(LabelledReference value) {
        this.catalogItem = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    @VsoProperty
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the providerBinding property.
     * 
     * @return
     *     possible object is
     *     {@link ProviderBinding }
     *     
     */
    @VsoMethod
    @VsoProperty
    public ProviderBinding getProviderBinding() {
        return providerBinding;
    }

    /**
     * Sets the value of the providerBinding property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProviderBinding }
     *     
     */
    @VsoMethod
    public void setProviderBinding(ProviderBinding value) {
        this.providerBinding = value;
    }

    /**
     * Gets the value of the owners property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the owners property.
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
    @VsoProperty
    public List<CatalogPrincipal> getOwners() {
        if (owners == null) {
            owners = new ArrayList<CatalogPrincipal>();
        }
        return this.owners;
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
    @VsoProperty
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
     * Gets the value of the dateCreated property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    @VsoProperty
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    @VsoProperty
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    /**
     *  
     *       Indicates if the resource uses a lease.  If no lease, then the resource continues to 
     *       run indefinitely.
     *     
     */
    @VsoMethod
    @VsoProperty
    public boolean isHasLease() {
        return hasLease;
    }

    /**
     * Sets the value of the hasLease property.
     * 
     */
    @VsoMethod
    public void setHasLease(boolean value) {
        this.hasLease = value;
    }

    /**
     * Lease information.  Will be present only if 'hasLease' is true
     * 
     */
    @VsoMethod
    @VsoProperty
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
     * Gets the value of the leaseForDisplay property.
     * 
     * @return
     *     possible object is
     *     {@link TimeSpan }
     *     
     */
    @VsoMethod
    @VsoProperty
    public TimeSpan getLeaseForDisplay() {
        return leaseForDisplay;
    }

    /**
     * Sets the value of the leaseForDisplay property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeSpan }
     *     
     */
    @VsoMethod
    public void setLeaseForDisplay(TimeSpan value) {
        this.leaseForDisplay = value;
    }

    /**
     *  
     *      	 Indicates if this resource represents calculated and known costs.  
     *          Cost information can still be available on the request, even if this flag is false (although
     *          the values might be null).
     *      	
     */
    @VsoMethod
    @VsoProperty
    public boolean isHasCosts() {
        return hasCosts;
    }

    /**
     * Sets the value of the hasCosts property.
     * 
     */
    @VsoMethod
    public void setHasCosts(boolean value) {
        this.hasCosts = value;
    }

    /**
     * Detailed costs information.  Will be present only if 'hasCosts' is true
     *   
     */
    @VsoMethod
    @VsoProperty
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
     * Current total of costs accrued by this resource since its creation
     *   
     */
    @VsoMethod
    @VsoProperty
    public MonetaryValue getCostToDate() {
        return costToDate;
    }

    /**
     * Sets the value of the costToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link MonetaryValue }
     *     
     */
    @VsoMethod
    public void setCostToDate(MonetaryValue value) {
        this.costToDate = value;
    }

    /**
     * The total costs of the resource over its lifetime, including past costs
     *   
     */
    @VsoMethod
    @VsoProperty
    public MonetaryValue getTotalCost() {
        return totalCost;
    }

    /**
     * Sets the value of the totalCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link MonetaryValue }
     *     
     */
    @VsoMethod
    public void setTotalCost(MonetaryValue value) {
        this.totalCost = value;
    }

    /**
     * If this resource is a child resource, this is a reference to its parent
     *   
     */
    @VsoMethod
    @VsoProperty
    public LabelledReference getParentResourceRef() {
        return parentResourceRef;
    }

    /**
     * Sets the value of the parentResourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    @VsoMethod
    public void setParentResourceRef(LabelledReference value) {
        this.parentResourceRef = value;
    }

    /**
     * Gets the value of the childResources property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the childResources property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildResources().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogChildResource }
     * 
     * 
     */
    @VsoMethod
    @VsoProperty
    public List<CatalogChildResource> getChildResources() {
        if (childResources == null) {
            childResources = new ArrayList<CatalogChildResource>();
        }
        return this.childResources;
    }

    /**
     * Gets the value of the operations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConsumerResourceOperation }
     * 
     * 
     */
    @VsoMethod
    @VsoProperty
    public List<ConsumerResourceOperation> getOperations() {
        if (operations == null) {
            operations = new ArrayList<ConsumerResourceOperation>();
        }
        return this.operations;
    }

    /**
     * Gets the value of the forms property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceForms }
     *     
     */
    @VsoMethod
    @VsoProperty
    public ResourceForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceForms }
     *     
     */
    @VsoMethod
    public void setForms(ResourceForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the resourceData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    @VsoProperty
    public LiteralMap getResourceData() {
        return resourceData;
    }

    /**
     * Sets the value of the resourceData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    @VsoMethod
    public void setResourceData(LiteralMap value) {
        this.resourceData = value;
    }

    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    @Override
    @VsoProperty
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this,
                id);
    }

    // Fields
    protected String id;
    protected String iconId;
    protected LabelledReference resourceTypeRef;
    protected String name;
    protected String description;
    protected ResourceStatus status;
    protected LabelledReference catalogItem;
    protected String requestId;
    protected ProviderBinding providerBinding;
    protected List<CatalogPrincipal> owners;
    protected CatalogOrganizationReference organization;

    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;

    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    protected boolean hasLease;
    protected ResourceLease lease;
    protected TimeSpan leaseForDisplay;
    protected boolean hasCosts;
    protected ResourceCosts costs;
    protected MonetaryValue costToDate;
    protected MonetaryValue totalCost;
    protected LabelledReference parentResourceRef;
    protected List<CatalogChildResource> childResources;

    @XmlElement(nillable = true)
    protected List<ConsumerResourceOperation> operations;
    protected ResourceForms forms;
    protected LiteralMap resourceData;
    
    @XmlTransient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @JsonIgnore
    public MultipartId vcoId;
}
