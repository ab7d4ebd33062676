package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vim.sso.client.SamlToken;

import org.springframework.security.core.Authentication;

/**
 * Builds the security context of a request authenticated with a SAML token.
 */
public interface RequestSecurityContextCreator {

    RequestSecurityContext buildSecurityContext(Authentication authentication, SamlToken samlToken, String tenant);
}
