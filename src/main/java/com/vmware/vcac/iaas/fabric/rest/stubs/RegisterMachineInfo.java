package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the fields directly, so the accessors below play no part in the XML
 * mapping. Elements are written in propOrder order, and each name in that list must match a field
 * exactly; renaming a field without updating the list makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registerMachineInfo", propOrder = { "virtualMachineId",
   "templateId", "hostReservationId", "hostStorageReservationId",
   "deploymentName", "compositeBlueprintId", "componentId", "owner",
   "requestingUser", "machineProperties"
})
@XmlRootElement(name = "registerMachineInfo")
public class RegisterMachineInfo
   implements Serializable, Serviceable {
	// Fields
	private static final long serialVersionUID = 1L;

	// required = true marks the element as mandatory in the generated schema only. The setters
	// below still accept null.
	@XmlElement(required = true)
	protected String virtualMachineId;

	@XmlElement(required = true)
	protected String templateId;

	@XmlElement(required = true)
	protected String hostReservationId;

	@XmlElement(required = true)
	protected String hostStorageReservationId;

	@XmlElement(required = true)
	protected String deploymentName;

	@XmlElement(required = true)
	protected String compositeBlueprintId;

	@XmlElement(required = true)
	protected String componentId;

	@XmlElement(required = true)
	protected String owner;

	@XmlElement(required = true)
	protected String requestingUser;

	// There is no @XmlElement here, so each entry is written as a repeated machineProperties
	// element with no wrapper. An empty list and a null field therefore produce the same output.
	protected List<MachineProperty> machineProperties;

	/**
	 * Gets the value of the virtualMachineId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getVirtualMachineId() {
		return virtualMachineId;
	}

	/**
	 * Sets the value of the virtualMachineId property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setVirtualMachineId(String value) {
		virtualMachineId = value;
	}

	/**
	 * Gets the value of the templateId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTemplateId() {
		return templateId;
	}

	/**
	 * Sets the value of the templateId property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTemplateId(String value) {
		templateId = value;
	}

	/**
	 * Gets the value of the hostReservationId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostReservationId() {
		return hostReservationId;
	}

	/**
	 * Sets the value of the hostReservationId property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setHostReservationId(String value) {
		hostReservationId = value;
	}

	/**
	 * Gets the value of the hostStorageReservationId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHostStorageReservationId() {
		return hostStorageReservationId;
	}

	/**
	 * Sets the value of the hostStorageReservationId property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setHostStorageReservationId(String value) {
		hostStorageReservationId = value;
	}

	/**
	 * Gets the value of the deploymentName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDeploymentName() {
		return deploymentName;
	}

	/**
	 * Sets the value of the deploymentName property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setDeploymentName(String value) {
		deploymentName = value;
	}

	/**
	 * Gets the value of the compositeBlueprintId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCompositeBlueprintId() {
		return compositeBlueprintId;
	}

	/**
	 * Sets the value of the compositeBlueprintId property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCompositeBlueprintId(String value) {
		compositeBlueprintId = value;
	}

	/**
	 * Gets the value of the componentId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getComponentId() {
		return componentId;
	}

	/**
	 * Sets the value of the componentId property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setComponentId(String value) {
		componentId = value;
	}

	/**
	 * Gets the value of the owner property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setOwner(String value) {
		owner = value;
	}

	/**
	 * Gets the value of the requestingUser property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRequestingUser() {
		return requestingUser;
	}

	/**
	 * Sets the value of the requestingUser property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRequestingUser(String value) {
		requestingUser = value;
	}

	/**
	 * Gets the value of the machineProperties property.
	 *
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the machineProperties property.
	 *
	 *
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 *    getMachineProperties().add(newItem);
	 * </pre>
	 *
	 *
	 * Objects of the following type(s) are allowed in the list {@link MachineProperty }
	 *
	 */
	public List<MachineProperty> getMachineProperties() {
		// The list is created on first access so callers can add to the result directly, and this
		// getter never returns null. There is no setter, so replacing the contents means clearing
		// and refilling this list. JAXB fills the field itself during unmarshalling.
		if (machineProperties == null) {
			machineProperties = new ArrayList<MachineProperty>();
		}
		return this.machineProperties;
	}

}
