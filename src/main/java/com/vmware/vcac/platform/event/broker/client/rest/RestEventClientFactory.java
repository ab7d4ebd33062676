package com.vmware.vcac.platform.event.broker.client.rest;

import com.vmware.vcac.platform.event.broker.client.EventClient;
import com.vmware.vcac.platform.event.broker.client.EventClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import java.net.URI;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

/**
 * The REST variant of the client factory. Construction and TLS setup come from EventClientFactory;
 * only createClient is specific to this class.
 */
public class RestEventClientFactory extends EventClientFactory {

    /**
     * Create a new RestEventClientFactory instance that allows to setup and
     * configure the event client, using REST for publish/subscription, at the
     * run-time
     *
     * @param rootEventBrokerServiceUri
     *            this value should be an IP address or FQDN.
     * @param sslContext
     *            pass here a pre-configured sslContext. It can be generated, if it is null.
     * @param hostnameVerifier
     */
    @Deprecated
    public RestEventClientFactory(URI rootEventBrokerServiceUri, SSLContext sslContext,
            HostnameVerifier hostnameVerifier) {
        // The sslContext may be null; the parameter doc says one can then be generated.
        super(rootEventBrokerServiceUri, sslContext, hostnameVerifier);
    }

    /**
     * Create a new RestEventClientFactory instance that allows to setup and
     * configure the event client, using REST for publish/subscription, at the
     * run-time
     *
     * @param rootEventBrokerServiceUri
     *            this value should be an IP address or FQDN.
     * @param trustManager
     *            a trust manager. (i.g TrustManagerFactory.getTrustManagers)
     */
    public RestEventClientFactory(URI rootEventBrokerServiceUri, CafeAbstractTrustManager trustManager) {
        super(rootEventBrokerServiceUri, trustManager);
    }

    /**
     * Allows creating a new event client for authentication data
     *
     * @param authentication
     * @return
     */
    @Override
    @Deprecated
    public EventClient createClient(Authentication authentication) {
        // Each call creates a new client around the factory URI and the RestTemplate that
        // createRestTemplate returns for this authentication.
        return new RestEventClient(this.getURI(), this.createRestTemplate(authentication));
    }

}
