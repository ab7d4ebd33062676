/*
 * JAXB root of an authorization configuration file, bound through its fields. Each list collects
 * the repeated elements of one name in document order, so every <permission> child becomes a
 * Permission in permissions. The lists start empty, so a file without some element gives an empty
 * list rather than null. The getters return the live lists, so changes made by callers stay in
 * this object.
 */
package com.vmware.vcac.authorization.config;

import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.ScopeRole;
import com.vmware.vcac.authorization.rest.stubs.ScopeType;
import com.vmware.vcac.authorization.rest.stubs.SystemRole;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An authorization configuration file: the permissions, scope types, roles, role extensions and
 * principals that a service brings to the authorization service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "authorizationContent")
public class AuthorizationContent {

    /**
     * There is no wrapper element: the singular-named elements sit directly under
     * <authorizationContent> and may appear any number of times.
     */
    @XmlElement(name = "permission")
    private List<Permission> permissions = new ArrayList<>();
    @XmlElement(name = "scopeType")
    private List<ScopeType> scopeTypes = new ArrayList<>();
    @XmlElement(name = "systemRole")
    private List<SystemRole> systemRoles = new ArrayList<>();
    @XmlElement(name = "tenantRole")
    private List<TenantRole> tenantRoles = new ArrayList<>();
    @XmlElement(name = "scopeRole")
    private List<ScopeRole> scopeRoles = new ArrayList<>();
    @XmlElement(name = "roleExtension")
    private List<RoleExtension> roleExtensions = new ArrayList<>();
    /**
     * Principal elements are read as PrincipalExtension objects, the same type the principal
     * client puts for a tenant.
     */
    @XmlElement(name = "principal")
    private List<PrincipalExtension> principals = new ArrayList<>();

    public List<Permission> getPermissions() {
        return permissions;
    }

    public List<ScopeType> getScopeTypes() {
        return scopeTypes;
    }

    public List<SystemRole> getSystemRoles() {
        return systemRoles;
    }

    public List<TenantRole> getTenantRoles() {
        return tenantRoles;
    }

    public List<ScopeRole> getScopeRoles() {
        return scopeRoles;
    }

    public List<RoleExtension> getRoleExtensions() {
        return roleExtensions;
    }

    public List<PrincipalExtension> getPrincipals() {
        return principals;
    }
}
