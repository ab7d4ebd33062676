package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.PrincipalData;
import com.vmware.vcac.authentication.rest.stubs.Subtenant;
import com.vmware.vcac.authentication.rest.stubs.SubtenantPrincipalsData;
import com.vmware.vcac.authentication.rest.stubs.SubtenantRole;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

/**
 *
 * A service for managing {@link Subtenant subtenants} and their roles.
 *
 *
 */
public class SubtenantService extends AbstractService {

    private static final String ROLE_PARAMETER = "role";
    private static final String CRITERIA_PARAMETER = "criteria";
    private static final String EXPAND_GROUPS = "expandGroups";
    private static final String SUBTENANTS_URL = "tenants/{tenantId}/subtenants/";
    private static final String SUBTENANT_URL = "tenants/{tenantId}/subtenants/{subtenantId}/";
    private static final String SUBTENANT_ROLES_URL = "tenants/{tenantId}/subtenants/{id}/roles/";
    private static final String SUBTENANT_ROLE_URL = "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}";
    private static final String SUBTENANT_ROLE_PRINCIPALS_URL = "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}/principals/";
    private static final String SUBTENANT_ROLE_PRINCIPAL_URL = "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}/principals/{principalId}";

    /**
     * No subtenant id in this path; getSubtenantsRolesPrincipals sends the ids in the PUT body.
     */
    private static final String SUBTENANTS_ROLE_PRINCIPALS_URL = "tenants/{tenantId}/subtenants/roles/{scopeRoleRef}/principals/";

    /**
     * Rooted at the principal rather than the subtenant; the second variable is filled with
     * principalId.asString().
     */
    private static final String SUBTENANTS_BY_PRINCIPAL = "tenants/{tenantName}/principals/{userId}/subtenants/";
    private static final String PRINCIPALS_BY_SUBTENANT = "tenants/{tenantId}/subtenants/{subtenantId}/principals/";

    /**
     * No subtenant id in this path either; getPrincipalsBySubtenantsAndRole sends the ids in the
     * PUT body.
     */
    private static final String PRINCIPALS_BY_SUBTENANTS = "tenants/{tenantId}/subtenants/principals/";
    /**
     * This path has no trailing slash, as with SUBTENANT_ROLE_URL, unlike most collection paths
     * here.
     */
    private static final String ROLES_BY_PRINCIPAL = "tenants/{tenantId}/subtenants/{subtenantId}/principals/{principalId}/roles";


    public SubtenantService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Finds a Subtenant
     *
     * @param location
     *                the full url of the subtenant
     * @return the subtenant.
     */
    public Subtenant getSubtenant(URI location) {
        // location is an absolute URI, so neither the client root nor any template is applied; it
        // is requested as given, like the URI returned by post.
        return getRestTemplate().getForObject(location, Subtenant.class);
    }

    /**
     * Finds a Subtenant with specified id.
     *
     * @param tenantId
     *                the tenant that may contain a subtenant with the
     *                specified id.
     * @param subtenantId
     *                the id of the subtenant to be found
     * @return a subtenant with specified id.
     */
    public Subtenant getSubtenant(String tenantId, String subtenantId) {
        return get(SUBTENANT_URL, Subtenant.class, tenantId, subtenantId);
    }

    /**
     * Finds the subtenants for a given tenant.
     *
     * @param tenantId
     *                the tenant whose subtenants to be found.
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     * @return the subtenants for a tenant.
     */
    public Set<Subtenant> getSubtenants(String tenantId, Pageable pageable) {

        // The anonymous subclass keeps the full generic type at runtime, which lets the reply be
        // bound to PagedResources of Subtenant despite erasure.
        ParameterizedTypeReference<PagedResources<Subtenant>> responseType =
                new ParameterizedTypeReference<PagedResources<Subtenant>>() {
                };

        Resources<Subtenant> resources = get(SUBTENANTS_URL, pageable,
                responseType, tenantId);

        // The page is copied into a HashSet, so the sort order requested through pageable is lost
        // and elements equal under equals() collapse into one.
        return new HashSet<Subtenant>(resources.getContent());
    }

    /**
     * deletes a Subtenant.
     *
     * @param tenantId
     *                the tenant that may contain subtenants
     * @param subtenantId
     *                the id of the subtenant to be deleted.
     */
    public void deleteSubtenant(String tenantId, String subtenantId) {

        delete(SUBTENANT_URL, tenantId, subtenantId);

    }

    /**
     * Updates an existing subtenant
     *
     * @param tenantId
     *                the tenant whose subtenants need to be updated.
     * @param subtenant
     *                The subtenant to be updated.
     */
    public void updateSubtenant(String tenantId, Subtenant subtenant) {

        // Checked first because the URL id is read from the subtenant itself; otherwise a null
        // would surface as a NullPointerException from getId.
        Assert.notNull(subtenant, "Subtenant cannot be null.");

        // The target is chosen by subtenant.getId(), so the object must already carry its id. The
        // tenantId argument is not compared with anything inside the subtenant.
        put(SUBTENANT_URL, subtenant, tenantId, subtenant.getId());
    }

    /**
     * Creates a new subtenant
     *
     * @param tenantId
     *                the tenant for which you create a subtenant
     * @param subtenant
     *                the subtenant to be created.
     * @return the created subtenant.
     */
    public Subtenant createSubtenant(String tenantId, Subtenant subtenant) {

        Assert.notNull(subtenant, "Subtenant cannot be null.");

        // The POST yields the location of the new subtenant, which is then fetched. The caller
        // therefore gets the server's stored version, with its assigned id, at the cost of a
        // second request.
        URI subtenantUri = post(SUBTENANTS_URL, subtenant, tenantId);

        return getSubtenant(subtenantUri);
    }

    // ROLE RELATED METHODS

    /**
     * Finds the roles of the given subtenant.
     *
     * @param tenantId
     *                the tenant that hosts the given subtenant.
     * @param subtenantId
     *                the id of the subtenant for which the roles will be
     *                fetched.
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     * @return the subtenant roles for the given subtenant.
     */
    public Set<SubtenantRole> getSubtenantRoles(String tenantId,
                                                String subtenantId, Pageable pageable) {

        // Bound as plain Resources rather than PagedResources, although a pageable is still
        // passed.
        ParameterizedTypeReference<Resources<SubtenantRole>> responseType = new ParameterizedTypeReference<Resources<SubtenantRole>>() {
        };

        Resources<SubtenantRole> resources = get(SUBTENANT_ROLES_URL,
                pageable, responseType, tenantId, subtenantId);

        return new HashSet<SubtenantRole>(resources.getContent());
    }

    /**
     * Finds the principals with a specified scoped role in the specified
     * subtenant.
     *
     * @param tenantId
     *                the tenant that hosts the given subtenant
     * @param subtenantId
     *                the subtenant that hosts the given role reference.
     * @param roleRef
     *                the role with which the returned principals are
     *                registered.
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     * @return the principals with a given roleRef in the specified subtenant.
     */
    public Set<PrincipalData> getSubtenantRolePrincipals(String tenantId,
                                                         String subtenantId, String roleRef, Pageable pageable) {

        ParameterizedTypeReference<PagedResources<PrincipalData>> responseType = new ParameterizedTypeReference<PagedResources<PrincipalData>>() {
        };

        PagedResources<PrincipalData> resources = get(
                SUBTENANT_ROLE_PRINCIPALS_URL, pageable, responseType,
                tenantId, subtenantId, roleRef);

        return new HashSet<PrincipalData>(resources.getContent());
    }

    /**
     * Finds the principals with the given role for each of the given
     * subtenants. The subtenant ids are sent as the body of a PUT request.
     */
    public List<SubtenantPrincipalsData> getSubtenantsRolesPrincipals(String tenantId,
                                                                      List<String> subtenants,  String roleRef, boolean resolvePrincipals) {

        // Each check throws IllegalArgumentException on null or empty input before any URI is
        // built, so replace is never handed a null.
        Validate.notEmpty(tenantId, "Invalid tenantId!");
        Validate.notEmpty(subtenants, "Invalid subtenants!");
        Validate.notEmpty(roleRef, "Invalid roleRef!");

        ParameterizedTypeReference<PagedResources<SubtenantPrincipalsData>> responseType = new ParameterizedTypeReference<PagedResources<SubtenantPrincipalsData>>() {
        };

        // Placeholders are filled by plain text replacement and the flag is appended by
        // concatenation. For example, tenantId "t1", roleRef "r1" and false give
        // "tenants/t1/subtenants/roles/r1/principals/?resolvePrincipals=false" before it is joined
        // to the root.
        URI uri = getRestClient().appendToRoot(
                SUBTENANTS_ROLE_PRINCIPALS_URL.replace("{tenantId}", tenantId).replace("{scopeRoleRef}", roleRef)
                        + "?resolvePrincipals=" + resolvePrincipals);

        // PUT serves as a lookup here. The subtenant ids travel in the request body rather than
        // the path, so the list can grow without lengthening the URL.
        ResponseEntity<PagedResources<SubtenantPrincipalsData>> response =
                getRestTemplate().exchange(uri, HttpMethod.PUT, new HttpEntity<List<String>>(subtenants), responseType);

        // Copied into a list rather than a set, so the server's order and any repeated entries are
        // kept, unlike the other finders in this class.
        return new ArrayList<SubtenantPrincipalsData>(response.getBody().getContent());
    }

    /**
     * Adds multiple scoped role references to a subtenant.
     *
     * @param tenantId
     *                the tenant identifier.
     * @param subtenantId
     *                the subtenant identifier.
     * @param subtenantRoles
     *                the roles to be added.
     * @return the response of the request containing the URI with the created
     *         resource.
     */
    public URI addRoles(String tenantId, String subtenantId,
                        List<SubtenantRole> subtenantRoles) {

        Assert.notNull(subtenantRoles, "Subtenant roles cannot be null.");
        // A null or empty list is rejected here, so no request is sent without roles.
        Assert.notEmpty(subtenantRoles, "Subtenant roles cannot be empty.");

        URI post = post(SUBTENANT_ROLES_URL, subtenantRoles, tenantId,
                subtenantId);

        return post;
    }

    /**
     * Adds multiple principals with specified roles to a subtenant.
     *
     * @param tenantId
     *                the tenant identifier.
     * @param subtenantId
     *                the subtenant identifier.
     * @param roleRef
     *                The role that will be assigned to the principals.
     * @param principals
     *                the principals to be added.
     * @return the response of the request containing the URI with the created
     *         resource.
     */
    public URI addPrincipals(String tenantId, String subtenantId,
                             String roleRef, List<PrincipalId> principals) {

        Assert.notNull(principals, "Principal ids cannot be null.");
        // As in addRoles, a null or empty list fails before any request.
        Assert.notEmpty(principals, "Principal ids cannot be empty.");

        URI post = post(SUBTENANT_ROLE_PRINCIPALS_URL, principals, tenantId,
                subtenantId, roleRef);

        return post;
    }

    /**
     * Deletes the subtenant role with specified scoped role reference.
     *
     * @param tenantId
     *                the tenant identifier.
     * @param subtenantId
     *                the subtenant id that supplies the role.
     * @param roleRef
     *                the role reference to be removed.
     */
    public void deleteSubtenantRole(String tenantId, String subtenantId,
                                    String roleRef) {

        delete(SUBTENANT_ROLE_URL, tenantId, subtenantId, roleRef);
    }

    /**
     * Deletes a principal that has the specified scoped role reference in a
     * subtenant.
     *
     * @param tenantId
     *                the tenant identifier.
     * @param subtenantId
     *                the subtenant id that supplies the role.
     * @param roleRef
     *                the role reference to be removed.
     * @param principal
     *                the principal to be removed.
     */
    public void deleteSubtenantRolePrincipal(String tenantId,
                                             String subtenantId, String roleRef, String principal) {

        delete(SUBTENANT_ROLE_PRINCIPAL_URL, tenantId, subtenantId, roleRef,
                principal);
    }

    // Custom getters for principal and subtenants.

    /**
     * Find all subtenants that a specified principal is a member of. In order
     * to perform a paged request the following query parameters use can be
     * used: <i>page</i>, <i>count</i>, <i>sort</i> and <i>order</i>, see
     * {@link PageRequest};
     *
     * @param tenantId
     *                the tenant for which the subtenants will be listed.
     * @param principalId
     *                the principal that indicates that returned subtenants
     *                should contain that principal.
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     * @return a set of subtenants that have the principal as member in the
     *         given tenant.
     */
    public Set<Subtenant> findSubtenantsByPrincipal(String tenantId,
                                                    PrincipalId principalId, Pageable pageable) {

        // principalId is dereferenced for the path, so it is checked first; tenantId and pageable
        // are passed on unchecked.
        Assert.notNull(principalId, "Principal id cannot be null");

        ParameterizedTypeReference<PagedResources<Subtenant>> responseType = new ParameterizedTypeReference<PagedResources<Subtenant>>() {
        };

        Resources<Subtenant> resources = get(SUBTENANTS_BY_PRINCIPAL, pageable,
                responseType, tenantId, principalId.asString());

        return new HashSet<Subtenant>(resources.getContent());

    }

    /**
     * Deliver subtenants where a specified user has a particular role. In
     * order to perform a paged request the following query parameters use can
     * be used: <i>page</i>, <i>count</i>, <i>sort</i> and <i>order</i>, see
     * {@link PageRequest}.
     *
     * @param tenantId
     *                the tenant for which the subtenants will be listed.
     * @param principalId
     *                the userId that indicates that returned subtenants
     *                should contain that user.
     * @param roleRef
     *                scoped reference for the role for which resources will
     *                be listed.
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     * @return a set of subtenants that have supplied user as a specified role
     *         in the given tenant.
     *
     */
    public Set<Subtenant> getSubtenantsByUserAndRole(String tenantId,
                                                     PrincipalId principalId, String roleRef, Pageable pageable) {

        // Checked before principalId.asString() is called for the path.
        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<Subtenant>> responseType = new ParameterizedTypeReference<Resources<Subtenant>>() {
        };

        // singletonMap is immutable and accepts a null roleRef; the entry is passed on whatever
        // its value.
        Map<String, String> queryParamaters = Collections.singletonMap(
                ROLE_PARAMETER, roleRef);

        Resources<Subtenant> resources = get(SUBTENANTS_BY_PRINCIPAL, pageable,
                responseType, queryParamaters, tenantId, principalId.asString());

        return new HashSet<Subtenant>(resources.getContent());
    }

    /**
     * Delivers subtenants where a specified principal has a particular role.
     * In order to perform a paged request the following query parameters use
     * can be used: <i>page</i>, <i>count</i>, <i>sort</i> and <i>order</i>,
     * see {@link PageRequest}.
     *
     * @param tenantId
     *                the tenant for which the subtenants will be listed.
     * @param principalId
     *                the userId that indicates that returned subtenants
     *                should contain that user.
     * @param roleRef
     *                scoped reference for the role for which resources will
     *                be listed.
     * @param expandGroups
     *                if this is true, the search takes into account groups
     *                nesting
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     * @return a set of subtenants that have supplied user as a specified role
     *         in the given tenant.
     *
     */
    public Set<Subtenant> getSubtenantsByPrincipalAndRole(String tenantId,
                                                          PrincipalId principalId, String roleRef, boolean expandGroups,
                                                          Pageable pageable) {

        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<Subtenant>> responseType = new ParameterizedTypeReference<Resources<Subtenant>>() {
        };

        // The query map holds strings, so the flag is sent as "true" or "false".
        String expandGroupsString = Boolean.toString(expandGroups);

        // HashMap iteration order is not fixed, so nothing may depend on the order of these
        // parameters in the URL.
        Map<String, String> queryParamaters = new HashMap<String, String>();
        queryParamaters.put(ROLE_PARAMETER, roleRef);
        queryParamaters.put(EXPAND_GROUPS, expandGroupsString);

        Resources<Subtenant> resources = get(SUBTENANTS_BY_PRINCIPAL, pageable,
                responseType, queryParamaters, tenantId, principalId.asString());

        return new HashSet<Subtenant>(resources.getContent());
    }

    /**
     * Delivers principals that are associated with a specified subtenant and
     * role. In order to perform a paged request the following query parameters
     * use can be used: <i>page</i>, <i>count</i>, <i>sort</i> and <i>order</i>
     * , see {@link PageRequest}.
     * <p>
     *
     * The returned {@link PrincipalData principal} contains the essential user
     * info without a reference to the the directory service that hosts that
     * user.
     * <p>
     *
     * Note that this api may also return the entities which represent a group
     * of users in a different user domain.
     *
     * @param tenantId
     *                the tenant for which the subtenants will be listed.
     * @param subtenantId
     *                the subtenant for which users will be listed.
     * @param criteria
     *                the phrase that is checked against the returned
     *                resources.
     * @param role
     *                The role that must have the principals that will be
     *                returned. If null, then all principals will be
     *                returned.
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     *
     * @return the principals for the specified subtenant.
     */
    public Set<PrincipalData> getPrincipalsBySubtenantAndRole(String tenantId,
                                                              String subtenantId, String criteria, String role, Pageable pageable) {

        ParameterizedTypeReference<Resources<PrincipalData>> responseType =
                new ParameterizedTypeReference<Resources<PrincipalData>>() {
                };

        Map<String, Object> queryParamaters = new HashMap<String, Object>();
        // criteria and role are handed to putParameterIfProvided one at a time, so each is decided
        // independently.
        putParameterIfProvided(queryParamaters, CRITERIA_PARAMETER, criteria);
        putParameterIfProvided(queryParamaters, ROLE_PARAMETER, role);

        // URI variables are given in template order: tenantId, then subtenantId.
        Resources<PrincipalData> resources = get(PRINCIPALS_BY_SUBTENANT,
                pageable, responseType, queryParamaters, new Object[] {
                        tenantId, subtenantId
                });

        return new HashSet<PrincipalData>(resources.getContent());

    }

    /**
     * Delivers the principals of the given subtenants, filtered by criteria
     * and role. The subtenant ids are sent as the body of a PUT request.
     */
    public Set<PrincipalData> getPrincipalsBySubtenantsAndRole(String tenantId,
                                                               List<String> subtenants, String criteria, String role, Pageable pageable) {

        // Only the tenant and the id list are required; criteria and role may be null.
        Validate.notEmpty(tenantId, "Invalid tenantId!");
        Validate.notEmpty(subtenants, "Invalid subtenants!");


        ParameterizedTypeReference<PagedResources<PrincipalData>> responseType =
                new ParameterizedTypeReference<PagedResources<PrincipalData>>() {
        };

        // Only the tenant placeholder exists in this path; the subtenant ids go in the PUT body
        // below.
        String uri = getRestClient().appendToRootAsString(PRINCIPALS_BY_SUBTENANTS.replace("{tenantId}", tenantId));

        // Both entries are put even when criteria or role is null, unlike
        // getPrincipalsBySubtenantAndRole. How a null value ends up in the URL is decided by
        // appendQueryParameters.
        Map<String, String> params = new HashMap<>();
        params.put(CRITERIA_PARAMETER, criteria);
        params.put(ROLE_PARAMETER, role);

        uri = appendQueryParameters(uri, params);

        ResponseEntity<PagedResources<PrincipalData>> response =
                getRestTemplate().exchange(uri, HttpMethod.PUT, new HttpEntity<List<String>>(subtenants), responseType);

        return new HashSet<PrincipalData>(response.getBody().getContent());

    }

    /**
     * Delivers users that are a member of a specified subtenant. In order to
     * perform a paged request the following query parameters use can be used:
     * <i>page</i>, <i>count</i>, <i>sort</i> and <i>order</i>, see
     * {@link PageRequest}.
     * <p>
     *
     * The returned {@link PrincipalData principal} contains the essential user
     * info without a reference to the the directory service that hosts that
     * user.
     * <p>
     *
     * Note that this api may also return the entities which represent a group
     * of users in a different user domain.
     *
     * @param tenantId
     *                the tenant for which the subtenants will be listed.
     * @param subtenantId
     *                the subtenant for which users will be listed.
     * @param criteria
     *                the phrase that is checked against the returned
     *                resources.
     * @param pageable
     *                the specification of how the result page should be
     *                built.
     *
     * @return the principals for the specified subtenant.
     */
    public Set<PrincipalData> getPrincipalsBySubtenant(String tenantId,
                                                       String subtenantId, String criteria, Pageable pageable) {

        ParameterizedTypeReference<Resources<PrincipalData>> responseType =
                new ParameterizedTypeReference<Resources<PrincipalData>>() {
                };

        Map<String, Object> queryParamaters = new HashMap<String, Object>();
        putParameterIfProvided(queryParamaters, CRITERIA_PARAMETER, criteria);

        Resources<PrincipalData> resources = get(PRINCIPALS_BY_SUBTENANT,
                pageable, responseType, queryParamaters, new Object[] {
                        tenantId, subtenantId
                });

        return new HashSet<PrincipalData>(resources.getContent());

    }

    /**
     * Finds the roles that the given principal has in the given subtenant.
     */
    public Set<SubtenantRole> getSubtenantRolesByPrincipal(String tenantId, String subtenantId, PrincipalId principalId, Pageable pageable){

        // These checks reject null only; an empty string still reaches the request.
        Assert.notNull(tenantId, "Tenant id cannot be null.");
        Assert.notNull(subtenantId, "Subtenant id cannot be null.");
        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<SubtenantRole>> responseType =
                new ParameterizedTypeReference<Resources<SubtenantRole>>() {
                };

        Resources<SubtenantRole> resources = get(ROLES_BY_PRINCIPAL, pageable,
                responseType, tenantId, subtenantId, principalId.asString());

        return new HashSet<SubtenantRole>(resources.getContent());
    }

}
