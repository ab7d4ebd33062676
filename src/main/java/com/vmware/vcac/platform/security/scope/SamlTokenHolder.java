package com.vmware.vcac.platform.security.scope;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vim.sso.client.SamlToken;

/**
 * A user's SAML token kept with the tenant it was issued in.
 */
public class SamlTokenHolder extends TokenHolder {

    private static final long serialVersionUID = 1L;

    public SamlTokenHolder(Tenant tenant, SamlToken token) {
        super(tenant, token);
    }

    @Override
    public SamlToken getToken() {
        return (SamlToken) super.getToken();
    }
}
