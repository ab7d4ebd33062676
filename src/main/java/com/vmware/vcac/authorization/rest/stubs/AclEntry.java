/*
 * Plain JAXB data holder tying a principal id, a resource reference id and a role id into one
 * entry; the setters store values as given, with no checks, so any id may be null.
 */
package com.vmware.vcac.authorization.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;


import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An entry of a tenant's access control list: a principal holds a role on a resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aclEntry", propOrder = {"principalId", "resourceRefId", "roleId"})
@XmlRootElement(name = "aclEntry")
public class AclEntry implements Serviceable {

    private static final long serialVersionUID = 1L;
    // With field access, JAXB binds these fields directly rather than through the accessors, and
    // writes them as elements in propOrder order: principalId, resourceRefId, roleId.
    protected String principalId;
    protected String resourceRefId;
    protected String roleId;

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String value) {
        this.principalId = value;
    }

    public String getResourceRefId() {
        return resourceRefId;
    }

    public void setResourceRefId(String value) {
        this.resourceRefId = value;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String value) {
        this.roleId = value;
    }
}
