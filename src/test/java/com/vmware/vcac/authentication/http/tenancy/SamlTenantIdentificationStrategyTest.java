/*
 * Checks that SamlTenantIdentificationStrategy.resolveTenant reads a tenant from the issuer of a
 * SAML 2.0 assertion given as an XML string, and returns null for every other shape the test
 * tries, including strings that are not assertions at all.
 */
package com.vmware.vcac.authentication.http.tenancy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * The tenant of a SAML token is the path after the SSO metadata path in the assertion's issuer.
 */
class SamlTenantIdentificationStrategyTest {

    private final SamlTenantIdentificationStrategy strategy = new SamlTenantIdentificationStrategy();

    @Test
    void tenantComesFromTheIssuersMetadataPath() {
        // The tenant is the single path segment after the Metadata path of the issuer.
        assertEquals("qe", strategy.resolveTenant(assertion("https://sso.example:7444/websso/SAML2/Metadata/qe")));
        // A path under SSO instead of Metadata, a URN issuer, a Metadata path with no tenant
        // segment and a segment containing a space all yield null rather than a partial tenant.
        assertNull(strategy.resolveTenant(assertion("https://sso.example:7444/websso/SAML2/SSO/qe")));
        assertNull(strategy.resolveTenant(assertion("urn:sso:qe")));
        assertNull(strategy.resolveTenant(assertion("https://sso.example:7444/websso/SAML2/Metadata")));
        assertNull(strategy.resolveTenant(assertion("https://sso.example:7444/websso/SAML2/Metadata/my tenant")));
        // An assertion with no Issuer element and a string that is not XML both give null, so a
        // malformed token reaches the caller as null, not as an exception.
        assertNull(strategy.resolveTenant("<saml2:Assertion xmlns:saml2=\"urn:oasis:names:tc:SAML:2.0:assertion\"/>"));
        assertNull(strategy.resolveTenant("not a token"));
    }

    /**
     * Wraps the issuer text as-is in a minimal saml2:Assertion element that carries the SAML 2.0
     * assertion namespace.
     */
    private static String assertion(String issuer) {
        return "<saml2:Assertion xmlns:saml2=\"urn:oasis:names:tc:SAML:2.0:assertion\"><saml2:Issuer>" + issuer
                + "</saml2:Issuer></saml2:Assertion>";
    }
}
