/*
 * Builds the registry URI once from the base URL, and fetches the server's certificate only on the
 * first request for it, through CertificateUtil.importSslCertificate; the SslCertificateTrust then
 * decides whether it is kept. The getter is synchronized, so concurrent first calls fetch and ask
 * only once. A refused certificate is not cached, so the next call fetches and asks again.
 */
package com.vmware.vcac.platform.service.config;

import com.vmware.vcac.platform.config.ComponentRegistryConnectionInfoProvider;
import com.vmware.vcac.platform.security.CertificateUtil;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vcac.platform.util.Assert;

import java.net.MalformedURLException;
import java.net.URI;
import java.security.cert.X509Certificate;

/**
 * The component registry of a consumer, found under the server's base URL
 * ("https://host[:port]/component-registry"). The certificate the server presents is read once,
 * and used only when the given trust accepts it.
 */
public class ComponentRegistryConnectionInfoConsumerImpl implements ComponentRegistryConnectionInfoProvider {

    private static final String COMPONENT_REGISTRY_PATH = "/component-registry";

    private final URI componentRegistryUri;
    private final SslCertificateTrust sslCertificateTrust;
    private X509Certificate sslCertificate;

    public ComponentRegistryConnectionInfoConsumerImpl(String baseVcacUrl, SslCertificateTrust sslCertificateTrust) {
        Assert.hasText(baseVcacUrl, "'baseVcacUrl' must not be empty.");
        Assert.notNull(sslCertificateTrust, "'sslCertificateTrust' must not be null.");
        String base = baseVcacUrl.endsWith("/") ? baseVcacUrl.substring(0, baseVcacUrl.length() - 1) : baseVcacUrl;
        this.componentRegistryUri = URI.create(base + COMPONENT_REGISTRY_PATH);
        this.sslCertificateTrust = sslCertificateTrust;
    }

    @Override
    public URI getComponentRegistryUri() {
        return componentRegistryUri;
    }

    /** Throws IllegalStateException when the trust refuses the server's certificate. */
    @Override
    public synchronized X509Certificate getComponentRegistrySslCertificate() {
        // Later calls return the cached certificate without contacting the server.
        if (sslCertificate == null) {
            X509Certificate certificate;
            try {
                // toURL throws MalformedURLException for a URI with no protocol handler; a
                // relative base URL fails instead with an IllegalArgumentException from toURL.
                certificate = CertificateUtil.importSslCertificate(componentRegistryUri.toURL());
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
            if (!sslCertificateTrust.isTrusted(certificate)) {
                throw new IllegalStateException("The SSL certificate of " + componentRegistryUri.getHost()
                        + " is not trusted.");
            }
            sslCertificate = certificate;
        }
        return sslCertificate;
    }
}
