package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Field access binds the fields, not the getters. propOrder fixes the XML element order and must
 * name every field mapped as an element, so a new field goes in this list or JAXB rejects the
 * class. version is an attribute and vcoId is transient, so neither appears here. The finder reads
 * each inventory id through getVcoId().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitlement", propOrder = {"description", "entitledCatalogItems", "entitledResourceOperations",
        "entitledServices", "expiryDate", "id", "lastUpdatedBy", "lastUpdatedDate", "name", "organization",
        "principals", "priorityOrder", "status"})
@XmlRootElement(name = "entitlement")
@VsoObject
@VsoFinder(name = "Entitlement", description = "Entitlement", image = "images/E-16x16.png", idAccessor = "getVcoId()")
public class Entitlement extends AbstractIdentifiableResource<String> implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable {

    // Read accessor that VcoInventoryAspect uses for the vcoId field declared below; keep it a
    // plain field read.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    // Write accessor the aspect uses for vcoId; it stores the value as given, null included.
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    // Delegates to VcoInventoryAspect instead of returning vcoId, so the id the finder sees is
    // whatever the aspect yields for this object.
    @Override
    @VsoProperty
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    // Also routed through the aspect, so assigning the field directly skips whatever the aspect
    // does on set.
    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this, id);
    }

	// Lets the aspect initialise vcoId for each new instance; without this call the field stays
	// null until a setter runs.
	@VsoConstructor
	public Entitlement() {
		VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
	}

	// Changing this breaks reading instances serialized with the current value.
	private static final long serialVersionUID = 1L;
	protected String description;
    // nillable marks the element as nillable in the schema; the two lists below are mapped the
    // same way.
    @XmlElement(nillable = true)
    protected List<EntitledCatalogItem> entitledCatalogItems;
    @XmlElement(nillable = true)
    protected List<EntitledResourceOperation> entitledResourceOperations;
    @XmlElement(nillable = true)
    protected List<EntitledService> entitledServices;
    // Written as xsd:dateTime, so the time of day is kept, not just the date; lastUpdatedDate is
    // mapped the same way.
    @XmlSchemaType(name = "dateTime")
    protected Date expiryDate;
    protected String id;
    protected String lastUpdatedBy;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    protected String name;
    protected CatalogOrganizationReference organization;
    protected List<CatalogPrincipal> principals;
    // Boxed, so it may be null; unboxing it without a check throws NullPointerException.
    protected Integer priorityOrder;
    protected EntitlementStatus status;
    // Bound as the XML attribute version rather than an element, which is why propOrder omits it.
    @XmlAttribute(name = "version")
    protected Long version;
    // Kept out of XML and out of JSON for both the codehaus and the fasterxml Jackson; dropping
    // either JsonIgnore lets that Jackson write the id.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    @VsoProperty()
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
     * Gets the value of the entitledCatalogItems property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledCatalogItems property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledCatalogItems().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitledCatalogItem }
     *
     *
     */
    @VsoMethod()
    @VsoProperty()
    public List<EntitledCatalogItem> getEntitledCatalogItems() {
        // The first call swaps null for an empty list and stores it, so this never returns null
        // and later calls return the same list.
        if (entitledCatalogItems == null) {
            entitledCatalogItems = new ArrayList<>();
        }
        return this.entitledCatalogItems;
    }

    /**
     * Gets the value of the entitledResourceOperations property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledResourceOperations property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledResourceOperations().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitledResourceOperation }
     *
     *
     */
    @VsoMethod()
    @VsoProperty()
    public List<EntitledResourceOperation> getEntitledResourceOperations() {
        // Same lazy creation: null becomes a stored empty list.
        if (entitledResourceOperations == null) {
            entitledResourceOperations = new ArrayList<>();
        }
        return this.entitledResourceOperations;
    }

    /**
     * Gets the value of the entitledServices property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledServices property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledServices().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitledService }
     *
     *
     */
    @VsoMethod()
    @VsoProperty()
    public List<EntitledService> getEntitledServices() {
        // Same lazy creation: null becomes a stored empty list.
        if (entitledServices == null) {
            entitledServices = new ArrayList<>();
        }
        return this.entitledServices;
    }

    /**
     * Gets the value of the expiryDate property.
     *
     * @return possible object is
     * {@link Date }
     *
     */
    @VsoMethod()
    @VsoProperty()
    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * Sets the value of the expiryDate property.
     *
     * @param value allowed object is
     * {@link Date }
     *
     */
    @VsoMethod()
    public void setExpiryDate(Date value) {
        this.expiryDate = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @Override
    @VsoMethod()
    @VsoProperty()
    public String getId() {
        // Overrides the base resource accessor and reads this class's own id field.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @Override
    @VsoMethod()
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the lastUpdatedBy property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    @VsoProperty()
    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * Sets the value of the lastUpdatedBy property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setLastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

    /**
     * Gets the value of the lastUpdatedDate property.
     *
     * @return possible object is
     * {@link Date }
     *
     */
    @VsoMethod()
    @VsoProperty()
    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Sets the value of the lastUpdatedDate property.
     *
     * @param value allowed object is
     * {@link Date }
     *
     */
    @VsoMethod()
    public void setLastUpdatedDate(Date value) {
        this.lastUpdatedDate = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    @VsoProperty()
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
     * Gets the value of the organization property.
     *
     * @return possible object is
     * {@link CatalogOrganizationReference }
     *
     */
    @VsoMethod()
    @VsoProperty()
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value allowed object is
     * {@link CatalogOrganizationReference }
     *
     */
    @VsoMethod()
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    /**
     * Gets the value of the principals property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the principals property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrincipals().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogPrincipal }
     *
     *
     */
    @VsoMethod()
    @VsoProperty()
    public List<CatalogPrincipal> getPrincipals() {
        // Same lazy creation: null becomes a stored empty list.
        if (principals == null) {
            principals = new ArrayList<>();
        }
        return this.principals;
    }

    /**
     * Gets the value of the priorityOrder property.
     *
     * @return possible object is
     * {@link Integer }
     *
     */
    @VsoMethod()
    @VsoProperty()
    public Integer getPriorityOrder() {
        return priorityOrder;
    }

    /**
     * Sets the value of the priorityOrder property.
     *
     * @param value allowed object is
     * {@link Integer }
     *
     */
    @VsoMethod()
    public void setPriorityOrder(Integer value) {
        this.priorityOrder = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link EntitlementStatus }
     *
     */
    @VsoMethod()
    @VsoProperty()
    public EntitlementStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     * {@link EntitlementStatus }
     *
     */
    @VsoMethod()
    public void setStatus(EntitlementStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link Long }
     *
     */
    @VsoMethod()
    @VsoProperty()
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     * {@link Long }
     *
     */
    @VsoMethod()
    public void setVersion(Long value) {
        this.version = value;
    }

}
