/*
 * Carries a tenant's settings (contact email, default flag, description, id, name, password and
 * URL name) as a JAXB record written in propOrder order. It also registers the type with the
 * plugin SDK as a finder named Tenant, whose id is read through getVcoId(). Implementing
 * VcoInventoryAspect.VcoFindable ties it to that aspect: the constructor, getVcoId and setVcoId
 * delegate to static VcoInventoryAspect methods. The two interField overrides give direct read and
 * write access to the vcoId field. Only the @VsoProperty getters are surfaced as properties, so
 * getPassword and the setters appear as methods only.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenant", propOrder = { "contactEmail", "defaultTenant",
		"description", "id", "name", "password", "urlName" })
@XmlRootElement(name = "tenant")
@VsoObject
@VsoFinder(name = "Tenant", description = "Tenant", image = "images/T-16x16.png", idAccessor = "getVcoId()")
public class Tenant implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public Tenant() {
		// Runs the aspect's initializer for vcoId on this new instance, so whatever default it
		// sets is in place before any accessor is called.
		VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
	}

	@VsoMethod
	@VsoProperty
	public String getContactEmail() {
		return contactEmail;
	}

	@VsoMethod
	public void setContactEmail(String value) {
		this.contactEmail = value;
	}

	@VsoMethod
	@VsoProperty
	public boolean isDefaultTenant() {
		return defaultTenant;
	}

	@VsoMethod
	public void setDefaultTenant(boolean value) {
		this.defaultTenant = value;
	}

	@VsoMethod
	@VsoProperty
	public String getDescription() {
		return description;
	}

	@VsoMethod
	public void setDescription(String value) {
		this.description = value;
	}

	@VsoMethod
	@VsoProperty
	public String getId() {
		return id;
	}

	@VsoMethod
	public void setId(String value) {
		this.id = value;
	}

	@VsoMethod
	@VsoProperty
	public String getName() {
		return name;
	}

	@VsoMethod
	public void setName(String value) {
		this.name = value;
	}

	@VsoMethod
	public String getPassword() {
		return password;
	}

	@VsoMethod
	public void setPassword(String value) {
		this.password = value;
	}

	@VsoMethod
	@VsoProperty
	public String getUrlName() {
		return urlName;
	}

	@VsoMethod
	public void setUrlName(String value) {
		this.urlName = value;
	}

	@Override
	public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
		return vcoId;
	}

	@Override
	public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
		this.vcoId = vcoId;
	}

	// The finder's idAccessor names this method, so the inventory id comes from
	// VcoInventoryAspect, which receives this instance, rather than from a plain read of the
	// field.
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

	protected String contactEmail;
	protected boolean defaultTenant;
	protected String description;
	protected String id;
	protected String name;
	protected String password;
	protected String urlName;
	// Kept out of XML by @XmlTransient and out of JSON by both the org.codehaus and com.fasterxml
	// Jackson annotations. As a result, the inventory id never travels in REST payloads and is
	// never filled from one.
	@XmlTransient
	@JsonIgnore
	@com.fasterxml.jackson.annotation.JsonIgnore
	public MultipartId vcoId;
}
