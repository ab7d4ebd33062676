/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: how a
 * SAML token's subject is confirmed (SAML 2.0 subject confirmation methods).
 */
package com.vmware.vim.sso.client;

public enum ConfirmationType {
    BEARER, HOLDER_OF_KEY
}
