package com.vmware.vcac.authentication.http.context;

/**
 * The tenant provider used when no other is configured: a tenant's id is its name.
 */
public class SimpleTenantProviderImpl implements CafeTenantProvider {

    @Override
    public String getTenantId(String tenant) {
        return tenant;
    }
}
