/*
 * Client session against the platform. It authenticates a user or client, keeps the resulting
 * Authentication in one mutable field, and hands out REST clients that carry it. Each authenticate
 * variant overwrites that field, so the latest successful call wins. The overloads without a
 * tenant first read the default tenant from the SSO endpoint. The password and client-credential
 * flows fetch an OAuth2 token from the tenant's SSO URL, while the bearer flow posts credentials
 * to the identity token service. The REST-client methods go through getUserAuthentication, so they
 * throw until some authenticate method has run, and again once the stored authentication is no
 * longer valid.
 */
package com.vmware.cafe.consumer;

import com.vmware.cafe.CafeService;
import com.vmware.vcac.authentication.http.spring.oauth2.OAuth2Token;
import com.vmware.vcac.authentication.oauth.support.OAuthAccessTokenRetriever;
import com.vmware.vcac.authentication.rest.stubs.UserCredentials;
import com.vmware.vcac.authentication.rest.stubs.UserTokenResource;
import com.vmware.vcac.authentication.sts.SsoEndpoint;
import com.vmware.vcac.componentregistry.rest.stubs.Attribute;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.authentication.oauth2.OAuth2AccessTokenAuthentication;
import com.vmware.vcac.platform.rest.client.query.FilterParam;
import com.vmware.vcac.platform.rest.client.query.OdataQuery;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.SslCertificateTrust;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vcac.platform.service.config.ComponentRegistryConnectionInfoConsumerImpl;
import com.vmware.vcac.platform.util.StringUtil;

import java.net.URI;
import java.util.Collection;

import org.springframework.http.MediaType;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class ConsumerService extends CafeService {

    /**
     * Appended after a service type id to name that service's default endpoint type.
     */
    private static final String DEFAULT_ENDPOINT_TYPE_SUFFIX = "api";

    /**
     * Used by every REST-client lookup. It is null until an authenticate method succeeds, and each
     * later authenticate call replaces it.
     */
    private Authentication authentication;
    private CertificateHandle userCertificate;

    /**
     * Builds the endpoint factory from a component-registry connection made from the base URL and
     * the certificate trust setting.
     */
    public ConsumerService(String baseVcacUrl, SslCertificateTrust sslCertificateTrust) {
        this(new RestClientEndPointFactory(new ComponentRegistryConnectionInfoConsumerImpl(baseVcacUrl, sslCertificateTrust)));
    }

    public ConsumerService(RestClientEndPointFactory restClientEndPointFactory) {
        super(restClientEndPointFactory);
    }

    /**
     * Uses the client id stored in the SSO endpoint's CAFE_CLI_OWNER attribute, with no client
     * secret. Throws IllegalStateException if that attribute is missing or empty.
     */
    public Authentication authenticate(String tenant, String username, String password) {
        String cafeCliClientId = getCafeCliClientId();
        return authenticate(tenant, username, password, cafeCliClientId, null);
    }

    public Authentication authenticate(String username, String password) {
        return authenticate(getDefaultSystemTenant(), username, password);
    }

    /**
     * All three arguments must have text. Posts the credentials, without authentication, to the
     * identity token service endpoint. The returned token id, expiry and tenant are wrapped in a
     * bearer authentication, which becomes the stored session.
     */
    public Authentication authenticateBearer(String tenant, String username, String password) {
        Assert.hasText(tenant, "'tenant' must not be empty.");
        Assert.hasText(username, "'username' must not be empty.");
        Assert.hasText(password, "'password' must not be empty.");

        UserCredentials credentials = new UserCredentials();
        credentials.setTenant(tenant);
        credentials.setUsername(username);
        credentials.setPassword(password);

        RestClient tokenService = getRestClientEndPointFactory().createRestClient(
                NoAuthenticationRequired.INSTANCE,
                getIdentityTokenServiceEndPoint());
        // Set before the post so that the credentials body is sent as JSON.
        tokenService.setMediaType(MediaType.APPLICATION_JSON);
        UserTokenResource tokenResource = tokenService.post("", credentials, UserTokenResource.class);
        authentication = new BearerTokenAuthentication(tokenResource.getId(), tokenResource.getExpires(), tokenResource.getTenant());
        return authentication;
    }

    public Authentication authenticateBearer(String username, String password) {
        return authenticateBearer(getDefaultSystemTenant(), username, password);
    }

    /**
     * Password flow in which the secret may be null, unlike the other arguments. Only the
     * access-token string of the returned OAuth2 token is kept in the stored authentication.
     */
    public Authentication authenticate(String tenant,
            String username,
            String password,
            String clientId,
            String secret) {

        Assert.hasText(tenant, "'tenant' must not be empty.");
        Assert.hasText(username, "'username' must not be empty.");
        Assert.hasText(password, "'password' must not be empty.");
        Assert.hasText(clientId, "'clientId' must not be empty.");

        OAuthAccessTokenRetriever retriever = getOAuthAccessTokenRetriever(tenant);
        OAuth2Token accessToken =
                retriever.getAccessTokenByUserNameAndPassword(tenant, username,
                                                              password, clientId,
                                                              secret);
        this.authentication = new OAuth2AccessTokenAuthentication(accessToken.getAccess_token());
        return this.authentication;
    }

    public Authentication authenticate(String username, String password, String clientId, String secret) {
        return authenticate(getDefaultSystemTenant(), username, password, clientId, secret);
    }

    /**
     * Client-credentials flow. The secret is not checked here and is passed on as given.
     */
    public Authentication authenticateWithClientCredentials(String tenant,
            String clientId,
            String secret) {

        Assert.hasText(tenant, "'tenant' must not be empty.");
        Assert.hasText(clientId, "'clientId' must not be empty.");

        OAuthAccessTokenRetriever retriever = getOAuthAccessTokenRetriever(tenant);
        OAuth2Token accessToken =
                retriever.getAccessTokenByClientIdAndSecret(tenant, clientId,
                                                            secret);
        this.authentication = new OAuth2AccessTokenAuthentication(accessToken.getAccess_token());
        return this.authentication;
    }

    public Authentication authenticateWithClientCredentials(String clientId, String secret) {
        return authenticateWithClientCredentials(getDefaultSystemTenant(), clientId, secret);
    }

    /**
     * Stores the given string as the access token without contacting any server or checking the
     * string.
     */
    public Authentication authenticateWithToken(String tokenString) {
        return this.authentication = new OAuth2AccessTokenAuthentication(tokenString);
    }

    /**
     * Builds a retriever bound to the tenant-specific SSO URL, made from the SSO endpoint's host
     * and port. The connection uses that endpoint's SSL certificate, and each call creates a new
     * retriever.
     */
    private OAuthAccessTokenRetriever getOAuthAccessTokenRetriever(String tenant) {
        SsoEndpoint ssoEndpoint = getRestClientEndPointFactory().getSsoEndPointWhenAvailable();
        URI ssoUri =
                WebssoUrlConstants.horizonSsoURLBuilder(ssoEndpoint.host,
                                                        ssoEndpoint.port, tenant).build().toUri();

        RestClientFactory rcf =
                new SslAwareRestClientFactory(ssoUri, ssoEndpoint.sslCertificate);
        return new OAuthAccessTokenRetriever(rcf);
    }

    /**
     * Throws IllegalStateException when no authenticate method has run yet, or when the stored
     * authentication reports itself invalid. Callers that only need to test this can use
     * isAuthenticated instead.
     */
    public Authentication getUserAuthentication() {
        if (this.authentication == null) {
            throw new IllegalStateException("Authentication not provided. Refer to ConsumerService.authenticate(tenant, username, password) to authenticate.");
        }
        if (!this.authentication.isValid()) {
            throw new IllegalStateException("Authentication session expired.");
        }
        return this.authentication;
    }

    public CertificateHandle getUserCertificate() {
        return userCertificate;
    }

    /**
     * Non-throwing counterpart of the two checks in getUserAuthentication.
     */
    public boolean isAuthenticated() {
        return (authentication != null) && authentication.isValid();
    }

    /**
     * Uses the catalog's default endpoint type id and needs a valid stored authentication.
     */
    public RestClient getRestClientByEndPointType(RegistryCatalog registryCatalog) {
        return getRestClientByEndPointType(registryCatalog.getDefaultEndPointTypeId());
    }

    public RestClient getRestClientByEndPointType(String endPointType) {
        return getRestClientEndPointFactory().getDefaultRestClientByEndPointType(endPointType, getUserAuthentication());
    }

    /**
     * Gets a REST client in four steps. With the user's authentication, it queries the component
     * registry for the one service type whose name equals serviceName. It then takes that type's
     * default service, derives its endpoint type id, and asks the factory for a client of that
     * type.
     */
    public RestClient getDefaultRestClientForService(String serviceName) {
        RestClient crClient = getRestClientEndPointFactory().getComponentRegistryRestClient(getUserAuthentication());
        ServiceLookup lookup = new ServiceLookup(crClient);
        ServiceType type = getServiceType(lookup, serviceName);

        ServiceInfo serviceInfo = lookup.getDefaultServiceForServiceType(type.getServiceTypeId());

        return getRestClientEndPointFactory().getDefaultRestClientByEndPointType(getDefaultEndpointTypeForService(serviceInfo), getUserAuthentication());
    }

    /**
     * Joins the service type id and the suffix with a dot; for example, type id abc becomes
     * endpoint type abc.api.
     */
    private String getDefaultEndpointTypeForService(ServiceInfo service) {
        ServiceType serviceType = service.getServiceType();
        return StringUtil.substitute("{0}.{1}",
                serviceType.getServiceTypeId(),
                DEFAULT_ENDPOINT_TYPE_SUFFIX);
    }

    /**
     * Reads the client id from the SSO endpoint's attributes. A missing attribute or an empty
     * value raises IllegalStateException rather than returning null.
     */
    private String getCafeCliClientId() {
        EndPoint ssoEndPoint = getSsoEndpoint();
        Attribute cafeCliClientAttribute = ssoEndPoint.getAttribute("CAFE_CLI_OWNER");

        if ((cafeCliClientAttribute == null) || StringUtils.isEmpty(cafeCliClientAttribute.getValue())) {
            throw new IllegalStateException("Cannot retrieve the Cafe CLI client.");
        }
        return cafeCliClientAttribute.getValue();
    }

    private ServiceType getServiceType(ServiceLookup lookup, String serviceName) {
        // Requests page 1 sized for two results. One result is the match, and a second is enough
        // to prove the name is ambiguous without fetching every match. Zero matches, or more than
        // one, throw RuntimeException.
        Collection<ServiceType> serviceTypes =
                lookup.getAllServiceTypes(PageOdataRequest.page(1, 2, OdataQuery.query().addFilter(FilterParam.equal("name", FilterParam.string(serviceName)))));
        if (serviceTypes.isEmpty()) {
            throw new RuntimeException("Unknown service : " + serviceName);
        } else if (serviceTypes.size() > 1) {
            throw new RuntimeException(
                    "Found more than one service type for the service name : " + serviceName + ". Please specify the exact service name.");
        }

        return serviceTypes.iterator().next();
    }

    /**
     * Fetched without authentication, since the bearer flow needs it before any session exists.
     */
    public EndPoint getIdentityTokenServiceEndPoint() {
        return getRestClientEndPointFactory().getEndPointService(NoAuthenticationRequired.INSTANCE).getIdentityTokenServiceEndPoint();
    }

}
