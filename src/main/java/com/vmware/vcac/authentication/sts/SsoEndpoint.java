package com.vmware.vcac.authentication.sts;

import java.security.cert.X509Certificate;

/**
 * Where the SSO (identity manager) server is: its host and port, the SSL certificate it is
 * trusted by, and whether it is reached over REST.
 */
public class SsoEndpoint {
    public final String host;
    public final int port;
    public final X509Certificate sslCertificate;
    public final boolean rest;

    public SsoEndpoint(String host, int port, X509Certificate sslCertificate, boolean rest) {
        this.host = host;
        this.port = port;
        this.sslCertificate = sslCertificate;
        this.rest = rest;
    }
}
