/*
 * Holds a tenant and a token of any type in final fields, exactly as given; serializing a holder
 * needs both objects to be serializable too.
 */
package com.vmware.vcac.platform.security.scope;

import com.vmware.vcac.authentication.context.Tenant;

import java.io.Serializable;

/**
 * A user's token kept with the tenant it was issued in.
 */
public class TokenHolder implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Tenant tenant;
    private final Object token;

    public TokenHolder(Tenant tenant, Object token) {
        this.tenant = tenant;
        this.token = token;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public Object getToken() {
        return token;
    }
}
