/*
 * Builds RestClients for endpoints registered in the component registry, plus the registry clients
 * used to look those endpoints up. Registry clients come from one SSL factory built from the
 * registry certificate's thumbprint and are cached per Authentication. Endpoint clients are built
 * fresh each time from a factory given that endpoint's own thumbprints. The WhenAvailable methods
 * wrap lookups in RetriableOperation, using RestServiceNotReadyRetriableExceptionHandler and the
 * two retry settings. They also poll the service's status endpoint before returning a client,
 * trying other endpoints of the same type as a last resort.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.sts.SsoEndpoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointProtocol;
import com.vmware.vcac.core.componentregistry.rest.client.service.EndpointService;
import com.vmware.vcac.core.componentregistry.rest.client.service.RegistryService;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.config.ComponentRegistryConnectionInfoProvider;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.SslAwareRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.support.LruCache;
import com.vmware.vcac.platform.rest.client.support.RetriableOperation;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.status.ServiceRegistryStatus;
import com.vmware.vcac.platform.security.CertificateUtil;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.util.Assert;
import org.springframework.web.client.HttpClientErrorException;

public class RestClientEndPointFactory {

    private static final Logger logger = LoggerFactory.getLogger(RestClientEndPointFactory.class);

    /**
     * Keyed by the authentication each client was built with, so a client is only reused for an
     * equal authentication; capacity 3. Soft references let the garbage collector reclaim idle
     * clients, which are rebuilt when next requested.
     */
    private final Map<Authentication, SoftReference<RestClient>> compRegCachedRestClientsByAuth = new LruCache<>(3);

    /**
     * These are the wait between attempts and the attempt limit given to every RetriableOperation
     * here; both stay 0 until their setters run.
     */
    private int timeToWaitInSeconds;
    private int retryForMaxNumberOfTimes;

    /**
     * This factory builds registry clients only and is aimed at the registry URI; endpoint clients
     * use per-endpoint factories instead.
     */
    private final RestClientFactory restClientFactory;

    /**
     * Uses the endpoint's URI and its own trusted thumbprint list, not the registry certificate.
     */
    public static RestClientFactory createSslRestClientFactory(EndPoint endPoint) {
        Assert.notNull(endPoint, "endPoint must not be null for createSslRestClientFactory.");
        return new SslAwareRestClientFactory(endPoint.getURI(), endPoint.getTrustedCertificateThumbprints());
    }

    public static RestClientFactory createSslRestClientFactory(
            EndPoint endPoint,ConnectionConfiguration connectionConfiguration) {
        Assert.notNull(endPoint, "endPoint must not be null for createSslRestClientFactory.");
        return new SslAwareRestClientFactory(endPoint.getURI(), endPoint.getTrustedCertificateThumbprints(),connectionConfiguration);
    }
    
    public static RestClientFactory createSslRestClientFactory(
            ComponentRegistryConnectionInfoProvider registryConfigurationProvider) {
        Assert.notNull(registryConfigurationProvider,
                "registryConfigurationProvider must not be null for createSslRestClientFactory.");
        // Reduces the registry's certificate to one thumbprint and wraps it in a one-element list,
        // the same list form the endpoint variants pass.
        return new SslAwareRestClientFactory(registryConfigurationProvider.getComponentRegistryUri(),
                Arrays.asList(CertificateUtil.computeCertificateThumbprint(registryConfigurationProvider
                        .getComponentRegistrySslCertificate())));
    }

    /**
     * Leaves restClientFactory null, so an instance built this way cannot create registry clients
     * itself.
     */
    protected RestClientEndPointFactory() {
        restClientFactory = null;
    }

    public RestClientEndPointFactory(ComponentRegistryConnectionInfoProvider registryConfigurationProvider) {
        restClientFactory = createSslRestClientFactory(registryConfigurationProvider);
    }

    /**
     * Looks the endpoint up through the registry client cached for this authentication, then
     * builds a client that uses the same authentication against the endpoint.
     */
    public RestClient getRestClientByEndPointId(String endPointId, Authentication ssoAuthentication) {
        EndPoint endPoint = getEndPointService(ssoAuthentication).getEndPoint(endPointId);
        // A null lookup result becomes an unchecked RuntimeException naming the id; exceptions
        // from the lookup itself propagate unchanged.
        if (endPoint == null) {
            throw new RuntimeException("EndPoint not found for endPointId: " + endPointId);
        }
        return createRestClient(ssoAuthentication, endPoint);
    }

    public RestClient getDefaultRestClientByEndPointType(String endPointType, Authentication ssoAuthentication) {
        EndPoint endPoint = getEndPointService(ssoAuthentication).getDefaultEndPointForEndPointType(endPointType);
        if (endPoint == null) {
            throw new RuntimeException("EndPoint not found for endPointType: " + endPointType);
        }
        return createRestClient(ssoAuthentication, endPoint);
    }

    /**
     * Makes a new SSL factory and client on every call; unlike registry clients, these are not
     * cached.
     */
    public RestClient createRestClient(Authentication auth, EndPoint endPoint) {
        RestClientFactory factory = createSslRestClientFactory(endPoint);
        return factory.newRestClient(auth);
    }
    
    public RestClient createRestClient(Authentication auth, EndPoint endPoint,ConnectionConfiguration connectionConfiguration) {
        RestClientFactory factory = createSslRestClientFactory(endPoint,connectionConfiguration);
        return factory.newRestClient(auth);
    }

    /**
     * Each service wrapper is new per call but shares the cached registry client for that
     * authentication.
     */
    public EndpointService getEndPointService(Authentication authentication) {
        return new EndpointService(getComponentRegistryRestClient(authentication));
    }

    public RegistryService getRegistryService(Authentication authentication) {
        return new RegistryService(getComponentRegistryRestClient(authentication));
    }

    public ServiceLookup getServiceLookup(Authentication authentication) {
        return new ServiceLookup(getComponentRegistryRestClient(authentication));
    }

    public RestClient getComponentRegistryRestClient(Authentication authentication) {
        Assert.notNull(authentication, "'authentication' must not be null.");

        RestClient restClient;

        // The lookup and the put happen under one lock, so two threads with the same
        // authentication do not both create and cache a client.
        synchronized (compRegCachedRestClientsByAuth) {

            SoftReference<RestClient> softRef = compRegCachedRestClientsByAuth.get(authentication);
            // The assignment inside the condition runs only when a reference exists; a missing
            // entry or a cleared referent both lead to a new client that replaces the entry. Equal
            // Authentication instances share one client.
            if (softRef == null || (restClient = softRef.get()) == null) {
                restClient = restClientFactory.newRestClient(authentication);
                compRegCachedRestClientsByAuth.put(authentication, new SoftReference<>(restClient));
            }
        }
        return restClient;

    }

    public SsoEndpoint getSsoEndPointWhenAvailable() {
        EndPoint endPoint = obtainSsoEndPoint();
        // An endpoint with no SSL trusts fails fast with IllegalStateException instead of
        // producing an SsoEndpoint without a certificate.
        if (endPoint.getSslTrusts().isEmpty()) {
            throw new IllegalStateException("No SSL certificate for SSO EndPoint.");
        }
        // Host and port come from the endpoint URL; the final flag is true only when the endpoint
        // type's protocol is REST.
        return new SsoEndpoint(endPoint.getUrl().getHost(), endPoint.getUrl().getPort(), endPoint.getDefaultSslCertificate(),
                EndPointProtocol.REST.equals(endPoint.getEndPointType().getProtocol()));
    }

    protected EndPoint obtainSsoEndPoint() {
        // The SSO lookup runs without authentication, so its registry client is cached under
        // NoAuthenticationRequired.INSTANCE; "sso" only labels log and error messages.
        EndpointService endpointService = getEndPointService(NoAuthenticationRequired.INSTANCE);
        return executeEndPointCallableWithRetrying(new Callable<EndPoint>() {
            @Override
            public EndPoint call() {
                return endpointService.getSsoEndPoint();
            }
        }, endpointService, "sso");
    }

    /**
     * Example: default endpoint A fails its status check, the reload still returns A, and the type
     * also lists B. B is then checked, answers, is fetched by id, and the client is built for B.
     * If every check fails, a client is still returned for the last default endpoint.
     */
    public RestClient getDefaultRestClientByEndPointTypeWhenAvailable(String endPointType, Authentication authentication) {
        EndpointService endpointService = getEndPointService(authentication);
        EndPoint endPoint = getEndPointWithRetrying(endPointType, endpointService);

        // A false result means the status check gave up, not that the lookup failed; the method
        // carries on either way.
        boolean serviceAvailable = waitForServiceAvailability(endPointType, authentication, endPoint);

        // Reload the default endpoint and, if it has changed, check the new one's availability.
        EndPoint newEndPoint = getEndPointWithRetrying(endPointType, endpointService);
        // A change in either id or URL counts as a new default; its check result replaces the old
        // one and it becomes the candidate.
        if (!endPoint.getId().equals(newEndPoint.getId()) || !endPoint.getUrl().equals(newEndPoint.getUrl())) {
            logger.info("Checking availability of a new default endpoint of type {} with id {}.", endPointType,
                    newEndPoint.getId());
            serviceAvailable = waitForServiceAvailability(endPointType, authentication, newEndPoint);
            endPoint = newEndPoint;
        }

        // The last chance is to check if there are any other endpoints of the
        // same endpoint type.
        if (!serviceAvailable) {
            PagedResources<EndPoint> endpoints = endpointService.getAllEndPointsForEndPointType(RestClient.MAX_PAGE,
                    endPointType);
            // With one endpoint or none listed there is nothing else to try, and serviceAvailable
            // stays false.
            if (endpoints.getContent().size() > 1) {
                logger.info("Checking availability for additional endpoints of type {}.", endPointType);
                for (EndPoint currentEndpoint : endpoints) {
                    // Skips the candidate already checked; the first other endpoint that passes
                    // wins and is re-read by id before use.
                    if (!endPoint.getId().equals(currentEndpoint.getId())) {
                        serviceAvailable = waitForServiceAvailability(endPointType, authentication, currentEndpoint);
                        if (serviceAvailable) {
                            logger.info("An endpoints of type {} with id {} is available.", endPointType,
                                    currentEndpoint.getId());
                            endPoint = endpointService.getEndPoint(currentEndpoint.getId());
                            break;
                        }
                    }
                }
            }
        }

        // Reached whether serviceAvailable is true or false, so callers get a client for the
        // chosen endpoint in both cases.
        return createRestClient(authentication, endPoint);
    }

    private boolean waitForServiceAvailability(final String endPointType, Authentication authentication,
            EndPoint endPoint) {
        RegistryService registryService = getRegistryService(authentication);
        // The status endpoint is found under the endpoint's service info id and a fixed status
        // endpoint type name.
        EndPoint statusEndPoint = registryService.getEndPoint(endPoint.getServiceInfoId(),
                "com.vmware.csp.core.cafe.service.registry.status");
        if (statusEndPoint == null) {
            // Without a status endpoint the service is treated as available.
            logger.warn("Status endpoint not found for endPointType: {}", endPointType);
            logger.warn("Continue with RestClient creation without waiting for service availability.");
            return true;
        }

        logger.debug("Status endpoint found for endPointType: {}", endPointType);
        final RestClient restClient = createRestClient(authentication, statusEndPoint);

        RetriableOperation<Void> retriable = new RetriableOperation<>(new Callable<Void>() {
            @Override
            public Void call() {
                // Sends a GET to the status endpoint's own address. A null body is turned into a
                // 404 so the not-ready handler, which retries on 404, keeps polling.
                ServiceRegistryStatus status = restClient.get("", ServiceRegistryStatus.class);
                if (status == null) {
                    throw new HttpClientErrorException(HttpStatus.NOT_FOUND);
                }
                return null;
            }
        });
        String operationDetails = String.format(
                "Retrying for a status endpoint for endpoint type %s and endpoint id: %s ",
                endPointType, endPoint.getId());
        // Any exception that escapes call is logged and turned into false, so availability
        // failures are not thrown from here.
        try {
            retriable.setRetriableExceptionHandler(RestServiceNotReadyRetriableExceptionHandler.INSTANCE)
                        .waitInSecondsFor(timeToWaitInSeconds)
                        .retryForMaxNumberOfTimes(retryForMaxNumberOfTimes)
                        .operationDetails(operationDetails)
                        .call();
        } catch (Exception e) {
            String errMsg = String.format(
                    "Exception during retrying for a status endpoint for endpoint type %s and endpoint id: %s ",
                    endPointType, endPoint.getId());
            logger.error(errMsg, e);
            return false;
        }

        return true;
    }

    private EndPoint getEndPointWithRetrying(final String endPointType, EndpointService endpointService) {
        return executeEndPointCallableWithRetrying(new Callable<EndPoint>() {
            @Override
            public EndPoint call() {
                return endpointService.getDefaultEndPointForEndPointType(endPointType);
            }
        }, endpointService, endPointType);
    }

    private EndPoint executeEndPointCallableWithRetrying(Callable<EndPoint> callable,
            EndpointService endpointService, String endPointType) {
        // The label goes to the debug log and to the retry operation as its details.
        final String operationDetails = String.format("Loading endPointType %s .... ", endPointType);
        logger.debug(operationDetails);
        // Retries while the handler judges the failure as not-ready. That covers 404 client
        // errors, 503 server errors, ResourceAccessException, and an IOException or
        // ResourceAccessException in the cause chain.
        EndPoint endPoint = new RetriableOperation<EndPoint>(callable)
                .setRetriableExceptionHandler(RestServiceNotReadyRetriableExceptionHandler.INSTANCE)
                .waitInSecondsFor(timeToWaitInSeconds)
                .retryForMaxNumberOfTimes(retryForMaxNumberOfTimes)
                .operationDetails(operationDetails)
                .call();

        // A null from the callable becomes a RuntimeException, so callers never receive a null
        // endpoint.
        if (endPoint == null) {
            throw new RuntimeException("EndPoint not found for endPointType: " + endPointType);
        }
        logger.debug("Endpoint of type {} loaded with url: {}", endPointType, endPoint.getId());
        return endPoint;
    }

    /**
     * Takes effect for operations created after this call, since each method reads the field when
     * it builds its RetriableOperation.
     */
    public void setTimeToWaitInSeconds(int timeToWaitInSeconds) {
        this.timeToWaitInSeconds = timeToWaitInSeconds;
    }

    public void setRetryForMaxNumberOfTimes(int retryForMaxNumberOfTimes) {
        this.retryForMaxNumberOfTimes = retryForMaxNumberOfTimes;
    }
}
