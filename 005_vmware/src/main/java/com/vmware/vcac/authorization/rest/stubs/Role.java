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
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * <p>
 * Java class for role complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="role">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="assignedPermissions" type="{}permission" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "role", propOrder = {
	"id",
	"name",
	"description",
	"status",
	"assignedPermissions"
})
@XmlSeeAlso({
	// Listing the subclasses puts them in the JAXB context whenever Role is bound, so a role
	// element can be unmarshalled into its concrete class.
	SystemRole.class,
	TenantRole.class,
	ScopeRole.class
})
@JsonSubTypes({
	// Jackson writes and reads an "@type" property carrying the logical type name, which selects
	// one of these three subclasses. A new subclass must be added here as well, or it cannot be
	// read back.
	@JsonSubTypes.Type(value = SystemRole.class),
	@JsonSubTypes.Type(value = TenantRole.class),
	@JsonSubTypes.Type(value = ScopeRole.class) })
@JsonTypeInfo( use = JsonTypeInfo.Id.NAME, property = "@type", include = JsonTypeInfo.As.PROPERTY)
@XmlRootElement(name = "role")
@VsoObject
public abstract class Role implements Serializable, Serviceable
{

	// Fixed at 1, so Java serialization sees every shape of this class as one version.
	private final static long serialVersionUID = 1L;

	// The schema marks id, name, description and status as required. Nothing here enforces that,
	// so each may be null.
	protected String id;
	protected String name;
	protected String description;
	protected String status;
	// nillable writes a null permission entry as an xsi:nil element instead of skipping it.
	@XmlElement(nillable = true)
	protected List<Permission> assignedPermissions;

	// Role is abstract, so this constructor only runs as part of a subclass constructor.
	@VsoConstructor
	public Role() {
	    // default constructor
	}
	
	/**
	 * Gets the value of the id property.
	 * 
	 * @return This role's identifier
	 */
	@VsoMethod
	public String getId() {
		return this.id;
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
	 * @return Presentation name of this role
	 */
	@VsoMethod
	public String getName() {
		return this.name;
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
	 * @return description of this role
	 */
	@VsoMethod
	public String getDescription() {
	    return this.description;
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
	 * @return Status indicates how this role is managed: Inactive, Assigned,
	 *         Copied
	 */
	@VsoMethod
	public String getStatus() {
		return this.status;
	}

	/**
	 * Sets the value of the status property.
	 */
	@VsoMethod
    public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the assignedPermissions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the assignedPermissions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAssignedPermissions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Permission }
	 * 
	 * 
	 * @return List of permissions assigned to this role
	 */
	@VsoMethod
	public List<Permission> getAssignedPermissions() {
		// Lazy creation means this never returns null. Permissions are added through the returned
		// list, since there is no setter.
		if (this.assignedPermissions == null) {
			this.assignedPermissions = new ArrayList<Permission>();
		}
		return this.assignedPermissions;
	}

}
