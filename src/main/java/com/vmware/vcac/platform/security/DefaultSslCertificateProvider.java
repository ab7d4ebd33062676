package com.vmware.vcac.platform.security;

import java.security.cert.X509Certificate;

/**
 * Gives the SSL certificate that a service presents by default.
 */
public interface DefaultSslCertificateProvider {

    X509Certificate getDefaultSslCertificate();
}
