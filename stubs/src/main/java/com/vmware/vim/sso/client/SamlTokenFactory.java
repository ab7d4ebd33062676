/*
 * Stand-in for a type of the vSphere SSO client library, which no package registry serves: parses
 * a SAML token and checks it against the trusted signing certificates.
 */
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.cert.X509Certificate;

import org.w3c.dom.Element;

public interface SamlTokenFactory {

    SamlToken parseToken(Element tokenRoot, X509Certificate[] trustedRootCertificates, int clockToleranceSec)
            throws InvalidTokenException;

    SamlToken parseToken(String tokenXml, X509Certificate[] trustedRootCertificates, int clockToleranceSec)
            throws InvalidTokenException;
}
