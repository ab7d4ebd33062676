/*
 * Runs the directory clients PrincipalService, CustomGroupsService, SubtenantService and
 * IdentityStoreClientServiceImpl against a CloudServer started on a free local port. start obtains
 * the administrator's token through an unauthenticated TokenService and then builds the shared
 * client that every test uses. The tests therefore share one server's state. Each test removes the
 * local users, subtenant and identity store it adds, so counts and empty lists checked by the
 * other tests still hold.
 */
package com.vmware.vcac.authentication.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.authentication.rest.client.service.impl.IdentityStoreClientServiceImpl;
import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.IdentityStore;
import com.vmware.vcac.authentication.rest.stubs.IdentityStoreType;
import com.vmware.vcac.authentication.rest.stubs.PrincipalData;
import com.vmware.vcac.authentication.rest.stubs.Subtenant;
import com.vmware.vcac.authentication.rest.stubs.SubtenantRole;
import com.vmware.vcac.authentication.rest.stubs.SyncStatusEnum;
import com.vmware.vcac.authentication.rest.stubs.User;
import com.vmware.vcac.authentication.rest.stubs.UserTokenResource;
import com.vmware.vcac.platform.rest.client.DefaultRestClientFactory;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

import stubs.cloudserver.CloudServer;

/**
 * Principals and their groups are searched and read, local users, subtenants (with their
 * roles' principals) and identity stores are managed, custom groups and memberships are read,
 * against the stand-in.
 */
class DirectoryJobTest {

    /**
     * Used both in URL paths and as the domain of the tenant's local principals.
     */
    private static final String TENANT = "vsphere.local";
    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, and the base URL built from the server carries
        // the chosen port.
        server = CloudServer.start("127.0.0.1", 0);
        // Both clients come from this factory rooted at /identity/api/ and differ only in how they
        // authenticate.
        DefaultRestClientFactory factory = new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/identity/api/"));
        UserTokenResource token = new TokenService(factory.newRestClient(NoAuthenticationRequired.INSTANCE))
                .issueBearerToken("administrator@vsphere.local", "VMware1!", TENANT);
        // The token's id, expiry and tenant become the bearer credentials for every request in
        // this class.
        client = factory.newRestClient(new BearerTokenAuthentication(token.getId(), token.getExpires(), token.getTenant()));
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void principalsAreSearchedReadAndLocalUsersManaged() {
        PrincipalService principals = new PrincipalService(client);
        assertEquals(Set.of("jane"), names(principals.getPrincipals(TENANT, "do*")));
        assertEquals(Set.of("administrator", "jane"), names(principals.getPrincipals(TENANT, null, TENANT)));
        assertEquals(Set.of("john"), names(principals.getPrincipals(TENANT, "*", null, "sales@ad.example")));

        User jane = principals.getPrincipal(TENANT, new PrincipalId("jane", TENANT));
        assertEquals("Doe", jane.getLastName());
        // Page 1 of size 10. The groups come back as a set, so only their names are compared.
        Set<Group> groups = principals.getUserParentGroups(TENANT, jane, new PageRequest(1, 10));
        assertEquals(Set.of("Administrators"), groups.stream().map(Group::getName).collect(Collectors.toSet()));

        User bob = new User();
        bob.setPrincipalId(new PrincipalId("bob", TENANT));
        bob.setTenantName(TENANT);
        bob.setFirstName("Bob");
        // getLocalUsers shows that bob is the only local user, and deleting him empties the list
        // again.
        principals.createLocalUser(bob);
        assertEquals(Set.of("bob"), names(principals.getLocalUsers(TENANT)));
        principals.deleteLocalUser(TENANT, bob.getPrincipalId());
        assertTrue(principals.getLocalUsers(TENANT).isEmpty());
    }

    @Test
    void customGroupsAndMembershipAreRead() {
        CustomGroupsService customGroups = new CustomGroupsService(client);
        // The reply is matched against the fixed description of the seeded tenant.
        assertEquals("The system tenant", customGroups.getTenant(TENANT).getDescription());
        PrincipalId jane = new PrincipalId("jane", TENANT);
        assertEquals(Set.of("designers"), customGroups.getParentCustomGroupsByPrincipalIds(TENANT,
                Collections.singletonList(jane)).stream().map(PrincipalId::getName).collect(Collectors.toSet()));
        // The membership for jane, asked as jane herself, lists her own id alongside the group
        // admins and the custom group designers.
        MembershipContext membership = customGroups.getMembershipByPrincipalIds(TENANT, Collections.singletonList(jane), jane);
        assertEquals("jane", membership.getCurrentUserPrincipal().getName());
        assertEquals(Set.of("jane", "admins", "designers"),
                membership.getPrincipals().stream().map(PrincipalId::getName).collect(Collectors.toSet()));
    }

    @Test
    void subtenantsAndIdentityStoresAreManaged() {
        SubtenantService subtenants = new SubtenantService(client);
        Subtenant group = new Subtenant();
        group.setName("R&D");
        Subtenant created = subtenants.createSubtenant(TENANT, group);
        // The request object had no id, so a non-null id shows that the server assigned one.
        assertNotNull(created.getId());
        SubtenantRole manager = new SubtenantRole();
        manager.setId("manager");
        manager.setScopeRoleRef("CSP_SUBTENANT_MANAGER");
        subtenants.addRoles(TENANT, created.getId(), Collections.singletonList(manager));
        PrincipalService principals = new PrincipalService(client);
        User mara = new User();
        mara.setPrincipalId(new PrincipalId("mara", TENANT));
        mara.setTenantName(TENANT);
        mara.setFirstName("Mara");
        principals.createLocalUser(mara);
        // addPrincipals names the role by its scope role reference, not by its id manager.
        subtenants.addPrincipals(TENANT, created.getId(), "CSP_SUBTENANT_MANAGER",
                List.of(new PrincipalId("jane", TENANT), mara.getPrincipalId()));
        // Role principals come back as PrincipalData named name@domain, unlike the bare names
        // taken from User ids elsewhere in this class.
        assertEquals(Set.of("jane@vsphere.local", "mara@vsphere.local"),
                subtenants.getSubtenantRolePrincipals(TENANT, created.getId(), "CSP_SUBTENANT_MANAGER", null)
                        .stream().map(PrincipalData::getName).collect(Collectors.toSet()));
        // mara exists only for this assignment and is removed as soon as the role's principals
        // have been read.
        principals.deleteLocalUser(TENANT, mara.getPrincipalId());
        Set<Subtenant> ofJane = subtenants.findSubtenantsByPrincipal(TENANT, new PrincipalId("jane", TENANT), null);
        assertEquals(Set.of("R&D"), ofJane.stream().map(Subtenant::getName).collect(Collectors.toSet()));
        // john from ad.example holds no role here and jane holds no CSP_CONSUMER role, so both
        // lookups are empty.
        assertTrue(subtenants.findSubtenantsByPrincipal(TENANT, new PrincipalId("john", "ad.example"), null).isEmpty());
        assertTrue(subtenants.getSubtenantsByUserAndRole(TENANT, new PrincipalId("jane", TENANT), "CSP_CONSUMER", null).isEmpty());

        created.setDescription("research");
        subtenants.updateSubtenant(TENANT, created);
        assertEquals("research", subtenants.getSubtenant(TENANT, created.getId()).getDescription());
        subtenants.deleteSubtenant(TENANT, created.getId());
        // Once the subtenant is deleted, reading it fails with a RuntimeException rather than
        // returning null.
        assertThrows(RuntimeException.class, () -> subtenants.getSubtenant(TENANT, created.getId()));

        IdentityStoreClientService stores = new IdentityStoreClientServiceImpl(client);
        IdentityStore ad = new IdentityStore();
        ad.setDomain("ad.example");
        ad.setName("Active Directory");
        ad.setType(IdentityStoreType.AD);
        // An identity store is keyed by its domain, which every later call passes.
        stores.createIdentityStore(TENANT, ad);
        assertEquals(IdentityStoreType.AD, stores.getIdentityStore(TENANT, "ad.example").getType());
        // The new store reports a completed sync, while an unknown domain throws instead of
        // returning a status.
        assertEquals(SyncStatusEnum.COMPLETED, stores.getIdentityStoreStatus(TENANT, "ad.example").getSyncStatus().getStatus());
        assertThrows(RuntimeException.class, () -> stores.getIdentityStoreStatus(TENANT, "nope.example"));
        // Exactly one store exists after creation, so none was seeded, and deleting it empties the
        // list.
        assertEquals(1, stores.getIdentityStores(TENANT, null).size());
        stores.deleteIdentityStore(TENANT, "ad.example");
        assertTrue(stores.getIdentityStores(TENANT, null).isEmpty());
    }

    /**
     * Reduces users to the name part of their principal ids and drops the domain, so that sets of
     * plain names can be compared.
     */
    private static Set<String> names(Set<User> users) {
        return users.stream().map(u -> u.getPrincipalId().getName()).collect(Collectors.toSet());
    }
}
