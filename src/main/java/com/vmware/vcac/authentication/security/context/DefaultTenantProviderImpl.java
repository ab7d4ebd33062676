/*
 * Resolves a tenant name to its tenant id through CustomGroupsService and caches results in a
 * concurrent map keyed by the lower-cased name, so repeated lookups in any casing skip the remote
 * call. If the lookup throws, the name itself is returned and nothing is cached, so a later call
 * asks the service again.
 */
package com.vmware.vcac.authentication.security.context;

import com.vmware.vcac.authentication.http.context.CafeTenantProvider;
import com.vmware.vcac.authentication.rest.client.service.CustomGroupsService;
import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

import org.springframework.util.Assert;

public class DefaultTenantProviderImpl implements CafeTenantProvider {

    private final ConcurrentHashMap<String, String> tenantIdCache =
            new ConcurrentHashMap<String, String>();

    private final CustomGroupsService customGroupsService;

    public DefaultTenantProviderImpl(CustomGroupsService customGroupsService) {
        this.customGroupsService = customGroupsService;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.vmware.vcac.authentication.http.context.CafeTenantProvider#getTenantId(java.lang.String)
     */
    @Override
    public String getTenantId(String tenant) {
        Assert.notNull(tenant, "The tenant shouldn't be null!");

        String tenantId = tenantIdCache.get(tenant.toLowerCase());
        if (StringUtil.isNullOrEmpty(tenantId)) {
            try {
                Tenant t = customGroupsService.getTenant(tenant);
                tenantId = t.getId();
                // putIfAbsent keeps the first id stored when two threads resolve the same tenant
                // at once. The service is still queried with the original casing, so "Qe" and "QE"
                // share the key "qe".
                tenantIdCache.putIfAbsent(tenant.toLowerCase(), tenantId);
            } catch (Exception e) {
                return tenant;
            }
        }
        return tenantId;
    }

}
