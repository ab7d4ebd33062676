/*
 * Carries a user account between services as a JAXB-bound, serializable bean. The nine text and
 * principal fields travel as child elements of a user element, in the order given in propOrder,
 * and the locked and disabled flags travel as attributes. Every accessor only reads or writes its
 * field, so no value is checked, copied or defaulted here.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the protected fields directly, so the getters and setters play no
 * part in marshalling. Renaming a field changes its XML element name, and its propOrder entry must
 * change with it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user", propOrder =
    {
        "firstName",
        "lastName",
        "emailAddress",
        "description",
        "principalId",
        "tenantName",
        "name",
        "password",
        "manager"
    })
@XmlRootElement(name = "user")
public class User
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected String firstName;
    protected String lastName;
    protected String emailAddress;
    protected String description;
    protected PrincipalId principalId;
    protected String tenantName;
    protected String name;
    protected String password;
    // Typed like principalId, so the manager is referenced by principal identity rather than
    // embedded as a nested user.
    protected PrincipalId manager;
    // Because locked is a primitive, it defaults to false when unset. required marks the attribute
    // as mandatory in the schema JAXB derives from this class, and the same holds for disabled
    // below.
    @XmlAttribute(name = "locked", required = true)
    protected boolean locked;
    @XmlAttribute(name = "disabled", required = true)
    protected boolean disabled;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public PrincipalId getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(PrincipalId value) {
        this.principalId = value;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String value) {
        this.tenantName = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public PrincipalId getManager() {
        return manager;
    }

    public void setManager(PrincipalId value) {
        this.manager = value;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean value) {
        this.locked = value;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean value) {
        this.disabled = value;
    }

}
