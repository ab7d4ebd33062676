/*
 * Describes a subtenant with an id, a name and its roles, bound to XML as simpleSubtenant with
 * elements in id, name, subtenantRoles order and exposed to Vso under its own name. Only
 * getSubtenantRoles adds logic, and it never returns null.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleSubtenant", propOrder = { "id", "name", "subtenantRoles" })
@XmlRootElement(name = "simpleSubtenant")
@VsoObject(name = "vCACCAFESimpleSubtenant")
public class Subtenant implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String id;
	
	protected String name;
	
	private List<SubtenantRole> subtenantRoles;
	
	@VsoConstructor
	public Subtenant() {
		// Default constructor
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
	public List<SubtenantRole> getSubtenantRoles() {
		// A null field yields Collections.emptyList(), which is immutable, so adding to the result
		// throws until setSubtenantRoles stores a real list; the field itself stays null.
		return null != subtenantRoles ? subtenantRoles
				: Collections.<SubtenantRole> emptyList();
	}
	
	@VsoMethod
	public void setSubtenantRoles(List<SubtenantRole> subtenantRoles) {
		this.subtenantRoles = subtenantRoles;
	}
	
}
