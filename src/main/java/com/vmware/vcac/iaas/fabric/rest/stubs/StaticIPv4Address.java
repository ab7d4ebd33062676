/*
 * Describes a single static IPv4 address and its link to a network profile, a range and a virtual
 * machine, for XML binding and Java serialization. JAXB uses the fields directly, so element names
 * come from the fields and their @XmlElement names, not from the getIPv4Address or getIPSortValue
 * accessors. Values are stored as given, and nothing here parses the address text or derives the
 * sort value from it.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class StaticIPv4Address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staticIPv4Address", propOrder = { "id", "name", "description",
      "networkProfileId", "staticIPv4RangeId", "virtualMachineId",
      "virtualMachineName", "iPv4Address", "ipSortValue", "state",
      "stateValue", "networkInterfaceCardOffset", "hostName", "createdDate",
      "lastModifiedDate" })
@XmlRootElement(name = "staticIPv4Address")
public class StaticIPv4Address implements Serializable, Serviceable {
	
	private static final long serialVersionUID = 1L;

	protected String id;

	protected String name;

	protected String description;

	// required = true only marks the element as mandatory in the generated schema.
	// setNetworkProfileId still accepts null.
	@XmlElement(required = true)
	protected String networkProfileId;

	protected String staticIPv4RangeId;

	protected String virtualMachineId;

	protected String virtualMachineName;

	// The element is named IPv4Address while propOrder names the field iPv4Address, because
	// propOrder lists Java property names and not XML names.
	@XmlElement(name = "IPv4Address", required = true)
	protected String iPv4Address;

	// A primitive long kept apart from the address text. It defaults to 0 when missing and is not
	// updated when setIPv4Address changes the address.
	@XmlElement(name = "IPSortValue")
	protected long ipSortValue;

	// Marshalled as the enum constant's name, such as ALLOCATED.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected StaticIPv4State state;

	// Stored separately from state, and setState does not change it, so the two can describe
	// different states unless both are set.
	protected Integer stateValue;

	protected String networkInterfaceCardOffset;

	protected String hostName;

	// Both dates are written as xsd:dateTime and returned as the stored Date instance, so edits to
	// a returned Date change this object.
	@XmlSchemaType(name = "dateTime")
	protected Date createdDate;

	@XmlSchemaType(name = "dateTime")
	protected Date lastModifiedDate;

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

	public String getNetworkProfileId() {
		return networkProfileId;
	}

	public void setNetworkProfileId(String networkProfileId) {
		this.networkProfileId = networkProfileId;
	}

	public String getStaticIPv4RangeId() {
		return staticIPv4RangeId;
	}

	public void setStaticIPv4RangeId(String staticIPv4RangeId) {
		this.staticIPv4RangeId = staticIPv4RangeId;
	}

	public String getVirtualMachineId() {
		return virtualMachineId;
	}

	public void setVirtualMachineId(String virtualMachineId) {
		this.virtualMachineId = virtualMachineId;
	}

	public String getVirtualMachineName() {
		return virtualMachineName;
	}

	public void setVirtualMachineName(String virtualMachineName) {
		this.virtualMachineName = virtualMachineName;
	}

	public String getIPv4Address() {
		return iPv4Address;
	}

	public void setIPv4Address(String iPv4Address) {
		this.iPv4Address = iPv4Address;
	}

	public long getIPSortValue() {
		return ipSortValue;
	}

	public void setIPSortValue(long ipSortValue) {
		this.ipSortValue = ipSortValue;
	}

	public StaticIPv4State getState() {
		return state;
	}

	public void setState(StaticIPv4State state) {
		this.state = state;
	}

	public Integer getStateValue() {
		return stateValue;
	}

	public void setStateValue(Integer stateValue) {
		this.stateValue = stateValue;
	}

	public String getNetworkInterfaceCardOffset() {
		return networkInterfaceCardOffset;
	}

	public void setNetworkInterfaceCardOffset(String networkInterfaceCardOffset) {
		this.networkInterfaceCardOffset = networkInterfaceCardOffset;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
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

}
