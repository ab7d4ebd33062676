/*
 * Binds a component type category as a JAXB root element. Its two fields are bound directly and
 * written in the order id, then name.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A category of component types; a component type names its category by id (categoryId).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentTypeCategory", propOrder = { "id", "name" })
@XmlRootElement(name = "componentTypeCategory")
public class ComponentTypeCategory implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;
	// Neither field is checked, so either may be null, and a null field is left out of the output.
	protected String id;
	protected String name;

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}
}
