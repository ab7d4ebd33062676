/*
 * Carries two flags that say whether a resource supports details and list callbacks. JAXB maps
 * both flags to required XML attributes, and each has a plain is/set pair.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for resourceCallbackSupport
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceCallbackSupport")
@VsoObject
public class ResourceCallbackSupport implements Serializable, Serviceable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The field is a primitive boolean, so a missing attribute reads as false and looks the same
	 * as an explicit false. required only marks the attribute mandatory in the mapping.
	 */
	@XmlAttribute(name = "details", required = true)
	protected boolean details;
	@XmlAttribute(name = "list", required = true)
	protected boolean list;
	
	/**
	 * JAXB builds instances through this constructor, so both flags start false before any
	 * attribute is read.
	 */
	@VsoConstructor
	public ResourceCallbackSupport() {
		// Intentionally empty, default constructor
	}

	@VsoMethod
	public boolean isDetails() {
		return this.details;
	}
	
	@VsoMethod
	public void setDetails(boolean value) {
		this.details = value;
	}
	
	@VsoMethod
	public boolean isList() {
		return this.list;
	}
	
	@VsoMethod
	public void setList(boolean value) {
		this.list = value;
	}
	
}
