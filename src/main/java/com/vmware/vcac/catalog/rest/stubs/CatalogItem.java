package com.vmware.vcac.catalog.rest.stubs;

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
 * <p>Java class for catalogItem complex type.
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
        "status",
        "statusName",
        "quota"
})
@XmlRootElement(name = "catalogItem")
public class CatalogItem extends AbstractIdentifiableResource<String> implements Serializable, Serviceable {

    // Changing this number breaks deserialization of instances serialized earlier. Field access
    // makes propOrder name fields, not getters, so renaming a field means renaming its propOrder
    // entry too, or JAXBContext creation fails. Element order follows propOrder, not field order;
    // the list is alphabetical except quota, which comes last.
    private static final long serialVersionUID = 1L;
    // This is the same callback type CatalogItemType uses. A null value leaves the callbacks
    // element out.
    protected CatalogItemCallbackSupport callbacks;
    protected LabelledReference catalogItemTypeRef;
    // Both dates are written as xs:dateTime. The getters return the stored Date itself, so a
    // caller that mutates it also changes this object.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;
    protected String description;
    protected CatalogItemForms forms;
    protected String iconId;
    // This field is what JAXB writes as the id element, because it is listed in propOrder and
    // getId/setId below read and write it.
    protected String id;
    // This is a primitive, so the element is always written, as false when never set; an unset
    // value cannot be expressed. The field name produces the accessor name isIsNoteworthy.
    protected boolean isNoteworthy;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    protected String name;
    protected CatalogOrganizationReference organization;
    protected LabelledReference outputResourceTypeRef;
    protected ProviderBinding providerBinding;
    protected LabelledReference serviceRef;
    @XmlSchemaType(name = "string")
    protected PublishStatus status;
    protected String statusName;
    // A null quota leaves the element out, while zero is written as 0, so "no quota" and "zero
    // quota" stay distinguishable.
    protected Integer quota;
    // Attributes are not part of propOrder. A null version omits the attribute, and a missing
    // attribute on read leaves null.
    @XmlAttribute(name = "version")
    protected Long version;
    // As a primitive, this attribute is always written. The required flag shapes the generated
    // schema; unmarshalling without schema validation does not reject input lacking it and simply
    // leaves false.
    @XmlAttribute(name = "requestable", required = true)
    protected boolean requestable;

    /**
     * Gets the value of the callbacks property.
     *
     * @return possible object is
     * {@link CatalogItemCallbackSupport }
     */
    public CatalogItemCallbackSupport getCallbacks() {
        return callbacks;
    }

    /**
     * Sets the value of the callbacks property.
     *
     * @param value allowed object is
     *              {@link CatalogItemCallbackSupport }
     */
    public void setCallbacks(CatalogItemCallbackSupport value) {
        this.callbacks = value;
    }

    /**
     * Gets the value of the catalogItemTypeRef property.
     *
     * @return possible object is
     * {@link LabelledReference }
     */
    public LabelledReference getCatalogItemTypeRef() {
        return catalogItemTypeRef;
    }

    /**
     * Sets the value of the catalogItemTypeRef property.
     *
     * @param value allowed object is
     *              {@link LabelledReference }
     */
    public void setCatalogItemTypeRef(LabelledReference value) {
        this.catalogItemTypeRef = value;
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
     * Gets the value of the forms property.
     *
     * @return possible object is
     * {@link CatalogItemForms }
     */
    public CatalogItemForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     *
     * @param value allowed object is
     *              {@link CatalogItemForms }
     */
    public void setForms(CatalogItemForms value) {
        this.forms = value;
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
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    @Override
    public String getId() {
        // This overrides the base accessor, so base-class code that reads the id sees this class's
        // own id field.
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
     * Gets the value of the isNoteworthy property.
     */
    public boolean isIsNoteworthy() {
        // This returns false on a fresh object, the same as an explicit false.
        return isNoteworthy;
    }

    /**
     * Sets the value of the isNoteworthy property.
     */
    public void setIsNoteworthy(boolean value) {
        this.isNoteworthy = value;
    }

    /**
     * Gets the value of the lastUpdatedDate property.
     *
     * @return possible object is
     * {@link Date }
     */
    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Sets the value of the lastUpdatedDate property.
     *
     * @param value allowed object is
     *              {@link Date }
     */
    public void setLastUpdatedDate(Date value) {
        this.lastUpdatedDate = value;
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
     * Gets the value of the outputResourceTypeRef property.
     *
     * @return possible object is
     * {@link LabelledReference }
     */
    public LabelledReference getOutputResourceTypeRef() {
        return outputResourceTypeRef;
    }

    /**
     * Sets the value of the outputResourceTypeRef property.
     *
     * @param value allowed object is
     *              {@link LabelledReference }
     */
    public void setOutputResourceTypeRef(LabelledReference value) {
        this.outputResourceTypeRef = value;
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
     * Gets the value of the serviceRef property.
     *
     * @return possible object is
     * {@link LabelledReference }
     */
    public LabelledReference getServiceRef() {
        return serviceRef;
    }

    /**
     * Sets the value of the serviceRef property.
     *
     * @param value allowed object is
     *              {@link LabelledReference }
     */
    public void setServiceRef(LabelledReference value) {
        this.serviceRef = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link PublishStatus }
     */
    public PublishStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link PublishStatus }
     */
    public void setStatus(PublishStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatusName() {
        return statusName;
    }

    /**
     * Sets the value of the statusName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatusName(String value) {
        this.statusName = value;
    }

    /**
     * gets the value of the quota property
     *
     * @return possible object is {@link Integer}
     */
    public Integer getQuota() {
        return quota;
    }

    /**
     * sets the value of the quota property
     *
     * @param value allowed object is {@link Integer}
     */
    public void setQuota(Integer value) {
        this.quota = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link Long }
     */

    public Long getVersion() {
        // Null means no version attribute was read or set.
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setVersion(Long value) {
        this.version = value;
    }

    /**
     * Gets the value of the requestable property.
     */
    public boolean isRequestable() {
        return requestable;
    }

    /**
     * Sets the value of the requestable property.
     */
    public void setRequestable(boolean value) {
        // Setting false still writes requestable="false"; the attribute is never omitted.
        this.requestable = value;
    }

}
