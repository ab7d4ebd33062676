/*
 * On every getEndpoint call, picks the RestClient to hand out for one configured service and
 * endpoint type. A user security context on the current request gets the manager's
 * credential-propagating client. No context, or a solution context, falls back to a solution-user
 * client, scoped to the tenant when one was given. The provider, manager and three ids are fixed
 * at construction and never change.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextProvider;
import com.vmware.vcac.platform.content.common.endpoints.EndpointResolver;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CredentialPropagatingEndpointResolver implements EndpointResolver {
 
    private static final Logger logger = LoggerFactory.getLogger(CredentialPropagatingEndpointResolver.class);
    private final RequestSecurityContextProvider<?> requestSecurityContextProvider;
    private final SolutionRestClientManager restClientManager;
    private final String serviceId;
    private final String endpointTypeId;
    private final String tenantId;
 
    public CredentialPropagatingEndpointResolver(RequestSecurityContextProvider<?> requestSecurityContextProvider,
            SolutionRestClientManager restClientManager, String serviceId, String endpointTypeId, String tenantId) {
        super();
        this.requestSecurityContextProvider = requestSecurityContextProvider;
        this.restClientManager = restClientManager;
        this.serviceId = serviceId;
        this.endpointTypeId = endpointTypeId;
        this.tenantId = tenantId;
    }
 
    @Override
    public RestClient getEndpoint() {
        RequestSecurityContext context = requestSecurityContextProvider.currentSecurityContext();
        // A null context and a solution caller both take the solution-user route, so only user
        // contexts get credentials propagated.
        if (context == null || context.isSolution()) {
            return createSolutionUserClient(serviceId);
        }
        return restClientManager.credentialPropagatingRestClientByService(serviceId, endpointTypeId);
    }
 
    /**
     * The serviceId parameter shadows the field, but getEndpoint passes the field, so both hold
     * the same value.
     */
    private RestClient createSolutionUserClient(String serviceId) {
        logger.warn("No user session. Using solution user credentials");
        // A null or empty tenantId selects the tenantless overload and logs a second warning;
        // otherwise the tenant goes first in the call.
        if (StringUtil.isNullOrEmpty(tenantId)) {
            logger.warn("No tenant id supplied. Creating client without tenant.");
            return restClientManager.restClientForSolutionUserByServiceId(serviceId, endpointTypeId);
        } else {
            return restClientManager.restClientForSolutionUserByServiceId(tenantId, serviceId, endpointTypeId);
        }
    }
}
