package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceAction complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceAction", propOrder = { "bindingId", "callbacks", "forms", "organization", "providerTypeRef", "requestSchema", "lifecycleAction" })
@XmlRootElement(name = "resourceAction")
public class ResourceAction extends ResourceOperation implements Serializable {

	// Kept at 1. Changing it breaks deserialization of instances written earlier.
	private static final long serialVersionUID = 1L;
	// required only marks the element mandatory in the schema. Unmarshalling does not reject a
	// missing bindingId unless a schema is set for validation, so this can still be null.
	@XmlElement(required = true)
	protected String bindingId;
	// Inherited ResourceOperation properties are written before these. propOrder orders only the
	// seven fields declared here, and every one of them must appear in it.
	protected ResourceActionCallbackSupport callbacks;
	// Setters keep the caller's object rather than a copy. Changes made to forms, callbacks or
	// requestSchema after setting therefore appear here and in anything marshalled later.
	protected ResourceActionForms forms;
	protected CatalogOrganizationReference organization;
	protected LabelledReference providerTypeRef;
	protected SchemaInfo requestSchema;
	// lifecycleAction is last in propOrder and optional. A null value is omitted from the output.
	protected String lifecycleAction;

	/**
	 * Gets the value of the bindingId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getBindingId() {
		return bindingId;
	}

	/**
	 * Sets the value of the bindingId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setBindingId(String value) {
		this.bindingId = value;
	}

	/**
	 * Gets the value of the callbacks property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ResourceActionCallbackSupport }
	 *     
	 */
	public ResourceActionCallbackSupport getCallbacks() {
		return callbacks;
	}

	/**
	 * Sets the value of the callbacks property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ResourceActionCallbackSupport }
	 *     
	 */
	public void setCallbacks(ResourceActionCallbackSupport value) {
		this.callbacks = value;
	}

	/**
	 * Gets the value of the forms property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ResourceActionForms }
	 *     
	 */
	public ResourceActionForms getForms() {
		return forms;
	}

	/**
	 * Sets the value of the forms property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ResourceActionForms }
	 *     
	 */
	public void setForms(ResourceActionForms value) {
		this.forms = value;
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
	 * Gets the value of the providerTypeRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LabelledReference }
	 *     
	 */
	public LabelledReference getProviderTypeRef() {
		return providerTypeRef;
	}

	/**
	 * Sets the value of the providerTypeRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LabelledReference }
	 *     
	 */
	public void setProviderTypeRef(LabelledReference value) {
		this.providerTypeRef = value;
	}

	/**
	 * Gets the value of the requestSchema property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SchemaInfo }
	 *     
	 */
	public SchemaInfo getRequestSchema() {
		return requestSchema;
	}

	/**
	 * Sets the value of the requestSchema property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SchemaInfo }
	 *     
	 */
	public void setRequestSchema(SchemaInfo value) {
		this.requestSchema = value;
	}

	/**
	 * Gets the value of the lifecycleAction property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLifecycleAction() {
		return lifecycleAction;
	}

	/**
	 * Sets the value of the lifecycleAction property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLifecycleAction(String value) {
		this.lifecycleAction = value;
	}

}
