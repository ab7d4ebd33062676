/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: the
 * SAML token that the SSO server issues. Only the type is stood in for; the SDK's consumer side
 * (CafeService) names it in a signature and reads nothing of it.
 */
package com.vmware.vim.sso.client;

public interface SamlToken {
}
