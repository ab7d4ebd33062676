package com.vmware.vcac.authentication.http.tenancy;

import com.vmware.vcac.authentication.context.Tenant;

/**
 * Gives the system's default tenant, used when a request names none.
 */
public interface SystemDefaultTenantProvider {

   Tenant getSystemTenant();
}
