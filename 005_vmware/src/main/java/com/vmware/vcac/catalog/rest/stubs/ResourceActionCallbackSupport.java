/*
 * Carries two flags that say whether a resource action supports rollback and validate callbacks.
 * JAXB maps both flags to required XML attributes on the field directly. Each flag has a plain
 * is/set pair and no other logic.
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
 * A data class for resourceActionCallbackSupport
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceActionCallbackSupport")
@VsoObject
public class ResourceActionCallbackSupport implements Serializable, Serviceable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The field is a primitive boolean, so a missing attribute leaves it false, and a missing
	 * value reads the same as an explicit false. The required flag only marks the attribute
	 * mandatory in the mapping.
	 */
	@XmlAttribute(name = "rollback", required = true)
	protected boolean rollback;
	@XmlAttribute(name = "validate", required = true)
	protected boolean validate;

	/**
	 * Instances are created through this constructor before the attributes are filled, so both
	 * flags start false.
	 */
	@VsoConstructor
	public ResourceActionCallbackSupport() {
		// Intentionally empty, default constructor
	}
	
	@VsoMethod
	public boolean isRollback() {
		return this.rollback;
	}
	
	@VsoMethod
	public void setRollback(boolean value) {
		this.rollback = value;
	}
	
	@VsoMethod
	public boolean isValidate() {
		return this.validate;
	}
	
	@VsoMethod
	public void setValidate(boolean value) {
		this.validate = value;
	}
}
