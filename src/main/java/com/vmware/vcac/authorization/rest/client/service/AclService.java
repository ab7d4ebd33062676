/*
 * REST client for one tenant's access control list: it lists, adds, replaces and removes ACL
 * entries under a single tenant-scoped path, using the get, post, put and delete helpers inherited
 * from AuthorizationAbstractService. Listing and removal both take optional principal, resource
 * and role filters.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.AclEntry;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.Pageable;

public class AclService extends AuthorizationAbstractService {

    /**
     * Every method uses this one path, and the tenant argument is passed along with it for the
     * {tenantId} placeholder.
     */
    private static final String ACL = "tenants/{tenantId}/acl";

    public AclService(RestClient restClient) {
        super(restClient);
    }

    public PagedResources<AclEntry> findAclEntries(String tenant,
        String principalId, String resourceRefId, String roleId, Pageable page) {
        Validate.notNull(tenant, "Invalid tenant!");

        // A filter is sent only when it is not blank, and it is trimmed first: principalId " p1 "
        // becomes p1, while a blank roleId adds no roleId filter at all. With no filters, the
        // request is for the given page of all entries.
        Map<String, Object> queryParameters = new HashMap<String, Object>();
        if (StringUtils.isNotBlank(principalId)) {
            queryParameters.put("principalId", principalId.trim());
        }

        if (StringUtils.isNotBlank(resourceRefId)) {
            queryParameters.put("resourceRefId", resourceRefId.trim());
        }

        if (StringUtils.isNotBlank(roleId)) {
            queryParameters.put("roleId", roleId.trim());
        }

        return get(ACL, page, PAGED_ACL_ENTRIES, queryParameters, tenant);
    }

    public void addAclEntries(String tenant, Collection<AclEntry> entries) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(entries, "Invalid entries!");

        // Copies the collection into an ArrayList, so that any Collection type can be posted as a
        // list body.
        post(ACL, new ArrayList<AclEntry>(entries), tenant);
    }

    public void setAclEntries(String tenant, Collection<AclEntry> entries) {
        Validate.notNull(tenant, "Invalid tenant!");
        Validate.notNull(entries, "Invalid entries!");

        // Sends the same list body as addAclEntries, but with PUT instead of POST.
        put(ACL, new ArrayList<AclEntry>(entries),tenant);
    }

    public void removeAclEntries(String tenant, String principalId,
        String resourceRefId, String roleId) {
        Validate.notNull(tenant, "Invalid tenant!");

        // Uses the same blank and trim rules as findAclEntries, but the filters are written into
        // the URL string by buildRemoveUrlWithQuery; with no filters, the delete targets the bare
        // ACL path.
        Map<String, String> queryParameters = new HashMap<String, String>();
        if (StringUtils.isNotBlank(principalId)) {
            queryParameters.put("principalId", principalId.trim());
        }

        if (StringUtils.isNotBlank(resourceRefId)) {
            queryParameters.put("resourceRefId", resourceRefId.trim());
        }

        if (StringUtils.isNotBlank(roleId)) {
            queryParameters.put("roleId", roleId.trim());
        }

        delete(buildRemoveUrlWithQuery(ACL, queryParameters), tenant);
    }

    /**
     * Example: {roleId=r1, principalId=p1} yields tenants/{tenantId}/acl?principalId=p1&roleId=r1,
     * or the two parameters in reverse order, since HashMap iteration order is not fixed. An empty
     * map returns the URL unchanged, with no question mark.
     */
    private static String buildRemoveUrlWithQuery(String url,
        Map<String, String> queryParameters) {
        if (queryParameters.isEmpty()) {
            return url;
        }

        List<String> parameters = new ArrayList<String>(queryParameters.size());

        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            parameters.add(entry.getKey() + "=" + entry.getValue());
        }

        return url + "?" + StringUtils.join(parameters, "&");
    }
}
