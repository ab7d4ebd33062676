package com.vmware.vcac.platform.config;

import java.net.URI;
import java.security.cert.X509Certificate;

/**
 * Where the component registry is, and the SSL certificate it is trusted by.
 */
public interface ComponentRegistryConnectionInfoProvider {

    URI getComponentRegistryUri();

    X509Certificate getComponentRegistrySslCertificate();
}
