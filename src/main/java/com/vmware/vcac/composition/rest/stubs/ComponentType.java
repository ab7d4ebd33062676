package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access: JAXB reads and writes the fields directly, not through the getters. propOrder
 * fixes the element order on output and must name every element-mapped field. version, lastUpdated
 * and createdDate are attributes, so they are left out of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentType", propOrder = { "name", "description",
		"catalogItemTypeId", "outputResourceTypeId", "serviceTypeId",
		"classId", "serviceId", "forms", "iconId", "schema",
		"containerFieldId", "callbacks", "idForEntitlements", "id",
		"categoryId", "tenantId", "requiredPermissionIds",
		"allocationRelatedResourceTypeIds", "supportLenientDestroy" })
@XmlRootElement(name = "componentType")
public class ComponentType implements Serializable, Serviceable {
	// Java serialization checks this value. Keeping it at 1 across field changes lets older
	// serialized forms load, with new fields left at their defaults.
	private static final long serialVersionUID = 1L;
	protected String name;
	protected String description;
	protected String catalogItemTypeId;
	protected String outputResourceTypeId;
	protected String serviceTypeId;
	protected String classId;
	protected String serviceId;
	// Nested element. Its map is written through ComponentTypeForms' own getters, not through a
	// field here.
	protected ComponentTypeForms forms;
	protected String iconId;
	protected Schema schema;
	protected String containerFieldId;
	protected ComponentTypeCallbackSupport callbacks;
	protected String idForEntitlements;
	protected String id;
	protected String categoryId;
	protected String tenantId;
	// nillable marks these elements as allowed to be xsi:nil in the schema, so a null entry in the
	// list can be written instead of being dropped.
	@XmlElement(nillable = true)
	protected List<String> requiredPermissionIds;
	@XmlElement(nillable = true)
	protected List<String> allocationRelatedResourceTypeIds;
	// defaultValue only describes the schema default. Because the field is a primitive, a missing
	// element leaves it false anyway, and a null can never be stored.
	@XmlElement(defaultValue = "false")
	protected boolean supportLenientDestroy;
	// Written as attributes, not elements. Long and XMLGregorianCalendar are boxed types, so an
	// absent attribute stays null; an unset version is therefore not the same as 0.
	@XmlAttribute(name = "version")
	protected Long version;
	@XmlAttribute(name = "lastUpdated")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastUpdated;
	@XmlAttribute(name = "createdDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar createdDate;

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
	 * Gets the value of the catalogItemTypeId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCatalogItemTypeId() {
		return catalogItemTypeId;
	}

	/**
	 * Sets the value of the catalogItemTypeId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCatalogItemTypeId(String value) {
		this.catalogItemTypeId = value;
	}

	/**
	 * Gets the value of the outputResourceTypeId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOutputResourceTypeId() {
		return outputResourceTypeId;
	}

	/**
	 * Sets the value of the outputResourceTypeId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOutputResourceTypeId(String value) {
		this.outputResourceTypeId = value;
	}

	/**
	 * Gets the value of the serviceTypeId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceTypeId() {
		return serviceTypeId;
	}

	/**
	 * Sets the value of the serviceTypeId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceTypeId(String value) {
		this.serviceTypeId = value;
	}

	/**
	 * Gets the value of the classId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClassId() {
		return classId;
	}

	/**
	 * Sets the value of the classId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClassId(String value) {
		this.classId = value;
	}

	/**
	 * Gets the value of the serviceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * Sets the value of the serviceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceId(String value) {
		this.serviceId = value;
	}

	/**
	 * Gets the value of the forms property.
	 * 
	 * @return possible object is {@link ComponentTypeForms }
	 * 
	 */
	public ComponentTypeForms getForms() {
		return forms;
	}

	/**
	 * Sets the value of the forms property.
	 * 
	 * @param value
	 *            allowed object is {@link ComponentTypeForms }
	 * 
	 */
	public void setForms(ComponentTypeForms value) {
		this.forms = value;
	}

	/**
	 * Gets the value of the iconId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIconId() {
		return iconId;
	}

	/**
	 * Sets the value of the iconId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIconId(String value) {
		this.iconId = value;
	}

	/**
	 * Gets the value of the schema property.
	 * 
	 * @return possible object is {@link Schema }
	 * 
	 */
	public Schema getSchema() {
		return schema;
	}

	/**
	 * Sets the value of the schema property.
	 * 
	 * @param value
	 *            allowed object is {@link Schema }
	 * 
	 */
	public void setSchema(Schema value) {
		this.schema = value;
	}

	/**
	 * Gets the value of the containerFieldId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerFieldId() {
		return containerFieldId;
	}

	/**
	 * Sets the value of the containerFieldId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerFieldId(String value) {
		this.containerFieldId = value;
	}

	/**
	 * Gets the value of the callbacks property.
	 * 
	 * @return possible object is {@link ComponentTypeCallbackSupport }
	 * 
	 */
	public ComponentTypeCallbackSupport getCallbacks() {
		return callbacks;
	}

	/**
	 * Sets the value of the callbacks property.
	 * 
	 * @param value
	 *            allowed object is {@link ComponentTypeCallbackSupport }
	 * 
	 */
	public void setCallbacks(ComponentTypeCallbackSupport value) {
		this.callbacks = value;
	}

	/**
	 * Gets the value of the idForEntitlements property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdForEntitlements() {
		return idForEntitlements;
	}

	/**
	 * Sets the value of the idForEntitlements property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdForEntitlements(String value) {
		this.idForEntitlements = value;
	}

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
	 * Gets the value of the categoryId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * Sets the value of the categoryId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCategoryId(String value) {
		this.categoryId = value;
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
	 * Gets the value of the requiredPermissionIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the requiredPermissionIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRequiredPermissionIds().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getRequiredPermissionIds() {
		// The getter never returns null. The first call creates the list and later calls return
		// that same instance, so adding through the returned list changes this object. There is no
		// setter, and this is the only way to fill the list.
		if (requiredPermissionIds == null) {
			requiredPermissionIds = new ArrayList<String>();
		}
		return this.requiredPermissionIds;
	}

	/**
	 * Gets the value of the allocationRelatedResourceTypeIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the allocationRelatedResourceTypeIds
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAllocationRelatedResourceTypeIds().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getAllocationRelatedResourceTypeIds() {
		// Same lazy creation as requiredPermissionIds: the result is never null, and changes to it
		// are changes to this object.
		if (allocationRelatedResourceTypeIds == null) {
			allocationRelatedResourceTypeIds = new ArrayList<String>();
		}
		return this.allocationRelatedResourceTypeIds;
	}

	/**
	 * Gets the value of the supportLenientDestroy property.
	 * 
	 */
	public boolean isSupportLenientDestroy() {
		return supportLenientDestroy;
	}

	/**
	 * Sets the value of the supportLenientDestroy property.
	 * 
	 */
	public void setSupportLenientDestroy(boolean value) {
		this.supportLenientDestroy = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getVersion() {
		// May return null when the attribute was absent or never set.
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setVersion(Long value) {
		this.version = value;
	}

	/**
	 * Gets the value of the lastUpdated property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Sets the value of the lastUpdated property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastUpdated(XMLGregorianCalendar value) {
		this.lastUpdated = value;
	}

	/**
	 * Gets the value of the createdDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreatedDate() {
		return createdDate;
	}

	/**
	 * Sets the value of the createdDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreatedDate(XMLGregorianCalendar value) {
		this.createdDate = value;
	}

}
