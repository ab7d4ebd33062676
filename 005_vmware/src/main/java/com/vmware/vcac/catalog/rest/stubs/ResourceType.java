package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.content.tables.TableView;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceType", propOrder = {
    "callbacks",
    "costFeatures",
    "description",
    "forms",
    "iconId",
    "id",
    "listView",
    "name",
    "organization",
    "parentTypeId",
    "pluralizedName",
    "primary",
    "providerTypeId",
    "schema"
})
@XmlRootElement(name = "resourceType")
@VsoObject
public class ResourceType extends AbstractIdentifiableResource<String>
	implements Serializable, Serviceable
{

	// Changing this value breaks deserialization of previously serialized resource types.
	private static final long serialVersionUID = 1L;
	// propOrder lists every bound field alphabetically. A new field must be added there or JAXB
	// rejects the class when the context is built.
	protected ResourceCallbackSupport callbacks;
    protected ResourceCostFeatures costFeatures;
    protected String description;
    // getForms returns this stored instance, so changes made through it alter this ResourceType.
    protected ResourceForms forms;
    protected String iconId;
    // Backs getId/setId, which override the AbstractIdentifiableResource accessors.
    protected String id;
    protected TableView listView;
    protected String name;
    protected CatalogOrganizationReference organization;
    // A bare id string. Nothing here resolves it or checks it against id, so a type can name
    // itself or a missing parent.
    protected String parentTypeId;
    protected String pluralizedName;
    // Primitive boolean: it defaults to false and stays false when the value is absent from input,
    // so "unset" and "false" cannot be told apart.
    protected boolean primary;
    protected String providerTypeId;
    // Nested SchemaInfo. Null when absent; callers must check before reading classId or
    // typeFilter.
    protected SchemaInfo schema;

    /**
     * Gets the value of the callbacks property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceCallbackSupport }
     *     
     */
    @VsoMethod
    public ResourceCallbackSupport getCallbacks() {
        // Null when callbacks were not sent; the same holds for every reference-typed getter here.
        return callbacks;
    }

    /**
     * Sets the value of the callbacks property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceCallbackSupport }
     *     
     */
    @VsoMethod
    public void setCallbacks(ResourceCallbackSupport value) {
        this.callbacks = value;
    }

    /**
     * Gets the value of the costFeatures property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceCostFeatures }
     *     
     */
    @VsoMethod
    public ResourceCostFeatures getCostFeatures() {
        return costFeatures;
    }

    /**
     * Sets the value of the costFeatures property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceCostFeatures }
     *     
     */
    @VsoMethod
    public void setCostFeatures(ResourceCostFeatures value) {
        this.costFeatures = value;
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
     *     {@link ResourceForms }
     *     
     */
    @VsoMethod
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
    @Override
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
    @Override
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the listView property.
     * 
     * @return
     *     possible object is
     *     {@link TableView }
     *     
     */
    @VsoMethod
    public TableView getListView() {
        return listView;
    }

    /**
     * Sets the value of the listView property.
     * 
     * @param value
     *     allowed object is
     *     {@link TableView }
     *     
     */
    @VsoMethod
    public void setListView(TableView value) {
        this.listView = value;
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
     * Gets the value of the parentTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getParentTypeId() {
        return parentTypeId;
    }

    /**
     * Sets the value of the parentTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setParentTypeId(String value) {
        this.parentTypeId = value;
    }

    /**
     * Gets the value of the pluralizedName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getPluralizedName() {
        return pluralizedName;
    }

    /**
     * Sets the value of the pluralizedName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setPluralizedName(String value) {
        this.pluralizedName = value;
    }

    /**
     * Gets the value of the primary property.
     * 
     */
    @VsoMethod
    public boolean isPrimary() {
        // The is-prefix follows the JavaBeans form for a primitive boolean.
        return primary;
    }

    /**
     * Sets the value of the primary property.
     * 
     */
    @VsoMethod
    public void setPrimary(boolean value) {
        this.primary = value;
    }

    /**
     * Gets the value of the providerTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getProviderTypeId() {
        return providerTypeId;
    }

    /**
     * Sets the value of the providerTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    /**
     * Gets the value of the schema property.
     * 
     * @return
     *     possible object is
     *     {@link SchemaInfo }
     *     
     */
    @VsoMethod
    public SchemaInfo getSchema() {
        return schema;
    }

    /**
     * Sets the value of the schema property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchemaInfo }
     *     
     */
    @VsoMethod
    public void setSchema(SchemaInfo value) {
        this.schema = value;
    }

	// No aspect initialization here, unlike ResourceForms and ResourceOperation, so toString is
	// the Object default.
	@VsoConstructor
	public ResourceType() {
		super();
	}
}
