package com.vmware.vcac.authentication.security.context;

import com.vmware.vcac.authentication.context.RequestSecurityContext;
import com.vmware.vcac.authentication.context.RequestSecurityContextWrapper;
import com.vmware.vcac.authentication.http.context.TokenDelegationEvaluator;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceEndpointCacheManager;
import com.vmware.vcac.core.componentregistry.rest.client.service.ServiceLookup;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.ObjectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;

/**
 * Implementation of TokenDelegationEvaluator backed by ComponentRegistry. The
 * service infos per service type are cached via ServiceEndpointCacheManager.
 */
public class ComponentRegistryTokenDelegationEvaluator
    implements TokenDelegationEvaluator
{

    private static final Logger logger =
            LoggerFactory.getLogger(ComponentRegistryTokenDelegationEvaluator.class);

    private final SolutionRestClientManager solutionRestClientManager;

    /**
     * Prepares a new instance
     *
     * @param solutionRestClientManager
     *            provides the service lookup used to query Component Registry
     */
    public ComponentRegistryTokenDelegationEvaluator(SolutionRestClientManager solutionRestClientManager) {
        this.solutionRestClientManager = solutionRestClientManager;
    }

    /**
     * Get all service gateways from Component Registry and check if the token
     * owner (converted to String form) can be found in the ownerId of any of the
     * registered services gateways
     */
    @Override
    public boolean isAccessedFrom(String serviceTypeId, Authentication authentication) {
        // Only a wrapper carries a RequestSecurityContext. Any other Authentication type is never
        // treated as delegated.
        if (authentication instanceof RequestSecurityContextWrapper) {
            RequestSecurityContext securityContext =
                    ((RequestSecurityContextWrapper) authentication).getRequestSecurityContext();
            return isAccessedFrom(serviceTypeId, securityContext);
        }
        return false;
    }

    /*
     * Test if the current user is the same user or in the impersonated user chain as the
     * one that is accepted by the service.
     */
    @Override
    public boolean isAccessedFrom(String serviceTypeId, RequestSecurityContext securityContext) {
        ServiceLookup serviceLookup = solutionRestClientManager.getServiceLookup();
        ServiceEndpointCacheManager cacheManager =
                ServiceEndpointCacheManager.getInstance((serviceLookup.getRestClient().appendToRoot(null)));
        // Service infos are looked up in the cache by service type first, so the registry is only
        // queried on a miss.
        PagedResources<ServiceInfo> pagedResources =
                cacheManager.getServiceInfoPagedResources(serviceTypeId);
        // On a miss, up to RestClient.MAX_PAGE entries are fetched and cached. If the fetch fails,
        // it is logged and pagedResources stays null. The method then returns false instead of
        // throwing, and since nothing is cached the next call tries again.
        if (pagedResources == null) {
            try {
                pagedResources =
                        serviceLookup.getAllServicesPerServiceType(RestClient.MAX_PAGE, serviceTypeId);
                cacheManager.putServiceInfoPagedResources(serviceTypeId, pagedResources);

            } catch (Exception e) {
                logger.error("Unable to retrieve service info for [" + serviceTypeId + "]", e);
            }
        }
        if (pagedResources != null) {
            // Access is granted on the first service whose owner is in the context's delegation
            // chain. It is also granted when the caller is a solution whose local name equals that
            // owner.
            for (ServiceInfo serviceInfo : pagedResources) {
                String serviceUserId = serviceInfo.getOwnerId();
                if (securityContext.isDelegatedTo(serviceUserId)) {
                    return true;
                }
                if (securityContext.isSolution()
                        && ObjectUtil.equalObjects(
                                securityContext.getCurrentUser().getLocalName(), serviceUserId)) {
                    return true;
                }
            }
        }
        // Reached when no registered service matches or none could be loaded.
        return false;
    }
}
