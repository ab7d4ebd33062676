/*
 * Client for the subscription endpoints: it creates, reads, pages and deletes subscriptions, lists
 * the active ones, and polls or requeues a subscription's events. Creation comes in two forms.
 * createSubscription posts to the collection and derives the id from the returned location, while
 * registerSubscription posts with returnBody=true and reads the created Subscription from the
 * response. Polling and requeueing go through a RestEventSubscribeManager built on each call from
 * this service's root URL and RestTemplate.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.ActiveSubscription;
import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.event.broker.client.rest.RestEventSubscribeManager;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class SubscriptionService extends AbstractService {

    // Subscriptions api urls
    private static final String SUBSCRIPTIONS_URL = "subscriptions/";
    private static final String ACTIVE_SUBSCRIPTIONS_URL = SUBSCRIPTIONS_URL + "active";
    private static final String SUBSCRIPTION_CREATE_URL = "subscriptions?returnBody=true";
    private static final String SUBSCRIPTION_URL = SUBSCRIPTIONS_URL + "{subscriptionId}";

    private static final ParameterizedTypeReference<PagedResources<Subscription>> PAGED_SUBSCRIPTION_TYPE
            = new ParameterizedTypeReference<PagedResources<Subscription>>() {};

    /**
     * Captures List<ActiveSubscription> at runtime so the response of the active endpoint is read
     * into a typed list.
     */
    private static final ParameterizedTypeReference<List<ActiveSubscription>> PAGED_ACTIVE_SUBSCRIPTION_TYPE
            = new ParameterizedTypeReference<List<ActiveSubscription>>() {};

    public SubscriptionService(RestClient restClient) {
        super(restClient);
    }

    public String createSubscription(SubscriptionSpec subscriptionSpec) {
        URI subscriptionURI = post(SUBSCRIPTIONS_URL, subscriptionSpec);
        String extractedSubscriptionId = extractEntityId(subscriptionURI.toString(), SUBSCRIPTIONS_URL);
        return extractedSubscriptionId;
    }

    //Creates subscription for specified subscription specification and returns it
    public Subscription registerSubscription(SubscriptionSpec specification) {
        return postForObject(SUBSCRIPTION_CREATE_URL, specification, Subscription.class);
    }

    public Subscription getSubscription(String subscriptionId) {
        return get(SUBSCRIPTION_URL, Subscription.class, subscriptionId);
    }

    public PagedResources<Subscription> getAllSubscriptions(Pageable pageable) {
        return get(SUBSCRIPTIONS_URL, pageable, PAGED_SUBSCRIPTION_TYPE);
    }

    public void deleteSubscription(String subscriptionId) {
        delete(SUBSCRIPTION_URL, subscriptionId);
    }

    public List<ActiveSubscription> getActiveSubscriptions() {
        // The active path has no placeholders, so an empty map of URL variables is passed.
        return get(ACTIVE_SUBSCRIPTIONS_URL, PAGED_ACTIVE_SUBSCRIPTION_TYPE, Collections.<String, String> emptyMap());
    }

    public List<BaseEvent> pollEvents(String subscriptionId, int count) {
        // A new manager is built on every call, named after this class and given the client's root
        // URL as text (appendToRootAsString with an empty suffix) along with this service's
        // RestTemplate.
        RestEventSubscribeManager restEventSubscribeManager = new RestEventSubscribeManager(getClass().getSimpleName(),
            getRestClient().appendToRootAsString(""), getRestTemplate());
        return restEventSubscribeManager.pollEvents(subscriptionId, count);
    }

    /**
     * Builds its manager the same way as pollEvents, then hands the rejected event back for the
     * given subscription.
     */
    public void requeueEvent(String subscriptionId, BaseEvent rejectedEvent) {
        RestEventSubscribeManager restEventSubscribeManager = new RestEventSubscribeManager(getClass().getSimpleName(),
            getRestClient().appendToRootAsString(""), getRestTemplate());
        restEventSubscribeManager.requeueEvent(subscriptionId, rejectedEvent);
    }
}
