/*
 * Holds identifying data for one transport zone record. It is bound to XML by field in propOrder
 * order, is Java-serializable, and has setters that store values unchanged. No element is marked
 * required, so any field may be absent from input.
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transportZone", propOrder = { "id", "name", "externalId",
      "revision", "nsxEndpointId", "managementEndpointName" })
@XmlRootElement(name = "transportZone")
public class TransportZone implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	protected String id;

	protected String name;

	protected String externalId;

	// A primitive int, so a missing revision element unmarshals as 0 rather than null.
	protected int revision;

	// id, externalId and nsxEndpointId are separate strings, and setting one never changes the
	// others.
	protected String nsxEndpointId;

	// Stored next to nsxEndpointId with no link between them, so each is set on its own.
	protected String managementEndpointName;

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

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public int getRevision() {
		return revision;
	}

	public void setRevision(int revision) {
		this.revision = revision;
	}

	public String getNsxEndpointId() {
		return nsxEndpointId;
	}

	public void setNsxEndpointId(String nsxEndpointId) {
		this.nsxEndpointId = nsxEndpointId;
	}

	public String getManagementEndpointName() {
		return managementEndpointName;
	}

	public void setManagementEndpointName(String managementEndpointName) {
		this.managementEndpointName = managementEndpointName;
	}

}
