/*
 * REST client for system-wide event-broker subscriptions, built on the AbstractService helpers
 * over a RestClient. Each method fills one of the path templates below and returns the decoded
 * result. There are two create calls: one returns only the new id, taken from the location URI the
 * post returns, and the other returns the full stored subscription. There is no tenant segment in
 * any path.
 */
package com.vmware.vcac.workflow.event.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workflow.event.rest.stubs.WorkflowSubscription;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class SystemWorkflowSubscriptionService extends AbstractService {

    private static final String BASE_SUBSCRIPTIONS_URL = "/event-broker/subscriptions";

    /**
     * The trailing slash lets this string act both as the list endpoint and as the prefix handed
     * to extractEntityId.
     */
    private static final String SUBSCRIPTIONS_URL = BASE_SUBSCRIPTIONS_URL + "/";
    /**
     * The returnBody=true query asks for the created entity in the response, which
     * registerSystemSubscription reads as a WorkflowSubscription.
     */
    private static final String SUBSCRIPTION_CREATE_URL = BASE_SUBSCRIPTIONS_URL + "?returnBody=true";
    private static final String SUBSCRIPTION_URL = BASE_SUBSCRIPTIONS_URL + "/{subscriptionId}";




    /**
     * A type token is needed because erasure would otherwise lose the WorkflowSubscription element
     * type of the page.
     */
    private static final ParameterizedTypeReference<PagedResources<WorkflowSubscription>> PAGED_SUBSCRIPTION_TYPE =
            new ParameterizedTypeReference<PagedResources<WorkflowSubscription>>() {
            };

    public SystemWorkflowSubscriptionService(RestClient restClient) {
        super(restClient);
    }
    
    /**
     * Posts the subscription and hands the returned URI, with the collection path, to
     * extractEntityId to get the new id.
     */
    public String createSystemSubscription(WorkflowSubscription subscription) {
      URI subscriptionURI = post(SUBSCRIPTIONS_URL, subscription);
      String extractedSubscriptionId = extractEntityId(subscriptionURI.toString(), SUBSCRIPTIONS_URL);
      return extractedSubscriptionId;
    }
    
    public WorkflowSubscription registerSystemSubscription(WorkflowSubscription subscription) {
        return postForObject(SUBSCRIPTION_CREATE_URL, subscription, WorkflowSubscription.class);
    }

    public WorkflowSubscription getSystemSubscription(String subscriptionId) {
        return get(SUBSCRIPTION_URL, WorkflowSubscription.class, subscriptionId);
    }

    public PagedResources<WorkflowSubscription> getSystemSubscriptions(Pageable pageable) {
        return get(SUBSCRIPTIONS_URL, pageable, PAGED_SUBSCRIPTION_TYPE);
    }

    /**
     * The target path is built from the subscription's own id, so that id must be set before the
     * call.
     */
    public void updateSystemSubscription(WorkflowSubscription subscription) {
        put(SUBSCRIPTION_URL, subscription, subscription.getId());
    }

    public void deleteSystemSubscription(String subscriptionId) {
        delete(SUBSCRIPTION_URL, subscriptionId);
    }
}
