/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: checks
 * the SAML token of a request's Authorization headers.
 */
package com.vmware.vim.sso.http;

import com.vmware.vim.sso.client.SamlToken;

import java.io.IOException;

public interface AuthVerifier {

    SamlToken verifyToken(Request request, String[] authorizationHeaders) throws AuthException, IOException;
}
