package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.client.service.support.PermissionFilter;
import com.vmware.vcac.authentication.rest.client.service.support.PrincipalSearchCriteria;
import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.PrincipalValidationWrapper;
import com.vmware.vcac.authentication.rest.stubs.Type;
import com.vmware.vcac.authentication.rest.stubs.User;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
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

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

/**
 * Client for principal lookup, search, validation and local-user maintenance. Every search
 * overload funnels into one of two get calls built from prepareParameterMap.
 */
public class PrincipalService extends AbstractService {

    /**
     * This is the default page for overloads that take no Pageable: page index 1 with a size of
     * 100.
     */
    private final static Pageable MAX_USER_PAGE = new PageRequest(1, 100);
    public static final String PRINCIPAL_URL = "tenants/{tenantName}/principals/";
    public static final String PRINCIPAL_USER = "tenants/{tenantName}/principals/{userId}/";
    /**
     * URI variables are filled positionally, tenant name first and then the user id, in every call
     * that uses these templates.
     */
    public static final String PRINCIPAL_GROUPS = "tenants/{tenantName}/principals/{userId}/groups";
    private static final String CRITERIA_REQUEST_PARAMETER = "criteria";
    private static final String DOMAIN_REQUEST_PARAMETER = "domain";
    private static final String PARENT_GROUP_REQUEST_PARAMETER = "parentGroup";
    private static final String EXPAND_GROUPS_PARAMETER = "expandGroups";
    private static final String GROUP_TYPE_PARAMETER = "groupType";
    private static final String LOCAL_USERS_PARAMETER = "localUsersOnly";

    public PrincipalService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Retrieve all principals from all domains
     *
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(String tenantName) {

        // The cast pins the (String, String) overload. Each shorter overload then supplies a
        // default until the seven-argument version: no domain or parent group, MAX_USER_PAGE, and
        // both flags false.
        Set<User> users = getPrincipals(tenantName, (String) null);
        return users;
    }

    /**
     * Retrieve principal using principal ID
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            ID of the user to be searched
     * @return {@link User} or null
     */
    public User getPrincipal(String tenantName, PrincipalId principalId) {
        Assert.notNull(principalId, "Principal Id cannot be null.");

        User user = get(PRINCIPAL_USER, User.class, tenantName,
                principalId.asString());

        return user;
    }

    /**
     * Retrieve principal using principal ID
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            ID of the user to be searched
     * @return {@link User} or null
     */
    public User getPrincipal(String tenantName, String principalId) {

        // Unlike the PrincipalId overload, a null id is not rejected here and is passed through as
        // the path variable.
        User user = get(PRINCIPAL_USER, User.class, tenantName,
                principalId);

        return user;
    }

    /**
     * Search all principals matching criteria from all domains
     * <p>
     * A wildcard (*) is needed to obtain results if criteria will match any
     * users.
     *
     * @param criteria
     *            search criteria
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(String tenantName, String criteria) {
        return getPrincipals(tenantName, criteria, null);
    }

    /**
     * Search all principals matching criteria from the specified user domain
     * <p>
     * A wildcard (*) is needed to obtain results if criteria will match any
     * users.
     *
     * @param criteria
     *            search criteria
     * @param domain
     *            domain name
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(String tenantName, String criteria,
            String domain) {
        return getPrincipals(tenantName, criteria, domain, null);
    }

    /**
     * Search all principals matching criteria from the specified user domain
     * <p>
     * A wildcard (*) is needed to obtain results if criteria will match any
     * users.
     *
     * @param criteria
     *            name of search criteria
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(String tenantName, String criteria,
            String domain, String parentGroup) {
        return getPrincipals(tenantName, criteria, domain, parentGroup,
                MAX_USER_PAGE);
    }

    /**
     * Search all principals matching criteria from the specified user domain
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            search criteria
     * @param domain
     *            domain name
     * @param pageable
     *            the pagination information
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(String tenantName, String criteria,
            String domain, String parentGroup, Pageable pageable) {

        return getPrincipals(tenantName, criteria, domain, parentGroup,
                pageable, false);
    }

    /**
     * Search all principals matching criteria from the specified user domain
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            criteria to search for
     * @param domain
     *            domain to search
     * @param parentGroup
     *            parent group to search
     * @param pageable
     *            the pagination information
     * @param expandGroups
     *            expand all nested sub-groups inside principal-groups
     *            collection or not
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(String tenantName, String criteria,
            String domain, String parentGroup, Pageable pageable, boolean expandGroups) {

        return getPrincipals(tenantName, criteria, domain, parentGroup,
                pageable, expandGroups, false);
    }

    /**
     * Search all principals matching criteria from the specified user domain
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            criteria to search for
     * @param domain
     *            domain to search
     * @param parentGroup
     *            parent group to search
     * @param pageable
     *            the pagination information
     * @param expandGroups
     *            expand all nested sub-groups inside principal-groups
     *            collection or not
     * @param localUsersOnly
     *            whether to search only local users
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(String tenantName, String criteria,
            String domain, String parentGroup, Pageable pageable, boolean expandGroups,
            boolean localUsersOnly) {

        ParameterizedTypeReference<Resources<User>> responseType = new ParameterizedTypeReference<Resources<User>>() {
        };
        Resources<User> resources = get(PRINCIPAL_URL, pageable, responseType,
                prepareParameterMap(criteria, domain, parentGroup, null, expandGroups, localUsersOnly), tenantName);

        // The page content is copied into a HashSet, so users that are equal collapse into one and
        // server order is lost.
        return new HashSet<>(resources.getContent());
    }

    /**
     * Search all principals matching specified criteria.
     *
     * @param searchCriteria
     *            principal search criteria
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(PrincipalSearchCriteria searchCriteria) {
        return getPrincipals(searchCriteria, MAX_USER_PAGE);
    }

    /**
     * Search all principals matching specified criteria.
     *
     * @param searchCriteria
     *            principal search criteria
     * @param pageable
     *            the pagination information
     * @return set of {@link User} or empty set
     */
    public Set<User> getPrincipals(PrincipalSearchCriteria searchCriteria, Pageable pageable) {
        Assert.notNull(searchCriteria, "Search criteria cannot be null.");

        ParameterizedTypeReference<Resources<User>> responseType = new ParameterizedTypeReference<Resources<User>>() {
        };

        String groupId = null;
        // A parent group only filters the search when both the group and its principal id are
        // present. Otherwise groupId stays null.
        if (searchCriteria.getParentGroup() != null && searchCriteria.getParentGroup().getPrincipalId() != null) {
            groupId = searchCriteria.getParentGroup().getPrincipalId().asString();
        }

        // Only this path can pass a PermissionFilter; the string-based overloads always pass null
        // for it.
        Map<String, ?> parameterMap = prepareParameterMap(searchCriteria.getCriteria(), searchCriteria.getDomain(),
                groupId, searchCriteria.getPermissionFilter(), searchCriteria.isExpandGroups(), searchCriteria.isLocalUsersOnly());
        Resources<User> resources = get(PRINCIPAL_URL, pageable, responseType,
                parameterMap, searchCriteria.getTenantName());

        return new HashSet<>(resources.getContent());
    }

    /**
     * Retrieve all groups that user belongs to.
     *
     * @param user
     *            that you want to find groups for
     * @param pageable
     *            the pagination information
     * @return set of {@link Group} or empty set if user is not a part of any group.
     */
    public Set<Group> getUserParentGroups(String tenantName, User user, Pageable pageable) {
        Assert.notNull(user, "User cannot be null.");

        return getUserParentGroups(tenantName, user.getPrincipalId(), pageable);
    }

    /**
     * Retrieve all groups that user belongs to.
     *
     * @param principalId
     *            ID of the user that you want to find groups for
     * @param pageable
     *            the pagination information
     * @return set of {@link Group} or empty set if user is not a part of any group.
     */
    public Set<Group> getUserParentGroups(String tenantName, PrincipalId principalId,
            Pageable pageable) {
        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<Group>> responseType = new ParameterizedTypeReference<Resources<Group>>() {
        };
        Resources<Group> resources = get(PRINCIPAL_GROUPS, pageable,
                responseType, tenantName, principalId.asString());

        return new HashSet<>(resources.getContent());
    }

    /**
     * Retrieve all groups of the given type that user belongs to.
     *
     * @param principalId
     *            ID of the user that you want to find groups for
     * @param groupType
     *            type of the groups to retrieve
     * @param pageable
     *            the pagination information
     * @return set of {@link Group} or empty set if user is not a part of any group.
     */
    public Set<Group> getUserParentGroupsByType(String tenantName, PrincipalId principalId,
            Type groupType, Pageable pageable) {
        Assert.notNull(principalId, "Principal id cannot be null.");
        Assert.notNull(groupType, "Group type cannot be null.");

        ParameterizedTypeReference<Resources<Group>> responseType = new ParameterizedTypeReference<Resources<Group>>() {
        };

        // The initial capacity of 1 reflects that group type is the only query parameter.
        Map<String, Object> parameterMap = new HashMap<>(1);
        putParameterIfProvided(parameterMap, GROUP_TYPE_PARAMETER, groupType);

        Resources<Group> resources = get(PRINCIPAL_GROUPS, pageable,
                responseType, parameterMap, tenantName, principalId.asString());

        return new HashSet<>(resources.getContent());
    }

    /**
     *
     * Validates the list of principals. This method returns a new list of
     * principals (User) wrapped in {@link PrincipalValidationWrapper} class.
     * Every returned principal indicates either if it is a group or not, valid
     * or not.
     *
     * @param principalIds
     *            list of PrincipalId objects as JSON
     * @return the list of validated principals
     */
    public List<PrincipalValidationWrapper> loadPrincipals(String tenantName,
            List<PrincipalId> principalIds) {
        Assert.notNull(tenantName, "tenant cannot be null.");
        Assert.notNull(principalIds, "PrincipalIds cannot be null.");

        // An empty id list returns without a request. The result is the immutable
        // Collections.emptyList, whereas the other paths return a mutable ArrayList.
        if (principalIds.isEmpty()) {
            return Collections.emptyList();
        }

        ParameterizedTypeReference<Resources<PrincipalValidationWrapper>> responseType = new ParameterizedTypeReference<Resources<PrincipalValidationWrapper>>() {
        };
        String uri = this.getRestClient().appendToRootAsString(PRINCIPAL_URL);
        // A PUT to the principals collection with the ids as the body returns one validation
        // wrapper per principal; nothing is created.
        ResponseEntity<Resources<PrincipalValidationWrapper>> response = getRestTemplate().exchange(
                uri, HttpMethod.PUT, new HttpEntity(principalIds), responseType, tenantName);

        Resources<PrincipalValidationWrapper> resources = response.getBody();
        // A missing response body is treated like no principals instead of failing on getContent.
        if (null == resources) {
            return Collections.emptyList();
        }
        return new ArrayList<>(resources.getContent());
    }

    /**
     * Creates a local user in a specified tenant
     *
     * @return http location
     */
    public URI createLocalUser(User user) {
        Assert.notNull(user, "User cannot be null");

        // The tenant comes from the user itself, so the user's tenant name must be set. The
        // returned URI is the location of the new user.
        return post(PRINCIPAL_URL, user, user.getTenantName());
    }

    /**
     * Updates a local user
     */
    public void updateLocalUser(User user) {
        Assert.notNull(user, "User cannot be null");

        // The user's principal id must be set; asString on a null id throws NullPointerException.
        put(PRINCIPAL_USER, user, user.getTenantName(), user.getPrincipalId().asString());
    }

    /**
     * Deletes a local user
     */
    public void deleteLocalUser(String tenant, PrincipalId user) {
        Assert.notNull(user, "User cannot be null");

        delete(PRINCIPAL_USER, tenant, user.asString());
    }

    /**
     * Gets all local users of the given tenant
     *
     * @param tenantId
     *            name of the tenant
     * @return Set of User objects
     */
    public Set<User> getLocalUsers(String tenantId) {

        // All search filters are null and localUsersOnly is true, with the default page of 100.
        return getPrincipals(tenantId, null, null, null, MAX_USER_PAGE, false, true);
    }

    /**
     * Prepare parameter map for the further usage in get... queries
     *
     * @param criteria
     *            criteria to be applied during principal search
     * @param domain
     *            domain to be searched
     * @param parentGroup
     *            parent group to be searched
     * @return map containing all provided parameters
     */
    private Map<String, ?> prepareParameterMap(String criteria, String domain,
            String parentGroup, PermissionFilter permissionFilter, boolean expandGroups, boolean localUsersOnly) {

        // A capacity of 3 is only a starting size; the map grows when more than three parameters
        // are added.
        Map<String, Object> parameterMap = new HashMap<>(3);

        putParameterIfProvided(parameterMap, CRITERIA_REQUEST_PARAMETER,
                criteria);
        putParameterIfProvided(parameterMap, DOMAIN_REQUEST_PARAMETER, domain);
        putParameterIfProvided(parameterMap, PARENT_GROUP_REQUEST_PARAMETER, parentGroup);
        // Unlike the other keys, this parameter name has no constant.
        putParameterIfProvided(parameterMap, "permissionFiltered", permissionFilter);
        // Boolean flags are added only when true, so a false flag is left out of the request
        // rather than sent as false.
        if (expandGroups) {
            putParameterIfProvided(parameterMap, EXPAND_GROUPS_PARAMETER, expandGroups);
        }
        if (localUsersOnly) {
            putParameterIfProvided(parameterMap, LOCAL_USERS_PARAMETER, localUsersOnly);
        }

        return parameterMap;
    }
}
