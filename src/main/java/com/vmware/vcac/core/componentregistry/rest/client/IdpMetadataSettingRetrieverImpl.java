/*
 * Provides the IdP configuration for a tenant from the SSO end point listed in the component
 * registry, which is read through an endpoint service with no authentication. The service client
 * and the SSO end point are each fetched once and cached. The end point is cached only if it has
 * at least one SSL trust; otherwise it is cleared and an IllegalStateException is thrown, so the
 * next call asks the registry again.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.http.idp.AbstractIdpMetadataSettingRetriever;
import com.vmware.vcac.authentication.http.idp.IdpMetadataSettingRetriever;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;

import org.springframework.util.Assert;

/**
 * Implementation of IDP Metadata setting retriever which
 * extract metadata parameters (eg. certificates and encryption 
 * algorithms for encryption and signing) from SSO EndPoint 
 * metadata.
 *
 */
public class IdpMetadataSettingRetrieverImpl extends AbstractIdpMetadataSettingRetriever implements IdpMetadataSettingRetriever {

    private final RestClientEndPointFactory registryClientFactory;
    private EndpointService endpointService;
    private EndPoint ssoEndPoint;

    public IdpMetadataSettingRetrieverImpl(RestClientEndPointFactory registryClientFactory) {
        Assert.notNull(registryClientFactory, "RestClientEndPointFactory is mandatory");
        this.registryClientFactory = registryClientFactory;
    }

    @Override
    public IDPConfiguration getIdPConfiguration(String tenant) {
        EndPoint ssoEndPoint = getSsoEndpoint();
        // The end point's URI and default SSL certificate are passed to the inherited
        // doGetIdPConfiguration.
        return doGetIdPConfiguration(tenant, ssoEndPoint.getURI(), ssoEndPoint.getDefaultSslCertificate());
    }

    /**
     * IdP metadata setting retrieved from SSO EndPoint
     * @return Single EndPoint with URI and Trusted certificate
     */
    public EndPoint getSsoEndpoint() {
        EndpointService endpointService = getEndpointService();
        if (null == ssoEndPoint) {
            ssoEndPoint = endpointService.getSsoEndPoint();
            if (ssoEndPoint.getSslTrusts().isEmpty()) {
                // Clearing the cache before throwing means the next call fetches the end point
                // again.
                ssoEndPoint = null;
                throw new IllegalStateException("No SSL certificate for SSO EndPoint.");
            }
        }
        return ssoEndPoint;
    }

    private EndpointService getEndpointService() {
        if (null == endpointService) {
            // Created on first use with no authentication and then reused.
            endpointService = registryClientFactory.getEndPointService(NoAuthenticationRequired.INSTANCE);
        }
        return endpointService;
    }   
}
