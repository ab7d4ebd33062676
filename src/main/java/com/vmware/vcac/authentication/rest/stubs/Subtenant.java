/*
 * Describes a subtenant with an id, name, description and a list of SubtenantRole entries, bound
 * by JAXB field access to a subtenant element in that order. The roles list has no setter, so
 * callers and JAXB share the one list reached through the getter or the field.
 */
package com.vmware.vcac.authentication.rest.stubs;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subtenant", propOrder = { "id", "name", "description",
		"subtenantRoles" })
@XmlRootElement(name = "subtenant")
@VsoObject
public class Subtenant implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public Subtenant() {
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
	public String getDescription() {
		return description;
	}

	@VsoMethod
	public void setDescription(String value) {
		this.description = value;
	}

	@VsoMethod
	public List<SubtenantRole> getSubtenantRoles() {
		// Lazily creates the list so callers never see null. The same list object is returned each
		// time, so adding to it changes this Subtenant. An empty list marshals as no
		// subtenantRoles elements.
		if (this.subtenantRoles == null) {
			this.subtenantRoles = new ArrayList<SubtenantRole>();
		}
		return this.subtenantRoles;
	}

	protected String id;
	protected String name;
	protected String description;
	protected List<SubtenantRole> subtenantRoles;

}
