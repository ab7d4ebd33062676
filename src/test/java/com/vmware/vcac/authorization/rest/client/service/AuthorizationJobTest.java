/*
 * Writes authorization data through the client services and reads it back through
 * DefaultAuthoritiesProviderImpl, ScopeService, AuthoritiesService, ResourceService and
 * AclService, against a CloudServer started on a free port. start signs the administrator in over
 * HTTPS with ConsumerService and takes the authorization service's RestClient, which all tests
 * share. Each test writes permissions, then roles and extensions, then the grants to principals,
 * in that order. The XML test pushes a configuration through RetriableAuthorizationConfigurer and
 * reads the imported grant back through the same kind of provider.
 */
package com.vmware.vcac.authorization.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.authorization.rest.stubs.AclEntry;
import com.vmware.vcac.authorization.rest.stubs.Permission;
import com.vmware.vcac.authorization.rest.stubs.PrincipalExtension;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.ResourceRef;
import com.vmware.vcac.authorization.rest.stubs.Role;
import com.vmware.vcac.authorization.rest.stubs.RoleExtension;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.authorization.rest.stubs.ScopeRole;
import com.vmware.vcac.authorization.rest.stubs.TenantRole;
import com.vmware.vcac.authorization.config.RetriableAuthorizationConfigurer;
import com.vmware.vcac.authorization.security.context.DefaultAuthoritiesProviderImpl;
import com.vmware.vcac.authentication.http.context.CafeAuthoritiesProvider.AuthoritiesType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.data.domain.PageRequest;

import stubs.cloudserver.CloudServer;

/**
 * Permissions, roles, role extensions, principals' role assignments, scopes and ACL entries
 * are written, and a principal's roles and permissions (everywhere and per scope) are read back,
 * against the stand-in.
 */
class AuthorizationJobTest {

    private static final String TENANT = "vsphere.local";
    private static CloudServer server;
    /**
     * Kept as a field because the XML import test asks it for the authorization client a second
     * time.
     */
    private static ConsumerService consumer;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        // The certificate lambda returns true for any certificate the local server presents.
        consumer = new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
        consumer.authenticate(TENANT, "administrator@vsphere.local", "VMware1!");
        client = consumer.getDefaultRestClientForService("authorization");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void assignedRolesAndPermissionsAreReadBack() {
        // CATALOG_ADMIN is a tenant role and SUBTENANT_MANAGER a scope role, each holding one
        // permission.
        Role catalogAdmin = role(new TenantRole(), "CATALOG_ADMIN", "CATALOG_READ");
        Role manager = role(new ScopeRole(), "SUBTENANT_MANAGER", "SUBTENANT_EDIT");
        PermissionService permissions = new PermissionService(client);
        // The tenant role's permissions are stored before the role that refers to them.
        catalogAdmin.getAssignedPermissions().forEach(permissions::createOrUpdatePermission);
        new RoleService(client).createOrUpdateRole(catalogAdmin);
        new RoleService(client).createOrUpdateRole(manager);
        // The extension adds CATALOG_WRITE to CATALOG_ADMIN without changing the role, and the
        // permission appears among jane's authorities below.
        RoleExtension extension = new RoleExtension();
        extension.setId("catalog-write");
        extension.setRole(catalogAdmin);
        extension.getAssignedPermissions().add(permission("CATALOG_WRITE"));
        new RoleExtensionService(client).createOrUpdateRoleExtension(extension);

        PrincipalExtension jane = new PrincipalExtension();
        // The extension's id is in name@domain form, while its PrincipalRef carries the name and
        // the domain separately.
        jane.setId("jane@vsphere.local");
        PrincipalRef ref = new PrincipalRef();
        ref.setName("jane");
        ref.setDomain(TENANT);
        jane.setPrincipalRef(ref);
        jane.getTenantRoles().add((TenantRole) catalogAdmin);
        // Scope bg1 gives jane the manager scope role only within that scope.
        Scope group = new Scope();
        group.setId("bg1");
        group.getPrincipalScopeRole().add((ScopeRole) manager);
        jane.getScopes().add(group);
        new PrincipalService(client).createOrUpdatePrincipalExtension(TENANT, jane);

        DefaultAuthoritiesProviderImpl provider = new DefaultAuthoritiesProviderImpl(new AuthoritiesService(client));
        List<PrincipalId> principals = Arrays.asList(new PrincipalId("jane", TENANT), new PrincipalId("john", "ad.example"));
        // Authorities are asked for two principals in one call.
        AuthoritiesContext granted = provider.findUserAuthorites(TENANT, principals);
        // In its default mode the provider reports permissions. Tenant-wide these are the role's
        // CATALOG_READ plus the extension's CATALOG_WRITE, and within bg1 only SUBTENANT_EDIT.
        assertEquals(Set.of("CATALOG_READ", "CATALOG_WRITE"), granted.getAuthorities());
        assertEquals(Set.of("SUBTENANT_EDIT"), granted.getAuthoritiesInScope("bg1"));
        // Switching to ROLE makes the same lookup report role ids instead of permission ids.
        provider.setAuthoritiesType(AuthoritiesType.ROLE);
        granted = provider.findUserAuthorites(TENANT, principals);
        assertEquals(Set.of("CATALOG_ADMIN"), granted.getAuthorities());
        assertEquals(Set.of("SUBTENANT_MANAGER"), granted.getAuthoritiesInScope("bg1"));

        ScopeService scopes = new ScopeService(client);
        // bg1, first sent as part of jane's principal extension, is now written as a scope in its
        // own right.
        scopes.createOrUpdateScope(TENANT, group);
        assertEquals("bg1", scopes.getScope(TENANT, "bg1").getId());
        // Filtering bg1 by SUBTENANT_MANAGER finds jane. Passing CATALOG_ADMIN in that position,
        // or CATALOG_READ in the next one, gives empty pages.
        assertEquals(List.of("jane"), scopes.getPrincipals(TENANT, "bg1", "SUBTENANT_MANAGER", null, new PageRequest(1, 10))
                .getContent().stream().map(PrincipalRef::getName).collect(Collectors.toList()));
        assertEquals(0, scopes.getPrincipals(TENANT, "bg1", "CATALOG_ADMIN", null, new PageRequest(1, 10)).getContent().size());
        assertEquals(0, scopes.getPrincipals(TENANT, "bg1", null, "CATALOG_READ", new PageRequest(1, 10)).getContent().size());
        // The extended authorities for the scope list the scope role first, followed by its
        // permission.
        assertEquals(List.of("SUBTENANT_MANAGER", "SUBTENANT_EDIT"), new AuthoritiesService(client)
                .getPrincipalsExtendedAuthorities(TENANT, List.of(ref)).getScopeAuthoritiesExtended().get(0).getAuthorities());

        // After two resources are added and vm1 is removed, only vm2 remains, and the lookup from
        // vm2 finds bg1.
        scopes.addResources(TENANT, "bg1", Arrays.asList(resource("vm1"), resource("vm2")));
        scopes.removeResource(TENANT, "bg1", "vm1");
        assertEquals(List.of("vm2"), scopes.getResources(TENANT, "bg1", new PageRequest(1, 10))
                .getContent().stream().map(ResourceRef::getId).collect(Collectors.toList()));
        assertEquals(List.of("bg1"), new ResourceService(client).getScopes(TENANT, "vm2", new PageRequest(1, 10))
                .getContent().stream().map(Scope::getId).collect(Collectors.toList()));
    }

    @Test
    void aclEntriesAreAddedFoundAndRemoved() {
        AclService acl = new AclService(client);
        // Three entries: jane owns res1 and views res2, and john views res1.
        acl.addAclEntries(TENANT, Arrays.asList(entry("jane@vsphere.local", "res1", "owner"),
                entry("john@ad.example", "res1", "viewer"), entry("jane@vsphere.local", "res2", "viewer")));
        // Filtering by jane's principal id finds her two entries.
        assertEquals(2, acl.findAclEntries(TENANT, "jane@vsphere.local", null, null, new PageRequest(1, 10)).getContent().size());
        // A null principal with res1 and viewer removes john's entry only, which leaves jane's
        // owner and viewer entries.
        acl.removeAclEntries(TENANT, null, "res1", "viewer");
        assertEquals(Set.of("owner", "viewer"), acl.findAclEntries(TENANT, null, null, null, new PageRequest(1, 10))
                .getContent().stream().map(AclEntry::getRoleId).collect(Collectors.toSet()));
        // After setAclEntries, filtering by owner finds only res3, so jane's owner entry on res1
        // no longer exists.
        acl.setAclEntries(TENANT, Collections.singletonList(entry("john@ad.example", "res3", "owner")));
        assertEquals(List.of("res3"), acl.findAclEntries(TENANT, null, null, "owner", new PageRequest(1, 10))
                .getContent().stream().map(AclEntry::getResourceRefId).collect(Collectors.toList()));
    }

    /**
     * Fills the given Role subtype with an id and one new permission and returns the same object,
     * so casting it back to TenantRole or ScopeRole succeeds.
     */
    private static Role role(Role role, String id, String permission) {
        role.setId(id);
        role.getAssignedPermissions().add(permission(permission));
        return role;
    }

    @Test
    void xmlConfigurationIsImportedAndItsRolesGranted() {
        RetriableAuthorizationConfigurer configurer = new RetriableAuthorizationConfigurer();
        configurer.setTimeToWaitInSeconds(1);
        // The XML defines permission IMPORT_READ and tenant role IMPORTER holding it, and grants
        // IMPORTER to john of ad.example within TENANT.
        configurer.setAuthorizationConfig(new ByteArrayResource(("<authorizationContent><permission><id>IMPORT_READ</id>"
                + "</permission><tenantRole><id>IMPORTER</id><assignedPermissions><id>IMPORT_READ</id></assignedPermissions>"
                + "</tenantRole><principal><id>john@ad.example</id><tenant>" + TENANT + "</tenant><principalRef><name>john"
                + "</name><domain>ad.example</domain></principalRef><tenantRoles><id>IMPORTER</id></tenantRoles></principal>"
                + "</authorizationContent>").getBytes(StandardCharsets.UTF_8)));
        configurer.importAuthorizationConfig(consumer.getDefaultRestClientForService("authorization")); // sends XML
        // A new provider in its default mode reads john's grants, so the permission id is expected
        // rather than the role id.
        assertEquals(Set.of("IMPORT_READ"), new DefaultAuthoritiesProviderImpl(new AuthoritiesService(client))
                .findUserAuthorites(TENANT, List.of(new PrincipalId("john", "ad.example"))).getAuthorities());
    }

    private static ResourceRef resource(String id) {
        ResourceRef resource = new ResourceRef();
        resource.setId(id);
        return resource;
    }

    private static Permission permission(String id) {
        Permission permission = new Permission();
        permission.setId(id);
        return permission;
    }

    /**
     * Builds an ACL entry from a principal id in name@domain form, a resource id and a role id.
     */
    private static AclEntry entry(String principal, String resource, String role) {
        AclEntry entry = new AclEntry();
        entry.setPrincipalId(principal);
        entry.setResourceRefId(resource);
        entry.setRoleId(role);
        return entry;
    }
}
