package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A place that a component was or may be put on (a reservation, a datastore), by id and name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentPlacementTarget", propOrder = { "id", "name" })
public class ComponentPlacementTarget implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;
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
