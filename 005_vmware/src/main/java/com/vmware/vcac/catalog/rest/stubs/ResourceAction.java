/*
 * Holds one resource action's data for XML binding and for the plugin SDK. It adds a binding id,
 * callback flags, forms, an owning organization, a provider type reference and a request schema to
 * what ResourceOperation carries. JAXB reads and writes the fields directly and emits them as
 * elements in propOrder order, after any elements the superclass contributes. Each field has a
 * getter/setter pair that does no checks, so any field may be null. The finder registers instances
 * as CatalogResourceAction, keyed by the getVcoId() accessor, which this class does not declare.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for ResourceAction
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceAction", propOrder = {
    "bindingId",
    "callbacks",
    "forms",
    "organization",
    "providerTypeRef",
    "requestSchema"
})
@XmlRootElement(name = "resourceAction")
@VsoObject
@VsoFinder(
	    name = "CatalogResourceAction",
	    description = "Catalog Resource Action",
	    image = "images/RA-16x16.png",
	    idAccessor = "getVcoId()" 
	)
public class ResourceAction extends ResourceOperation implements Serializable {

	// A fixed serialVersionUID keeps older serialized instances readable after compatible field
	// changes. Changing the value makes those older streams fail to deserialize.
	private static final long serialVersionUID = 1L;
	
	// required = true marks the element as mandatory in the XML mapping only. setBindingId still
	// accepts null, and the field starts null.
	@XmlElement(required = true)
	protected String bindingId;
	
	protected ResourceActionCallbackSupport callbacks;
    
	protected ResourceActionForms forms;
    
	protected CatalogOrganizationReference organization;
	
	protected LabelledReference providerTypeRef;
    
	protected SchemaInfo requestSchema;

	// JAXB and the plugin SDK create instances through this no-argument constructor and then fill
	// the fields. Every field starts null.
	@VsoConstructor
	public ResourceAction() {
		// Intentionally empty, default constructor
	}
	
	@VsoMethod
	@VsoProperty
	public String getBindingId() {
		return this.bindingId;
	}

	@VsoMethod
	public void setBindingId(String value) {
		// Stores the given reference as is, with no validation or copying. The same holds for
		// every setter in this class.
		this.bindingId = value;
	}

	@VsoMethod
	@VsoProperty
	public ResourceActionCallbackSupport getCallbacks() {
		return this.callbacks;
	}

	@VsoMethod
	public void setCallbacks(ResourceActionCallbackSupport value) {
		this.callbacks = value;
	}

	@VsoMethod
	@VsoProperty
	public ResourceActionForms getForms() {
		return this.forms;
	}

	@VsoMethod
	public void setForms(ResourceActionForms value) {
		this.forms = value;
	}

	@VsoMethod
	@VsoProperty
	public CatalogOrganizationReference getOrganization() {
		return this.organization;
	}

	@VsoMethod
	public void setOrganization(CatalogOrganizationReference value) {
		this.organization = value;
	}

	@VsoMethod
	@VsoProperty
	public LabelledReference getProviderTypeRef() {
		return this.providerTypeRef;
	}

	@VsoMethod
	public void setProviderTypeRef(LabelledReference value) {
		this.providerTypeRef = value;
	}

	@VsoMethod
	@VsoProperty
	public SchemaInfo getRequestSchema() {
		return this.requestSchema;
	}

	@VsoMethod
	public void setRequestSchema(SchemaInfo value) {
		this.requestSchema = value;
	}
	
}
