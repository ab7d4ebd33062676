/*
 * Gives a range's identity, bounds and state together with address counts per state, for XML
 * binding and Java serialization, without the address list itself. Each count is a plain int
 * stored by its setter, and nothing here computes the counts or checks that they agree. For
 * example, totalAddresses 10 with allocatedAddresses 4, unallocatedAddresses 5 and
 * destroyedAddresses 3 is accepted as set, even though the parts sum to 12.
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
 * Field access makes JAXB use these fields in propOrder order. The first nine match the elements
 * of StaticIPv4Range, so both describe a range in the same way.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staticIPv4RangeSummary", propOrder = { "id", "name",
      "description", "beginIPv4Address", "endIPv4Address", "state",
      "networkProfileId", "createdDate", "lastModifiedDate", "totalAddresses",
      "allocatedAddresses", "unallocatedAddresses", "destroyedAddresses",
      "expiredAddresses" })
@XmlRootElement(name = "staticIPv4RangeSummary")
public class StaticIPv4RangeSummary implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	protected String id;

	// required = true only marks the element as mandatory in the generated schema, and the setter
	// accepts null.
	@XmlElement(required = true)
	protected String name;

	protected String description;

	@XmlElement(required = true)
	protected String beginIPv4Address;

	@XmlElement(required = true)
	protected String endIPv4Address;

	// Marshalled as the constant name, such as EXPIRED, and set independently of the counts.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected StaticIPv4State state;

	@XmlElement(required = true)
	protected String networkProfileId;

	// Written as xsd:dateTime. The getter hands back the stored Date instance itself.
	@XmlSchemaType(name = "dateTime")
	protected Date createdDate;

	@XmlSchemaType(name = "dateTime")
	protected Date lastModifiedDate;

	// Primitive ints default to 0, so a count missing from the input reads as zero and cannot be
	// told apart from an explicit 0.
	protected int totalAddresses;

	protected int allocatedAddresses;

	protected int unallocatedAddresses;

	protected int destroyedAddresses;

	protected int expiredAddresses;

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

	public int getTotalAddresses() {
		return totalAddresses;
	}

	// Stores the given total as it is, without raising or lowering it to match the per-state
	// counts.
	public void setTotalAddresses(int totalAddresses) {
		this.totalAddresses = totalAddresses;
	}

	public int getAllocatedAddresses() {
		return allocatedAddresses;
	}

	public void setAllocatedAddresses(int allocatedAddresses) {
		this.allocatedAddresses = allocatedAddresses;
	}

	public int getUnallocatedAddresses() {
		return unallocatedAddresses;
	}

	public void setUnallocatedAddresses(int unallocatedAddresses) {
		this.unallocatedAddresses = unallocatedAddresses;
	}

	public int getDestroyedAddresses() {
		return destroyedAddresses;
	}

	public void setDestroyedAddresses(int destroyedAddresses) {
		this.destroyedAddresses = destroyedAddresses;
	}

	public int getExpiredAddresses() {
		return expiredAddresses;
	}

	public void setExpiredAddresses(int expiredAddresses) {
		this.expiredAddresses = expiredAddresses;
	}

}
