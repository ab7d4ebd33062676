package com.vmware.vcac.platform.security;

import java.security.cert.X509Certificate;

/**
 * Decides whether the certificate a server presents is trusted, for example by asking the user or
 * by comparing it with one known beforehand.
 */
public interface SslCertificateTrust {

    boolean isTrusted(X509Certificate certificate);
}
