package com.vmware.vcac.composition.rest.stubs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access, and every field is an element listed in propOrder. Adding a field without adding
 * it to propOrder breaks the JAXB context. The Map fields are written as JAXB's default
 * entry/key/value form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compositeBlueprint", propOrder = { "id", "tenantId",
		"snapshotVersion", "name", "version", "description", "publishStatus",
		"publishStatusName", "components", "properties", "propertyGroups",
		"externalId", "catalogItemTypeId", "layout", "usingCustomForm" })
@XmlRootElement(name = "compositeBlueprint")
public class CompositeBlueprint {

	protected String id;
	protected String tenantId;
	protected UUID snapshotVersion;
	protected String name;
	// Here version is a child element, whereas ComponentType and CompositeBlueprintInfo carry it
	// as an attribute.
	protected Long version;
	protected String description;
	// publishStatus and publishStatusName are set independently. Nothing in this class keeps the
	// name in step with the enum.
	protected CompositionPublishStatus publishStatus;
	protected String publishStatusName;
	// No lazy creation: getComponents returns null until it is set or unmarshalled. By contrast,
	// getProperties never returns null.
	protected Map<String, ComponentDeclaration> components;
	protected Map<String, ComponentFieldValue> properties;
	protected List<String> propertyGroups;
	protected String externalId;
	protected String catalogItemTypeId;
	protected Map<String, String> layout;
	// A primitive, so a missing element unmarshals as false.
	protected boolean usingCustomForm;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the tenantId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * Sets the value of the tenantId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTenantId(String value) {
		this.tenantId = value;
	}

	/**
	 * Gets the value of the snapshotVersion property.
	 * 
	 * @return possible object is {@link UUID }
	 * 
	 */
	public UUID getSnapshotVersion() {
		return snapshotVersion;
	}

	/**
	 * Sets the value of the snapshotVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link UUID }
	 * 
	 */
	public void setSnapshotVersion(UUID value) {
		this.snapshotVersion = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the publishStatus property.
	 * 
	 * @return possible object is {@link CompositionPublishStatus }
	 * 
	 */
	public CompositionPublishStatus getPublishStatus() {
		return publishStatus;
	}

	/**
	 * Sets the value of the publishStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link CompositionPublishStatus }
	 * 
	 */
	public void setPublishStatus(CompositionPublishStatus value) {
		this.publishStatus = value;
	}

	/**
	 * Gets the value of the publishStatusName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPublishStatusName() {
		return publishStatusName;
	}

	/**
	 * Sets the value of the publishStatusName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPublishStatusName(String value) {
		this.publishStatusName = value;
	}

	/**
	 * Gets the value of the components property.
	 * 
	 * @return possible object is {@link Map }
	 * 
	 */
	public Map<String, ComponentDeclaration> getComponents() {
		return this.components;
	}

	public void setComponents(Map<String, ComponentDeclaration> value) {
		this.components = value;
	}

	// Created empty on first access, so callers can put entries straight into the returned map.
	// After this call, the field is never null again unless setProperties(null) is used.
	public Map<String, ComponentFieldValue> getProperties() {
		if (this.properties == null) {
			this.properties = new HashMap<String, ComponentFieldValue>();
		}
		return this.properties;
	}

	public void setProperties(Map<String, ComponentFieldValue> properties) {
		this.properties = properties;
	}

	// May return null, unlike getProperties; callers must check before iterating.
	public List<String> getPropertyGroups() {
		return this.propertyGroups;
	}

	public void setPropertyGroups(List<String> propertyGroups) {
		this.propertyGroups = propertyGroups;
	}

	/**
	 * Gets the value of the externalId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * Sets the value of the externalId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExternalId(String value) {
		this.externalId = value;
	}

	public String getCatalogItemTypeId() {
		return catalogItemTypeId;
	}

	public void setCatalogItemTypeId(String catalogItemTypeId) {
		this.catalogItemTypeId = catalogItemTypeId;
	}

	public Map<String, String> getLayout() {
		return layout;
	}

	public void setLayout(Map<String, String> layout) {
		this.layout = layout;
	}

	public boolean isUsingCustomForm() {
		return usingCustomForm;
	}

	public void setUsingCustomForm(boolean usingCustomForm) {
		this.usingCustomForm = usingCustomForm;
	}

}
