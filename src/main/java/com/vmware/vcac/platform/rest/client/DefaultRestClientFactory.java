/*
 * Builds RestClientImpl instances rooted at one URI with one connection configuration; each
 * newRestClient call asks newSSLContext and newHostnameVerifier afresh, so a subclass overriding
 * them changes the trust of every client built afterwards.
 */
package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.springframework.http.MediaType;

/**
 * Makes RestClients rooted at one URI; the SSL context and hostname verifier come from
 * newSSLContext and newHostnameVerifier, which subclasses give their trust (the JVM's defaults
 * here).
 */
public class DefaultRestClientFactory implements RestClientFactory {

    private final URI apiRootUri;
    private final ConnectionConfiguration connectionConfiguration;

    public DefaultRestClientFactory(URI apiRootUri) {
        this(apiRootUri, ConnectionConfiguration.defaultConfiguration());
    }

    public DefaultRestClientFactory(URI apiRootUri, ConnectionConfiguration connectionConfiguration) {
        this.apiRootUri = apiRootUri;
        // A null configuration falls back to a new default one.
        this.connectionConfiguration = (connectionConfiguration == null)
                ? ConnectionConfiguration.defaultConfiguration() : connectionConfiguration;
    }

    public URI getApiRootUri() {
        return apiRootUri;
    }

    public SSLContext newSSLContext() throws KeyManagementException, NoSuchAlgorithmException {
        // Returns the JVM's shared default context rather than a new one.
        return SSLContext.getDefault();
    }

    public HostnameVerifier newHostnameVerifier() {
        return null;
    }

    @Override
    public RestClient newRestClient(Authentication authentication) {
        // A null media type leaves the client's own default in place.
        return newRestClient(authentication, null);
    }

    @Override
    public RestClient newRestClient(Authentication authentication, MediaType mediaType) {
        try {
            // The same configuration object is handed to every client this factory builds.
            RestClient restClient = new RestClientImpl(apiRootUri, authentication, newSSLContext(),
                    newHostnameVerifier(), connectionConfiguration);
            if (mediaType != null) {
                restClient.setMediaType(mediaType);
            }
            return restClient;
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // The checked SSL set-up exceptions are rethrown unchecked, with the cause kept.
            throw new IllegalStateException("Failed to initialize SSL context", e);
        }
    }
}
