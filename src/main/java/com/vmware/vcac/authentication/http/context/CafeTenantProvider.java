package com.vmware.vcac.authentication.http.context;

/**
 * Gives the id of a tenant known by its name.
 */
public interface CafeTenantProvider {

    String getTenantId(String tenant);
}
