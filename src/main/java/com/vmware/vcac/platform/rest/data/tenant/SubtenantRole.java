/*
 * Holds a subtenant role's id and name, serialized with field access as simpleSubtenantRole with
 * id before name, and registered with Vso under its own name so Subtenant can carry a list of
 * these. Both fields are protected, so subclasses and same-package code may write them directly
 * without the setters.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleSubtenantRole", propOrder = { "id", "name" })
@XmlRootElement(name = "simpleSubtenantRole")
@VsoObject(name = "vCACCAFESimpleSubtenantRole")
public class SubtenantRole implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String id;
	
	protected String name;
	
	@VsoConstructor
	public SubtenantRole() {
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
	
}
