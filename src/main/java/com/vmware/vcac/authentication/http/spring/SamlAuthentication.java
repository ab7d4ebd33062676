package com.vmware.vcac.authentication.http.spring;

/**
 * An authentication made from a SAML token, for a tenant.
 */
public interface SamlAuthentication {

    String getTenant();
}
