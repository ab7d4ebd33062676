/*
 * Binds a component type extension as a JAXB root element. Its fields are bound directly and
 * written in the order objectId, then name.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An extension of a component type, stored under its own id (objectId) at "typeextensions/{id}".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentTypeExtension", propOrder = { "objectId", "name" })
@XmlRootElement(name = "componentTypeExtension")
public class ComponentTypeExtension implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;
	// The identifier lives in objectId and this type has no id field, so code that addresses an
	// extension by id must read getObjectId.
	protected String objectId;
	protected String name;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String value) {
		this.objectId = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}
}
