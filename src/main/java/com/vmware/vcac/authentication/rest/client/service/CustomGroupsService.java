package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.authentication.rest.stubs.UserSecurityContext;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.rest.data.tenant.MembershipContext;
import com.vmware.vcac.platform.rest.data.tenant.MembershipRequest;
import com.vmware.vcac.platform.rest.data.tenant.Subtenant;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Client for the tenant, custom-group, membership and security-context endpoints. Every path below
 * is relative to the RestClient root, and each placeholder is filled either by string replacement
 * or by RestTemplate expansion.
 */
public class CustomGroupsService extends AbstractService {
    private static final String TENANT = "tenants/{tenantId}";
    private static final String CUSTOM_GROUPS = "tenants/{tenantId}/customGroups";
    private static final String SUBTENANTS = "tenants/{tenantId}/subtenants";
    private static final String MEMBERSHIP = "tenants/{tenantId}/membership";
    /**
     * The query string is part of the template, so the tenant placeholder is still expanded by
     * RestTemplate when this constant is used.
     */
    private static final String MEMBERSHIP_WITH_SSO_GROUPS = "tenants/{tenantId}/membership?includeSsoGroups=true";
    private static final String PRINCIPAL_SECURITY_CONTEXT = "tenants/{tenantId}/securityContext";
    private static final String PRINCIPAL_SECURITY_CONTEXT_FOR_TOKEN = "tokens/{tokenId}/securityContext";

    public CustomGroupsService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Get the specified tenant
     *
     * @param tenantId
     *            requested tenant id
     * @return the tenant
     */
    public Tenant getTenant(String tenantId) {
        Validate.notNull(tenantId, "Invalid tenant!");

        Tenant t = this.get(TENANT, Tenant.class, tenantId);
        return t;
    }

    /**
     * Get custom groups that exist in the same tenant and are parent to the
     * provided principals
     *
     * @param tenantId
     *            tenant to be searched for parent custom groups
     * @param principalIds
     *            list of principal ids
     * @return parent custom groups
     */
    public Collection<PrincipalId> getParentCustomGroupsByPrincipalIds(String tenantId, Collection<PrincipalId> principalIds) {
        Validate.notNull(tenantId, "Invalid tenant!");
        // Validate.notEmpty rejects both null and empty collections with IllegalArgumentException,
        // so no request is sent without ids.
        Validate.notEmpty(principalIds, "Invalid ids!");
        // The tenant id is substituted by string replacement here, so exchange below receives a
        // finished URI and no template variables.
        URI uri = this.getRestClient().appendToRoot(CUSTOM_GROUPS.replace("{tenantId}", tenantId));

        List<PrincipalId> wrappedEntity = new ArrayList<>(principalIds);
        // This is a lookup, but it is sent as PUT because the ids travel in the request body
        // rather than in the query string.
        ResponseEntity<Collection<PrincipalId>> p = getRestTemplate().exchange(uri, HttpMethod.PUT,
                new HttpEntity(wrappedEntity), new ParameterizedTypeReference<Collection<PrincipalId>>() {
                });
        return p.getBody();
    }

    /**
     * Get Subtenants of the specified tenant by given principal ids.
     *
     * @param tenantId
     *            the specified tenant id
     * @param principalIds
     *            A list of principal ids
     * @return a collection of subtenants
     */
    public Collection<Subtenant> getSubtenantsByPrincipalIds(String tenantId, Collection<PrincipalId> principalIds) {
        Validate.notNull(tenantId, "Invalid tenant!");
        Validate.notEmpty(principalIds, "Invalid ids!");

        String uriPath = SUBTENANTS.replace("{tenantId}", tenantId);
        // Only one page of RestClient.MAX_PAGE size is requested; subtenants beyond it are never
        // fetched.
        uriPath = appendPagingInfo(uriPath, RestClient.MAX_PAGE);
        URI uri = this.getRestClient().appendToRoot(uriPath);

        List<PrincipalId> wrappedEntity = new ArrayList<>(principalIds);
        ResponseEntity<Resources<Subtenant>> p = getRestTemplate().exchange(uri, HttpMethod.PUT,
                new HttpEntity(wrappedEntity), new ParameterizedTypeReference<Resources<Subtenant>>() {
                });

        // Only the content of the Resources wrapper is returned, so its paging information is
        // dropped.
        return p.getBody().getContent();
    }

    /**
     * Get list of custom groups for the specified tenant and principal ids
     * along with specified current user's membership.
     * <p>
     *
     * @param tenantId
     *            requested tenant id
     * @param principalIds
     *            principal ids (users and/or groups)
     * @param currentUserId
     *            specified current user's id
     * @return a membership context
     */
    public MembershipContext getMembershipByPrincipalIds(
            String tenantId, Collection<PrincipalId> principalIds, PrincipalId currentUserId) {
        Validate.notNull(tenantId, "Invalid tenant!");
        Validate.notEmpty(principalIds, "Invalid ids!");

        // The template keeps its tenant placeholder; doMembershipRequest passes tenantId as the
        // URI variable that fills it.
        String uri = this.getRestClient().appendToRootAsString(MEMBERSHIP);
        MembershipContext membershipContext = doMembershipRequest(uri, tenantId, currentUserId,
                new ArrayList<PrincipalId>(principalIds));
        return membershipContext;
    }


    /**
     * Get all groups and custom groups for specified principal
     *
     * @param tenantId
     *             requested tenant id
     * @param principalId
     *             the principal id
     * @return a membership context
     */
    public MembershipContext getMembershipByPrincipalId(
            String tenantId, PrincipalId principalId) {
        Validate.notNull(tenantId, "Invalid tenant!");
        Validate.notNull(principalId, "Invalid ids!");

        String uri = this.getRestClient().appendToRootAsString(MEMBERSHIP_WITH_SSO_GROUPS);
        // The single principal is both the current user and the only principal whose membership is
        // requested.
        MembershipContext membershipContext = doMembershipRequest(uri, tenantId, principalId, Arrays.asList(principalId));
        return membershipContext;
    }

    /**
     * Executes Membership API call
     *
     * @param uri
     *            request to execute
     * @return received membership context
     */
    private MembershipContext doMembershipRequest(String uri, String tenantId, PrincipalId currentUserId, List<PrincipalId> principalIds) {
        MembershipRequest principalMembershipWrapper = new MembershipRequest();
        principalMembershipWrapper.setCurrentUserId(currentUserId);
        principalMembershipWrapper.setPrincipals(principalIds);

        ResponseEntity<MembershipContext> responseEntity = getRestTemplate().exchange(uri,
                HttpMethod.PUT, new HttpEntity(principalMembershipWrapper), MembershipContext.class, tenantId);

        return responseEntity.getBody();
    }

    /**
     * Get security context for the specified tenant and user
     *
     * @param tenantId
     *            requested tenant id
     * @param principalIds
     *            principal ids (users and/or groups)
     * @param currentUserId
     *            specified current user's id
     * @return a security context
     */
    public UserSecurityContext getUserSecurityContext(
            String tenantId, Collection<PrincipalId> principalIds, PrincipalId currentUserId,
            boolean includeRoles, boolean includePermissions) {
        // No arguments are validated here. A null principalIds fails with NullPointerException
        // when it is copied below.
        String uri = this.getRestClient().appendToRootAsString(PRINCIPAL_SECURITY_CONTEXT);
        Map<String, String> params = new HashMap<>();
        params.put("includeRoles", Boolean.toString(includeRoles));
        params.put("includePermissions", Boolean.toString(includePermissions));

        // Both flags are always appended, whether true or false, and the tenant placeholder
        // survives for expansion in exchange.
        uri = appendQueryParameters(uri, params);

        MembershipRequest principalMembershipWrapper = new MembershipRequest();
        principalMembershipWrapper.setCurrentUserId(currentUserId);
        principalMembershipWrapper.setPrincipals(new ArrayList<>(principalIds));

        ResponseEntity<UserSecurityContext> responseEntity = getRestTemplate().exchange(uri,
                HttpMethod.PUT, new HttpEntity(principalMembershipWrapper), UserSecurityContext.class, tenantId);

        UserSecurityContext securityContext = responseEntity.getBody();

        return securityContext;
    }

    /**
     * Get the security context for a token.
     *
     * @param tokenId Token ID.
     * @return UserSecurityContext
     */
    public UserSecurityContext getUserSecurityContext(String tokenId) {

        // The token id fills the placeholder in the token path, so no tenant is involved in this
        // lookup.
        UserSecurityContext securityContext = this.get(PRINCIPAL_SECURITY_CONTEXT_FOR_TOKEN,
                UserSecurityContext.class, tokenId);

        return securityContext;
    }

}
