/*
 * A REST client for scopes within a tenant that reads, writes and deletes scopes, their principals
 * and their resource lists. Nearly every method checks its arguments, then hands a path template
 * and its values to the inherited get, put, post or delete helpers, with values passed in the same
 * order as the braces in the template. One method instead builds a full URI and calls the rest
 * template directly. Paged reads return PagedResources wrapped in type tokens that the parent
 * class declares.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.ResourceRef;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.authorization.rest.stubs.ScopePrincipalsRef;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class ScopeService extends AuthorizationAbstractService {

    /**
     * Path templates; placeholders are filled from the trailing arguments of each helper call,
     * tenant first and then scopeId or resourceId.
     */
    private static final String SCOPES                 = "tenants/{tenantId}/scopes";
    private static final String SCOPES_PRINCIPALS      = "tenants/{tenantId}/scopes-principals";
    private static final String SCOPE                  = "tenants/{tenantId}/scopes/{scopeId}";
    private static final String SCOPE_PRINCIPALS       = "tenants/{tenantId}/scopes/{scopeId}/principals";
    private static final String SCOPE_RESOURCES        = "tenants/{tenantId}/scopes/{scopeId}/resources";
    private static final String SCOPE_RESOURCE         = "tenants/{tenantId}/scopes/{scopeId}/resources/{resourceId}";

    public ScopeService(RestClient restClient) {
        super(restClient);
    }

    /**
     * The Pageable is passed to the helper together with PAGED_SCOPES, which sets the generic page
     * type the response is read into.
     */
    public PagedResources<Scope> getScopes(String tenant, Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");

        return get(SCOPES,
                        page,
                        PAGED_SCOPES,
                        tenant);
    }

     /**
      * Deletes on the whole scopes collection; the Pageable goes to the delete helper, which may
      * use it to limit what is removed.
      */
     public void deleteScopes(String tenant, Pageable page) {
         Validate.notNull(tenant, "Invalid tenant!");

         delete(SCOPES,
                 page,
                 tenant);
    }

    public Scope getScope(String tenant, String scopeId) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");

        return get(SCOPE,
                        Scope.class,
                        tenant,
                        scopeId);
    }
    
    /**
     * Skips the path templates: the URI is used as given, so it must already be absolute and point
     * at a scope.
     */
    public Scope getScope(URI uri) {
        Validate.notNull(uri, "Invalid uri!");
        return getRestTemplate().getForObject(uri, Scope.class);
    }

    /**
     * Update and create share one PUT to the scope path, with the id taken from the scope itself,
     * so a scope without an id is rejected before any request.
     */
    public void createOrUpdateScope(String tenant, Scope scope) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scope, "Invalid scope!");
        Validate.notNull(scope.getId(), "Invalid scope.id!");
        
        put(SCOPE,
                scope,
                tenant,
                scope.getId());
    }

    public void deleteScope(String tenant, String scopeId) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");

        delete(SCOPE, tenant, scopeId);
    }

    /**
     * Blank role or permission filters are left out of the query; others are trimmed and may both
     * be sent, so roleId " admin " becomes roleId=admin.
     */
    public PagedResources<PrincipalRef> getPrincipals(String tenant,
                                                      String scopeId, 
                                                      String roleId,
                                                      String permissionId,
                                                      Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");

        Map<String, Object> queryParameters = new HashMap<String, Object>();
        if (StringUtils.isNotBlank(roleId)) {
            queryParameters.put("roleId", roleId.trim());
        } 
        if (StringUtils.isNotBlank(permissionId)) {
            queryParameters.put("permissionId", permissionId.trim());
        }
        
        return get(SCOPE_PRINCIPALS,
                        page,
                        PAGED_PRINCIPAL_REFS,
                        queryParameters,        
                        tenant,
                        scopeId);
    }

    /**
     * Reads principals for many scopes in one call by sending the scope list as the body of a PUT;
     * the result is not paged for the caller.
     */
    public List<ScopePrincipalsRef> getPrincipals(String tenant, List<String> scopes, String roleId,
                                                  String permissionId) {
        // Validate.notEmpty rejects null and empty values, so an empty tenant string or an empty
        // scope list fails here, unlike the notNull checks elsewhere.
        Validate.notEmpty(tenant, "Invalid tenantId!");
        Validate.notEmpty(scopes, "Invalid subtenants!");

        // The tenant is written into the path here rather than by a helper, because the query
        // string is appended to the path by hand.
        String path = SCOPES_PRINCIPALS.replace("{tenantId}", tenant);

        // Only one filter is sent and roleId wins: with roleId "r" and permissionId "p" on tenant
        // "t1" the path is tenants/t1/scopes-principals?roleId=r. Values are not trimmed here.
        if (StringUtils.isNotBlank(roleId)) {
            path += "?roleId=" + roleId;
        } else if (StringUtils.isNotBlank(permissionId)) {
            path += "?permissionId=" + permissionId;
        }

        URI uri = getRestClient().appendToRoot(path);
        HttpEntity<List<String>> requestEntity = new HttpEntity<List<String>>(scopes);

        ResponseEntity<PagedResources<ScopePrincipalsRef>> response =
                getRestTemplate()
                        .exchange(uri, HttpMethod.PUT, requestEntity, PAGED_SCOPE_PRINCIPALS);

        // Copy the page content into a plain list
        return new ArrayList<>(response.getBody().getContent());
    }

    public PagedResources<ResourceRef> getResources(String tenant, String scopeId, Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");

        return get(SCOPE_RESOURCES,
                        page,
                        PAGED_RESOURCES,
                        tenant,
                        scopeId);
    }

    /**
     * Same collection path as setResources, but sent as a POST instead of a PUT.
     */
    public void addResources(String tenant, String scopeId, List<ResourceRef> resources) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");
        Validate.notNull(resources, "Invalid resources!");

        post(SCOPE_RESOURCES,
                resources,
                tenant,
                scopeId);
    }

    public void setResources(String tenant, String scopeId, List<ResourceRef> resources) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");
        Validate.notNull(resources, "Invalid resources!");

        put(SCOPE_RESOURCES,
                resources,
                tenant,
                scopeId);
    }

    /**
     * Targets a single resource by id, whereas removeResources deletes on the whole collection
     * path.
     */
    public void removeResource(String tenant, String scopeId, String resourceId) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");
        Validate.notNull(resourceId, "Invalid resource!");

        delete(SCOPE_RESOURCE,
                tenant,
                scopeId,
                resourceId);
    }

    /**
     * A Pageable is passed to the collection-level delete, as in deleteScopes.
     */
    public void removeResources(String tenant, String scopeId, Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(scopeId, "Invalid scopeId!");

        delete(SCOPE_RESOURCES,
                page,
                tenant,
                scopeId);
   }

}
