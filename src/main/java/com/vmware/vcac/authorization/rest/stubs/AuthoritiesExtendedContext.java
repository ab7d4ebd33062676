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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for authoritiesExtendedContext complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="authoritiesExtendedContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="roles" type="{}role" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="permissions" type="{}permission" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="scopeAuthoritiesExtended" type="{}scopeAuthoritiesExtendedEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authoritiesExtendedContext", propOrder = {
	"roles",
	"permissions",
	"scopeAuthoritiesExtended"
})
@XmlRootElement(name = "extendedContext")
@VsoObject
public class AuthoritiesExtendedContext implements Serializable, Serviceable
{
	// Kept at 1 across field changes, so Java serialization sees all shapes of this class as one
	// version.
	private final static long serialVersionUID = 1L;

	// The element order roles, permissions, scopeAuthoritiesExtended is fixed by propOrder on the
	// class, not by the order of these declarations.
	protected List<Role> roles;
	protected List<Permission> permissions;
	protected List<ScopeAuthoritiesExtendedEntry> scopeAuthoritiesExtended;

	// JAXB needs this no-arg constructor to create the object before setting fields straight from
	// the XML.
	@VsoConstructor
	public AuthoritiesExtendedContext() {
	    // default constructor
	}

	/**
	 * Gets the value of the roles property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the roles property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRoles().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Role
	 * }
	 * 
	 * 
	 * @return A list with roles
	 */
	@VsoMethod
	public List<Role> getRoles() {
		// Lazy creation means this never returns null. Callers add roles through the returned
		// list, since there is no setter.
		if (roles == null) {
			roles = new ArrayList<Role>();
		}
		return this.roles;
	}

	/**
	 * Gets the value of the permissions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the permissions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPermissions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Permission }
	 * 
	 * 
	 * @return A list with permissions
	 */
	@VsoMethod
	public List<Permission> getPermissions() {
		// A missing permissions element and an empty one give the same empty list here.
		if (permissions == null) {
			permissions = new ArrayList<Permission>();
		}
		return this.permissions;
	}

	/**
	 * Gets the value of the scopeAuthoritiesExtended property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the scopeAuthoritiesExtended property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getScopeAuthoritiesExtended().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ScopeAuthoritiesExtendedEntry }
	 * 
	 * 
	 * @return list with scopes that has a list of permission names (manage,
	 *         create, edit etc), and a list of Role objects.
	 */
	@VsoMethod
	public List<ScopeAuthoritiesExtendedEntry> getScopeAuthoritiesExtended() {
		// Created on first access. The returned list is the stored one, so edits show up when the
		// object is marshalled again.
		if (scopeAuthoritiesExtended == null) {
			scopeAuthoritiesExtended = new ArrayList<ScopeAuthoritiesExtendedEntry>();
		}
		return this.scopeAuthoritiesExtended;
	}

}
