package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One named value of a component type extension; the values are sent and read as a whole list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentTypeExtensionValue", propOrder = { "name", "value" })
public class ComponentTypeExtensionValue implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;
	protected String name;
	protected String value;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
