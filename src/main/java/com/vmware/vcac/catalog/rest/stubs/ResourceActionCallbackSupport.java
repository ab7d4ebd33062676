package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceActionCallbackSupport complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceActionCallbackSupport")
public class ResourceActionCallbackSupport implements Serializable, Serviceable {

	/**
	 * Kept at 1. Changing it breaks deserialization of stored instances.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All four flags are attributes, so the type has no propOrder. Being primitive, each flag is
	 * always written. An attribute missing on input leaves the field false despite required =
	 * true, because nothing validates it without a schema.
	 */
	@XmlAttribute(name = "rollback", required = true)
	protected boolean rollback;
	@XmlAttribute(name = "validate", required = true)
	protected boolean validate;
	@XmlAttribute(name = "itemInformation", required = true)
	protected boolean itemInformation;
	@XmlAttribute(name = "itemInitialize", required = true)
	protected boolean itemInitialize;

	/**
	 * Gets the value of the rollback property.
	 * 
	 */
	public boolean isRollback() {
		return rollback;
	}

	/**
	 * Sets the value of the rollback property.
	 * 
	 */
	public void setRollback(boolean value) {
		this.rollback = value;
	}

	/**
	 * Gets the value of the validate property.
	 * 
	 */
	public boolean isValidate() {
		return validate;
	}

	/**
	 * Sets the value of the validate property.
	 * 
	 */
	public void setValidate(boolean value) {
		this.validate = value;
	}

	/**
	 * Gets the value of the itemInformation property.
	 * 
	 */
	public boolean isItemInformation() {
		return itemInformation;
	}

	/**
	 * Sets the value of the itemInformation property.
	 * 
	 */
	public void setItemInformation(boolean value) {
		this.itemInformation = value;
	}

	/**
	 * Gets the value of the itemInitialize property.
	 * 
	 */
	public boolean isItemInitialize() {
		return itemInitialize;
	}

	/**
	 * Sets the value of the itemInitialize property.
	 * 
	 */
	public void setItemInitialize(boolean value) {
		this.itemInitialize = value;
	}

}
