/*
 * REST client for event-broker subscriptions scoped to one tenant, built on the AbstractService
 * helpers. Every template starts with tenants/{tenantId}, so tenantId is always the first URI
 * variable and the subscription id, where used, is the second. The create and clone calls take the
 * new id from the URI that post returns, using the plain, tenant-free subscriptions path as the
 * prefix. Other calls fetch, list, update, change the status of or delete a subscription through
 * the same templates.
 */
package com.vmware.vcac.workflow.event.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.workflow.event.rest.stubs.WorkflowSubscription;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class TenantWorkflowSubscriptionService extends AbstractService {

    /**
     * Used only to build SUBSCRIPTIONS_SERVICE_URL_PATH, the prefix for extracting ids.
     */
    private static final String SUBSCRIPTIONS_PREFIX = "/event-broker/subscriptions";

    /**
     * Appended after the subscription id, so it ends the path rather than starting it.
     */
    private static final String SUBSCRIPTIONS_CLONE_PREFIX = "/clone";

    /**
     * The returned URI holds a concrete tenant id, not the template text, so id extraction uses
     * this tenant-free path.
     */
    private static final String SUBSCRIPTIONS_SERVICE_URL_PATH = SUBSCRIPTIONS_PREFIX + "/";
    

    /**
     * Unlike the system service paths, this one has no leading slash.
     */
    private static final String BASE_SUBSCRIPTIONS_URL = "tenants/{tenantId}/event-broker/subscriptions";

    private static final String SUBSCRIPTIONS_URL = BASE_SUBSCRIPTIONS_URL + "/";
    private static final String SUBSCRIPTION_CREATE_URL = BASE_SUBSCRIPTIONS_URL + "?returnBody=true";
    private static final String SUBSCRIPTION_URL = BASE_SUBSCRIPTIONS_URL + "/{subscriptionId}";
    private static final String SUBSCRIPTION_STATUS_URL = BASE_SUBSCRIPTIONS_URL + "/{subscriptionId}/status";
    /**
     * Expands to tenants/{tenantId}/event-broker/subscriptions/{subscriptionId}/clone and is used
     * only by cloneTenantSubscription.
     */
    private static final String SUBSCRIPTION_STATUS_CLONE = BASE_SUBSCRIPTIONS_URL + "/{subscriptionId}" +SUBSCRIPTIONS_CLONE_PREFIX;





    private static final ParameterizedTypeReference<PagedResources<WorkflowSubscription>> PAGED_SUBSCRIPTION_TYPE =
            new ParameterizedTypeReference<PagedResources<WorkflowSubscription>>() {
            };

    public TenantWorkflowSubscriptionService(RestClient restClient) {
        super(restClient);
    }
    
    /**
     * The URI variables fill SUBSCRIPTIONS_URL in order, with tenantId as the only one.
     */
    public String createTenantSubscription(String tenantId, WorkflowSubscription subscription) {
      URI subscriptionURI = post(SUBSCRIPTIONS_URL, subscription, tenantId);
      String extractedSubscriptionId = extractEntityId(subscriptionURI.toString(), SUBSCRIPTIONS_SERVICE_URL_PATH);
      return extractedSubscriptionId;
    }
    
    public WorkflowSubscription registerTenantSubscription(String tenantId, WorkflowSubscription subscription) {
        // Returns the full stored subscription via the returnBody=true query instead of only the
        // id.
        return postForObject(SUBSCRIPTION_CREATE_URL, subscription, WorkflowSubscription.class, tenantId);
    }

    public WorkflowSubscription getTenantSubscription(String tenantId, String subscriptionId) {
        return get(SUBSCRIPTION_URL, WorkflowSubscription.class, tenantId, subscriptionId);
    }

    public PagedResources<WorkflowSubscription> getTenantSubscriptions(String tenantId, Pageable pageable) {
        return get(SUBSCRIPTIONS_URL, pageable, PAGED_SUBSCRIPTION_TYPE, tenantId);
    }

    public void updateTenantSubscription(String tenantId, WorkflowSubscription subscription) {
        // Uses the id carried by the subscription itself as the second path variable.
        put(SUBSCRIPTION_URL, subscription, tenantId, subscription.getId());
    }

    /**
     * Sends the status object alone to the status subresource instead of replacing the whole
     * subscription.
     */
    public void updateTenantSubscriptionStatus(String tenantId, String tenantSubscriptionId, DesignerPublishStatus status) {
        put(SUBSCRIPTION_STATUS_URL, status, tenantId, tenantSubscriptionId);
    }
    
    public void deleteTenantSubscription(String tenantId, String subscriptionId) {
        delete(SUBSCRIPTION_URL, tenantId, subscriptionId);
    }
    
    /**
     * Posts with no request body to the clone path, then takes the copy's new id from the returned
     * URI, as createTenantSubscription does.
     */
    public String cloneTenantSubscription(String tenantId, String tenantSubscriptionId) {
      URI subscriptionURI = post(SUBSCRIPTION_STATUS_CLONE, (Object)null, tenantId, tenantSubscriptionId);
      String extractedSubscriptionId = extractEntityId(subscriptionURI.toString(), SUBSCRIPTIONS_SERVICE_URL_PATH);
      return extractedSubscriptionId;
    }
    
}
