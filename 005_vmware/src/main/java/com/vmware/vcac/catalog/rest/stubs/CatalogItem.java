package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * This object defines an Catalog Item/Entry in the Catalog.
 * </br>
 * Used to create/update catalog entries.
 * <p>
 * The VCO ID field and its accessors are introduced by
 * {@link VcoInventoryAspect} through {@link VcoInventoryAspect.VcoFindable}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItem", propOrder = {
    "callbacks",
    "catalogItemTypeRef",
    "dateCreated",
    "description",
    "forms",
    "iconId",
    "id",
    "isNoteworthy",
    "lastUpdatedDate",
    "name",
    "organization",
    "outputResourceTypeRef",
    "providerBinding",
    "serviceRef",
    "status"
})
@XmlRootElement(name = "catalogItem")
@VsoObject
@VsoFinder(name = "CatalogItem",
        description = "Catalog Item",
        image = "images/CI-16x16.png",
        idAccessor = "getVcoId()")
public class CatalogItem
    extends AbstractIdentifiableResource<String>
    implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable
{

    // A fixed serialVersionUID keeps serialized instances readable across compatible changes to
    // the fields below.
    private static final long serialVersionUID = 1L;
    // With FIELD access, every non-static field is bound by name. The element fields are listed
    // alphabetically in propOrder, and a new element field must be added there as well.
    protected CatalogItemCallbackSupport callbacks;
    protected LabelledReference catalogItemTypeRef;
    // The dateTime schema type makes the date serialize as a full timestamp rather than a date
    // only.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;
    protected String description;
    protected CatalogItemForms forms;
    protected String iconId;
    // This field backs the overridden getId/setId, and it is the one JAXB writes as the "id"
    // element.
    protected String id;
    // As a primitive, the flag is false when unset and can never be absent.
    protected boolean isNoteworthy;
    // Like dateCreated, this field is written as a full dateTime value.
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    protected String name;
    protected CatalogOrganizationReference organization;
    protected LabelledReference outputResourceTypeRef;
    // Carries the provider-specific metadata and is null when not set.
    protected ProviderBinding providerBinding;
    protected LabelledReference serviceRef;
    // A null status means none was set. The documented values are UNPUBLISHED and PUBLISHED.
    protected PublishStatus status;
    // The version is an XML attribute, not an element, which is why it is left out of propOrder.
    // Being a Long, it stays null and is omitted when unset.
    @XmlAttribute(name = "version")
    protected Long version;

    // JAXB needs the public no-argument constructor, and the plugin SDK also uses it to create
    // instances.
    @VsoConstructor
    public CatalogItem() {}

    /**
     * Specifies any prerequisite/post process operations and have event broker
     * service callback for the catalog item.
     *
     *
     * @return
     *     possible object is
     *     {@link CatalogItemCallbackSupport }
     */
    @VsoMethod
    @VsoProperty
    public CatalogItemCallbackSupport getCallbacks() {
        return callbacks;
    }

    /**
     * Specifies any prerequisite/post process operations and have event broker
     * service callback for the catalog item.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogItemCallbackSupport }
     */
    @VsoMethod
    public void setCallbacks(CatalogItemCallbackSupport value) {
        this.callbacks = value;
    }

    /**
     * Identifies the type of Catalog Item, the service type adhered by the Catalog Item
     * and the view of the catalog the item belongs to.
     *
     *
     * @return
     *     possible object is
     *     {@link LabelledReference }
     */
    @VsoMethod
    @VsoProperty
    public LabelledReference getCatalogItemTypeRef() {
        return catalogItemTypeRef;
    }

    /**
     * Identifies the type of Catalog Item, the service type adhered by the Catalog Item
     * and the view of the catalog the item belongs to.
     *
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     */
    @VsoMethod
    public void setCatalogItemTypeRef(LabelledReference value) {
        this.catalogItemTypeRef = value;
    }

    /**
     * The date the {@link CatalogItem} was added to the service.
     *
     *
     * @return
     *     possible object is
     *     {@link Date }
     */
    @VsoMethod
    @VsoProperty
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * The date the {@link CatalogItem} was added to the service.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     */
    @VsoMethod
    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    /**
     * Description of the {@link CatalogItem}. This description is
     * for the item itself and not the process of requesting and
     * interacting with the item.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @VsoMethod
    @VsoProperty
    public String getDescription() {
        return description;
    }

    /**
     * Description of the {@link CatalogItem}. This description is
     * for the item itself and not the process of requesting and
     * interacting with the item.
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
     * Properties that represent the forms used in Common Catalog processes.
     *
     *
     * @return
     *     possible object is
     *     {@link CatalogItemForms }
     */
    @VsoMethod
    @VsoProperty
    public CatalogItemForms getForms() {
        return forms;
    }

    /**
     * Properties that represent the forms used in Common Catalog processes.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogItemForms }
     */
    @VsoMethod
    public void setForms(CatalogItemForms value) {
        this.forms = value;
    }

    /**
     * Identifier for the {@link Icon} that represents
     * the {@link CatalogItem} when rendered in a user interface.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @VsoMethod
    @VsoProperty
    public String getIconId() {
        return iconId;
    }

    /**
     * Identifier for the {@link Icon} that represents
     * the {@link CatalogItem} when rendered in a user interface.
     *
     * System or user defined {@link Icon} ID's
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
     * Get the {@link CatalogItem} ID that is unique within the
     * {@link CatalogEntry}
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @Override
    @VsoMethod
    @VsoProperty
    public String getId() {
        // Overrides the base class accessor so that the identifier comes from this class's own
        // bound field.
        return id;
    }

    /**
     * Set the {@link CatalogItem} ID that is unique within the
     * {@link CatalogEntry}
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    @Override
    @VsoMethod
    public void setId(String value) {
        // Writes only this class's field, which the getter above reads back.
        this.id = value;
    }

    /**
     * Determines whether the {@link CatalogItem} is "noteworthy" or not,
     * for filtering on notworthy items.
     * Defaults to false.
     *
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     */
    @VsoMethod
    @VsoProperty
    public boolean isIsNoteworthy() {
        // The getter is named isIsNoteworthy so that the bean property name stays "isNoteworthy",
        // matching the field and the XML element.
        return isNoteworthy;
    }

    /**
     * Sets whether the {@link CatalogItem} is "noteworthy" or not,
     * for filtering on notworthy items.
     * Defaults to false.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     */
    @VsoMethod
    public void setIsNoteworthy(boolean value) {
        // Takes a primitive, so the flag cannot be cleared to null, only set to false.
        this.isNoteworthy = value;
    }

    /**
     * Last date for any change to {@link CatalogItem}.
     *
     *
     * @return
     *     possible object is
     *     {@link Date }
     */
    @VsoMethod
    @VsoProperty
    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Last date for any change to {@link CatalogItem}.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     */
    @VsoMethod
    public void setLastUpdatedDate(Date value) {
        this.lastUpdatedDate = value;
    }

    /**
     * Display name of the {@link CatalogItem}.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    @VsoMethod
    @VsoProperty
    public String getName() {
        return name;
    }

    /**
     * Display name of the {@link CatalogItem}.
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
     * Reference to the organization ({@link PublishableResource}) that owns the {@link CatalogItem}.
     *
     *
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     */
    @VsoMethod
    @VsoProperty
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Reference to the organization ({@link PublishableResource}) that owns the {@link CatalogItem}.
     *
     * @param value
     *     allowed object is
     *     {@link CatalogOrganizationReference }
     */
    @VsoMethod
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

    /**
     * Identifies the {@link ResourceType} object that will be created for this {@link CatalogItem}.
     *
     *
     * @return
     *     possible object is
     *     {@link LabelledReference }
     */
    @VsoMethod
    @VsoProperty
    public LabelledReference getOutputResourceTypeRef() {
        return outputResourceTypeRef;
    }

    /**
     * Identifies the Provider Registry {@link ResourceType} object that will be created for this {@link CatalogItem}.
     *
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     */
    @VsoMethod
    public void setOutputResourceTypeRef(LabelledReference value) {
        this.outputResourceTypeRef = value;
    }

    /**
     * Provider-specific {@link CatalogItem} meta data.
     *
     *
     * @return
     *     possible object is
     *     {@link ProviderBinding }
     */
    @VsoMethod
    @VsoProperty
    public ProviderBinding getProviderBinding() {
        return providerBinding;
    }

    /**
     * Provider-specific {@link CatalogItem} meta data.
     *
     * @param value
     *     allowed object is
     *     {@link ProviderBinding }
     */
    @VsoMethod
    public void setProviderBinding(ProviderBinding value) {
        this.providerBinding = value;
    }

    /**
     * Use to filter a specific service at runtime against a provided {@link CatalogItem}.
     *
     *
     * @return
     *     possible object is
     *     {@link LabelledReference }
     */
    @VsoMethod
    @VsoProperty
    public LabelledReference getServiceRef() {
        return serviceRef;
    }

    /**
     * Use to filter a specific service at runtime against a provided {@link CatalogItem}.
     *
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     */
    @VsoMethod
    public void setServiceRef(LabelledReference value) {
        this.serviceRef = value;
    }

    /**
     * UNPUBLISHED or PUBLISHED
     *
     *
     * @return
     *     possible object is
     *     {@link PublishStatus }
     */
    @VsoMethod
    @VsoProperty
    public PublishStatus getStatus() {
        return status;
    }

    /**
     * UNPUBLISHED or PUBLISHED
     *
     * @param value
     *     allowed object is
     *     {@link PublishStatus }
     */
    @VsoMethod
    public void setStatus(PublishStatus value) {
        this.status = value;
    }

    /**
     * version identifier of the update.
     *
     *
     * @return
     *     possible object is
     *     {@link Long }
     */
    @VsoMethod
    @VsoProperty
    public Long getVersion() {
        // May return null when the item carries no version attribute. Unboxing the result without
        // a check throws NullPointerException.
        return version;
    }

    /**
     * version identifier of the update.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     */
    @VsoMethod
    public void setVersion(Long value) {
        // Passing null removes the version attribute from the XML output.
        this.version = value;
    }

}
