package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ComponentResourceRootDeployment;
import com.vmware.vcac.composition.rest.stubs.DeploymentDetails;
import com.vmware.vcac.composition.rest.stubs.ProviderAndBinding;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Looks up root deployments and lists deployments changed within a time window.
 */
public class DeploymentService extends AbstractService {

    private static final String DEPLOYMENT_URL = "deployments";
    private static final String ROOT_DEPLOYMENTS_URL = DEPLOYMENT_URL + "/rootDeployments";

    private static final String ALL_DEPLOYMENTS_URL = DEPLOYMENT_URL + "/allDeployments";
    private static String FROM_TIME = "fromTime";
    private static String TO_TIME = "toTime";

    public DeploymentService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Finds the root deployments for the given provider bindings.
     *
     * @param providerBindings List of providers and bindings to find the root deployments for.
     * @return List of root deployments returned by the server.
     */
    public List<ComponentResourceRootDeployment> findRootDeployments(List<ProviderAndBinding> providerBindings) {
        // The array reply is wrapped by Arrays.asList, so the returned list is fixed-size: add and
        // remove throw UnsupportedOperationException.
        return Arrays.asList(postForObject(ROOT_DEPLOYMENTS_URL, providerBindings, ComponentResourceRootDeployment[].class));
    }

    /**
     * Retrieves the list of all deployments and the corresponding components
     * that were created and updated in the provided time interval.
     *
     * @param pageInfo - pagination details
     * @param fromTime - minimum time for creation/updation of deployment component resource
     * @param toTime - maximum time for creation/updation of deployment component resource
     * @return List of deployments and corresponding components
     */
    public PagedResources<DeploymentDetails> getAllDeployments(Pageable pageInfo, long fromTime, long toTime) {

        // Both times must be positive, and toTime must be strictly later than fromTime. Example:
        // fromTime 1000 with toTime 1000 fails. Spring's Assert throws IllegalArgumentException.
        Assert.isTrue(fromTime > 0, "A valid from time is required.");
        Assert.isTrue(toTime > 0, "A valid to time is required.");
        Assert.isTrue(toTime > fromTime, "To time should be later than From Time.");

        // A fresh anonymous subclass is made per call so the generic page type survives for
        // deserialization.
        ParameterizedTypeReference<PagedResources<DeploymentDetails>> ALL_DEPLOYMENTS_TYPE =
                new ParameterizedTypeReference<PagedResources<DeploymentDetails>>() {
        };

        // Both bounds are handed to get as a map keyed by the names "fromTime" and "toTime".
        Map<String, Long> queryParameters = new HashMap<String, Long>();
        queryParameters.put(FROM_TIME, fromTime);
        queryParameters.put(TO_TIME, toTime);

        return get(ALL_DEPLOYMENTS_URL, pageInfo, ALL_DEPLOYMENTS_TYPE, queryParameters);
    }
}
