/*
 * Holds one user account record for XML binding. Seven String or PrincipalId fields become child
 * elements in propOrder order, while locked and disabled become attributes of the user root
 * element. Under field access JAXB fills the protected fields directly on unmarshal, so the
 * setters are not on that path. The setters do no validation and only replace the stored value.
 * Every accessor is exposed through the plugin SDK annotations, so scripts and the binding work on
 * the same mutable fields.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user", propOrder = { "firstName", "lastName", "emailAddress",
		"description", "principalId", "tenantName", "name" })
@XmlRootElement(name = "user")
@VsoObject
public class User implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

	@VsoConstructor
	public User() {
	}

	@VsoMethod
	public String getFirstName() {
		return firstName;
	}

	@VsoMethod
	public void setFirstName(String value) {
		this.firstName = value;
	}

	@VsoMethod
	public String getLastName() {
		return lastName;
	}

	@VsoMethod
	public void setLastName(String value) {
		this.lastName = value;
	}

	@VsoMethod
	public String getEmailAddress() {
		return emailAddress;
	}

	@VsoMethod
	public void setEmailAddress(String value) {
		this.emailAddress = value;
	}

	@VsoMethod
	public String getDescription() {
		return description;
	}

	@VsoMethod
	public void setDescription(String value) {
		this.description = value;
	}

	@VsoMethod
	public PrincipalId getPrincipalId() {
		return principalId;
	}

	@VsoMethod
	public void setPrincipalId(PrincipalId value) {
		this.principalId = value;
	}

	@VsoMethod
	public String getTenantName() {
		return tenantName;
	}

	@VsoMethod
	public void setTenantName(String value) {
		this.tenantName = value;
	}

	@VsoMethod
	public String getName() {
		return name;
	}

	@VsoMethod
	public void setName(String value) {
		this.name = value;
	}

	@VsoMethod
	public boolean isLocked() {
		return locked;
	}

	@VsoMethod
	public void setLocked(boolean value) {
		this.locked = value;
	}

	@VsoMethod
	public boolean isDisabled() {
		return disabled;
	}

	@VsoMethod
	public void setDisabled(boolean value) {
		this.disabled = value;
	}

	protected String firstName;
	protected String lastName;
	protected String emailAddress;
	protected String description;
	protected PrincipalId principalId;
	protected String tenantName;
	protected String name;
	// As primitive booleans, these default to false on a new User, so marshalling a fresh instance
	// writes locked="false" and disabled="false" to meet required = true. They are absent from
	// propOrder because attributes are not ordered child elements.
	@XmlAttribute(name = "locked", required = true)
	protected boolean locked;
	@XmlAttribute(name = "disabled", required = true)
	protected boolean disabled;

}
