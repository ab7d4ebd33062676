/*
 * JAXB-bound credentials of a user in a tenant, read and written through the fields directly;
 * propOrder fixes the XML element order as username, password, then tenant.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The credentials posted to the token service to get a user's bearer token.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userCredentials", propOrder = {"username", "password", "tenant"})
@XmlRootElement(name = "userCredentials")
public class UserCredentials implements Serviceable {

    private static final long serialVersionUID = 1L;
    // With field access, JAXB binds these protected fields itself, so the accessors below matter
    // only to Java callers; no value is checked, and any may be null.
    protected String username;
    protected String password;
    protected String tenant;

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String value) {
        this.tenant = value;
    }
}
