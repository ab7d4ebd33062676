/*
 * Supplies the default SSL certificate from configuration data: each call asks the configuration
 * for its CSP certificate handle and returns that handle's certificate, so this class holds no
 * certificate of its own.
 */
package com.vmware.vcac.platform.service.config;

import com.vmware.vcac.platform.security.DefaultSslCertificateProvider;

import java.security.cert.X509Certificate;

/**
 * A {@link DefaultSslCertificateProvider} that provides the CSP SSL certificate
 */
public class CspSslCertificateProvider implements DefaultSslCertificateProvider {

    private final ConfigurationData configurationData;

    public CspSslCertificateProvider(ConfigurationData configurationData) {
        this.configurationData = configurationData;
    }

    @Override
    public X509Certificate getDefaultSslCertificate() {
        return this.configurationData.getCspSslCertificateHandle().getCertificate();
    }
}
