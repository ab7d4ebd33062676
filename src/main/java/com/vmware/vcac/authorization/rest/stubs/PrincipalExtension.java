package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for principalExtension complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="principalExtension">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="principalRef" type="{}principalRef" minOccurs="0"/>
 *         &lt;element name="systemRoles" type="{}systemRole" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="tenantRoles" type="{}tenantRole" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="scopes" type="{}scope" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="tenant" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "principalExtension", propOrder = {
	"id",
	"displayName",
	"principalRef",
	"systemRoles",
	"tenantRoles",
	"scopes",
	"tenant"
})
@XmlRootElement(name = "principal")
@VsoObject
public class PrincipalExtension implements Serializable, Serviceable {
	// Fixed at 1 across field changes, so Java serialization sees one version of this class.
	private final static long serialVersionUID = 1L;

	// Every element here is optional in the schema, so any field may stay null after
	// unmarshalling.
	protected String id;
	protected String displayName;
	// A nested PrincipalRef, the same type AuthoritiesService sends. It takes the propOrder
	// position after displayName.
	protected PrincipalRef principalRef;
	// nillable lets a null entry inside the list be written as an xsi:nil element rather than
	// skipped. tenantRoles below works the same way.
	@XmlElement(nillable = true)
	protected List<SystemRole> systemRoles;
	@XmlElement(nillable = true)
	protected List<TenantRole> tenantRoles;
	// Unlike the two role lists above, scopes is not nillable.
	protected List<Scope> scopes;
	// A plain string; getTenant and setTenant do no checks. It is the last element in propOrder.
	protected String tenant;

	// JAXB needs this no-arg constructor to build the object before filling its fields.
	@VsoConstructor
	public PrincipalExtension() {
	    // default constructor
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return This principal's identifier - typically unique id when present
	 *         and principalRef
	 */
	@VsoMethod
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 */
	@VsoMethod
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return The presentation name of this principal.
	 */
	@VsoMethod
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 */
	@VsoMethod
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the principalRef property.
	 * 
	 * @return This principal's backend name based reference
	 */
	@VsoMethod
	public PrincipalRef getPrincipalRef() {
		return principalRef;
	}

	/**
	 * Sets the value of the principalRef property.
	 */
	@VsoMethod
	public void setPrincipalRef(PrincipalRef value) {
		this.principalRef = value;
	}

	/**
	 * Gets the value of the systemRoles property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the systemRoles property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSystemRoles().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SystemRole }
	 * 
	 * 
	 * @return A list of roles that this principal has throughout the complete
	 *         catalog
	 */
	@VsoMethod
	public List<SystemRole> getSystemRoles() {
		// Created on first access, so the getter never returns null and an absent element reads as
		// an empty list. There is no setter, so callers change roles through this list.
		if (systemRoles == null) {
			systemRoles = new ArrayList<SystemRole>();
		}
		return this.systemRoles;
	}

	/**
	 * Gets the value of the tenantRoles property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the tenantRoles property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTenantRoles().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TenantRole }
	 * 
	 * 
	 * @return A list of roles that this principal has within the current set
	 *         tenant context
	 */
	@VsoMethod
	public List<TenantRole> getTenantRoles() {
		// Same lazy creation as systemRoles. Edits to the returned list change this object
		// directly.
		if (tenantRoles == null) {
			tenantRoles = new ArrayList<TenantRole>();
		}
		return this.tenantRoles;
	}

	/**
	 * Gets the value of the scopes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the scopes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getScopes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Scope }
	 * 
	 * 
	 * @return List of scope based roles
	 */
	@VsoMethod
	public List<Scope> getScopes() {
		// Never null; an absent scopes element and an empty one look the same to callers.
		if (scopes == null) {
			scopes = new ArrayList<Scope>();
		}
		return this.scopes;
	}

	/**
	 * Gets the value of the tenant property.
	 * 
	 * @return The tenant in which the ScopeBasedAuthorities are relevant for.
	 */
	@VsoMethod
	public String getTenant() {
		return tenant;
	}

	/**
	 * Sets the value of the tenant property.
	 */
	@VsoMethod
	public void setTenant(String value) {
		this.tenant = value;
	}

}
