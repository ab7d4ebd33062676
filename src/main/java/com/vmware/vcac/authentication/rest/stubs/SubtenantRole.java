/*
 * Represents one subtenant role as an id, name, scopeRoleRef and a list of PrincipalIds, bound by
 * JAXB field access to a subtenantRole element in that order. The list is created lazily by its
 * getter and has no setter, so callers fill it by adding to the returned list.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subtenantRole", propOrder = { "id", "name", "scopeRoleRef",
		"principalId" })
@XmlRootElement(name = "subtenantRole")
@VsoObject
public class SubtenantRole implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public SubtenantRole() {
	}

	@VsoMethod
	public String getId() {
		return id;
	}

	@VsoMethod
	public void setId(String value) {
		this.id = value;
	}

	@VsoMethod
	public String getName() {
		return name;
	}

	@VsoMethod
	public void setName(String value) {
		this.name = value;
	}

	@VsoMethod
	public String getScopeRoleRef() {
		return scopeRoleRef;
	}

	@VsoMethod
	public void setScopeRoleRef(String value) {
		this.scopeRoleRef = value;
	}

	@VsoMethod
	public List<PrincipalId> getPrincipalId() {
		// Returns the live list and never null. The field keeps the singular name principalId,
		// which is also the element name repeated once per entry.
		if (principalId == null) {
			this.principalId = new ArrayList<PrincipalId>();
		}
		return this.principalId;
	}

	protected String id;
	protected String name;
	protected String scopeRoleRef;

	// With nillable = true, a null entry in the list is written as a principalId element marked
	// xsi:nil instead of being dropped.
	@XmlElement(nillable = true)
	protected List<PrincipalId> principalId;

}
