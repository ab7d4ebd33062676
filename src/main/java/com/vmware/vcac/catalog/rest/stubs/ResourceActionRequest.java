/*
 * Extends Request with two references: one to the target resource, and one to the resource action
 * to run on it. Each is a LabelledReference with a plain getter and setter. JAXB binds the fields
 * directly and writes resourceRef before resourceActionRef, after the elements that Request
 * contributes. The finder registers instances as ResourceActionRequest, keyed by getVcoId(), which
 * this class does not declare.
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for ResourceActionRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceActionRequest", propOrder = {
    "resourceRef",
    "resourceActionRef"
})
@XmlRootElement(name = "resourceActionRequest")
@VsoObject
@VsoFinder(
	    name = "ResourceActionRequest",
	    description = "Resource Action Request",
	    image = "images/R-RA-16x16.png",
	    idAccessor = "getVcoId()" 
	)
public class ResourceActionRequest extends Request implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Both references start null. Nothing here checks that resourceActionRef belongs to the
	// resource named by resourceRef.
	protected LabelledReference resourceRef;
	
	protected LabelledReference resourceActionRef;

	// JAXB and the plugin SDK create instances through this constructor and then set the
	// references.
	@VsoConstructor
	public ResourceActionRequest() {
		// Intentionally empty, default constructor
	}
	
	@VsoMethod
	@VsoProperty
	public LabelledReference getResourceRef() {
		return this.resourceRef;
	}
	
	@VsoMethod
	public void setResourceRef(LabelledReference value) {
		this.resourceRef = value;
	}
	
	@VsoMethod
	@VsoProperty
	public LabelledReference getResourceActionRef() {
		return this.resourceActionRef;
	}
	
	@VsoMethod
	public void setResourceActionRef(LabelledReference value) {
		this.resourceActionRef = value;
	}
	
}
