package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.tables.TableView;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceType", propOrder = { "callbacks", "costFeatures", "description", "forms", "iconId", "id", "listView", "name", "organization", "parentTypeId", "pluralizedName", "primary", "providerTypeId", "schema", "listDescendantTypesSeparately",
		"showChildrenOutsideParent", "deleteIfNoChildren" })
@XmlRootElement(name = "resourceType")
public class ResourceType extends AbstractIdentifiableResource<String> implements Serializable, Serviceable {

	// Kept at 1. Changing it breaks deserialization of stored instances.
	private static final long serialVersionUID = 1L;
	// Every element field must be named in propOrder. status is left out only because it is an
	// attribute. Renaming a field without updating that list stops the JAXB context from building.
	protected ResourceCallbackSupport callbacks;
	protected ResourceCostFeatures costFeatures;
	protected String description;
	// Setters store the given object itself, not a copy. forms, schema, listView and the other
	// nested values are therefore shared with the caller.
	protected ResourceForms forms;
	protected String iconId;
	// getId and setId override the superclass to use this field, so the identifier is held and
	// marshalled here.
	protected String id;
	protected TableView listView;
	protected String name;
	protected CatalogOrganizationReference organization;
	// parentTypeId and providerTypeId are plain identifier strings. Nothing in this class checks
	// that they name an existing type.
	protected String parentTypeId;
	protected String pluralizedName;
	// Primitive: always written, and false when the element is missing on input.
	protected boolean primary;
	protected String providerTypeId;
	protected SchemaInfo schema;
	// A wrapper, unlike the neighbouring flags: null means not set, and the element is left out.
	// isListDescendantTypesSeparately() can return null, so check before unboxing.
	protected Boolean listDescendantTypesSeparately;
	// Primitive like primary, with no unset state. Both this and deleteIfNoChildren default to
	// false when absent.
	protected boolean showChildrenOutsideParent;
	protected boolean deleteIfNoChildren;
	// status is an XML attribute here, whereas Service writes its status as an element. Status
	// must map to a simple value to be used as an attribute. A null value omits it.
	@XmlAttribute(name = "status")
	protected Status status;

	/**
	 * Gets the value of the callbacks property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ResourceCallbackSupport }
	 *     
	 */
	public ResourceCallbackSupport getCallbacks() {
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
	public void setPluralizedName(String value) {
		this.pluralizedName = value;
	}

	/**
	 * Gets the value of the primary property.
	 * 
	 */
	public boolean isPrimary() {
		return primary;
	}

	/**
	 * Sets the value of the primary property.
	 * 
	 */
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
	public void setSchema(SchemaInfo value) {
		this.schema = value;
	}

	/**
	 * Gets the value of the listDescendantTypesSeparately property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isListDescendantTypesSeparately() {
		return listDescendantTypesSeparately;
	}

	/**
	 * Sets the value of the listDescendantTypesSeparately property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setListDescendantTypesSeparately(Boolean value) {
		this.listDescendantTypesSeparately = value;
	}

	/**
	 * Gets the value of the showChildrenOutsideParent property.
	 * 
	 */
	public boolean isShowChildrenOutsideParent() {
		return showChildrenOutsideParent;
	}

	/**
	 * Sets the value of the showChildrenOutsideParent property.
	 * 
	 */
	public void setShowChildrenOutsideParent(boolean value) {
		this.showChildrenOutsideParent = value;
	}

	/**
	 * Gets the value of the deleteIfNoChildren property.
	 * 
	 */
	public boolean isDeleteIfNoChildren() {
		return deleteIfNoChildren;
	}

	/**
	 * Sets the value of the deleteIfNoChildren property.
	 * 
	 */
	public void setDeleteIfNoChildren(boolean value) {
		this.deleteIfNoChildren = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Status }
	 *     
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Status }
	 *     
	 */
	public void setStatus(Status value) {
		this.status = value;
	}

}
