package com.vmware.vcac.authentication.http.tenancy;

import javax.servlet.http.HttpServletRequest;

/**
 * Finds the name of the tenant a request is meant for, or null when the request does not say.
 */
public interface TenantIdentificationStrategy {

   String identifyTenant(HttpServletRequest request);
}
