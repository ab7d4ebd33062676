/*
 * Describes a static IPv4 range of a network profile, from beginIPv4Address to endIPv4Address,
 * together with its addresses, for XML binding and Java serialization. JAXB works on the fields
 * directly, in propOrder order. The bounds and gateway are plain strings, and nothing here checks
 * that begin comes before end or that an address lies between them.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class StaticIPv4Range.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staticIPv4Range", propOrder = { "id", "name", "description",
      "beginIPv4Address", "endIPv4Address", "state", "networkProfileId",
      "createdDate", "lastModifiedDate", "definedAddresses", "gateway",
      "externalId" })
@XmlRootElement(name = "staticIPv4Range")
public class StaticIPv4Range implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	protected String id;

	// Like the other required elements, this only shapes the generated schema, and the setter
	// stores null without complaint.
	@XmlElement(required = true)
	protected String name;

	protected String description;

	@XmlElement(required = true)
	protected String beginIPv4Address;

	@XmlElement(required = true)
	protected String endIPv4Address;

	// Written as the constant name, like StaticIPv4Address.state. It is not derived from the
	// states of definedAddresses.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected StaticIPv4State state;

	@XmlElement(required = true)
	protected String networkProfileId;

	@XmlSchemaType(name = "dateTime")
	protected Date createdDate;

	@XmlSchemaType(name = "dateTime")
	protected Date lastModifiedDate;

	// No setter exists, so callers fill the list through getDefinedAddresses. A null item in the
	// list is written as an xsi:nil element because the element is nillable.
	@XmlElement(nillable = true)
	protected List<StaticIPv4Address> definedAddresses;

	@XmlElement(required = true)
	protected String gateway;

	// Kept with no link to id. Both are free text set by the caller.
	protected String externalId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBeginIPv4Address() {
		return beginIPv4Address;
	}

	public void setBeginIPv4Address(String beginIPv4Address) {
		this.beginIPv4Address = beginIPv4Address;
	}

	public String getEndIPv4Address() {
		return endIPv4Address;
	}

	public void setEndIPv4Address(String endIPv4Address) {
		this.endIPv4Address = endIPv4Address;
	}

	public StaticIPv4State getState() {
		return state;
	}

	public void setState(StaticIPv4State state) {
		this.state = state;
	}

	public String getNetworkProfileId() {
		return networkProfileId;
	}

	public void setNetworkProfileId(String networkProfileId) {
		this.networkProfileId = networkProfileId;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public List<StaticIPv4Address> getDefinedAddresses() {
		// Creates the list on first use so callers can add to it at once. Each later call returns
		// the same list, so changes made through it stay in this range.
		if (definedAddresses == null) {
			definedAddresses = new ArrayList<StaticIPv4Address>();
		}
		return this.definedAddresses;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

}
