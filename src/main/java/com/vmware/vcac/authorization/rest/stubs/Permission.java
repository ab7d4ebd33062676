package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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
 * <p>
 * Java class for permission complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="permission">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="prereqAdminPermissions" type="{}permission" maxOccurs="unbounded" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permission", propOrder = {
	"id", "name", "description", "status",
		"prereqAdminPermissions"
})
@XmlRootElement(name = "permission")
@VsoObject
public class Permission implements Serializable, Serviceable
{
	// Fixed at 1, so Java serialization treats every shape of this class as the same version.
	private final static long serialVersionUID = 1L;

	// The schema marks id, name, description and status as required, but nothing in Java checks
	// it, so any of them may be null.
	protected String id;
	protected String name;
	protected String description;
	protected String status;
	// nillable = true makes JAXB write a null list entry as an empty element with xsi:nil="true"
	// instead of dropping it.
	@XmlElement(nillable = true)
	protected List<Permission> prereqAdminPermissions;

	// JAXB needs this no-arg constructor to build the object before filling its fields.
	@VsoConstructor
	public Permission() {
	    // default constructor
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return This permission's id
	 */
	@VsoMethod
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 */
	@VsoMethod
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return This permission's name
	 */
	@VsoMethod
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 */
	@VsoMethod
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return This permission's description
	 */
	@VsoMethod
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 */
	@VsoMethod
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return This permission's status
	 */
	@VsoMethod
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 */
	@VsoMethod
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the prereqAdminPermissions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the prereqAdminPermissions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPrereqAdminPermissions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Permission }
	 * 
	 * 
	 * @return List with permissions that needs to be assigned to the Admin role
	 *         for this permission to be assigned.
	 */
	@VsoMethod
	public List<Permission> getPrereqAdminPermissions() {
		// The list holds Permission objects, so prerequisites can nest to any depth. It is created
		// on first access and is never returned null.
		if (prereqAdminPermissions == null) {
			prereqAdminPermissions = new ArrayList<Permission>();
		}
		return this.prereqAdminPermissions;
	}

}
