/*
 * Drives the event broker REST services through one client from EventBrokerStandIn.client(). The
 * first test walks topics, then per-user topic permissions, then subscriptions, removing each one
 * and showing that reading it afterwards fails with a client error. It ends by sending a request
 * with no authentication and expecting 401. The second test shows that a requeue listener is
 * rejected by ClientSubscribeService before any subscription is stored.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.EventTopicPermissions;
import com.vmware.vcac.eventlog.rest.stubs.EventTopicType;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionEndpointProtocol;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.event.broker.client.EventBrokerStandIn;
import com.vmware.vcac.platform.event.broker.client.RequeueEventListener;
import com.vmware.vcac.platform.event.broker.client.SubscriptionUtil;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Topics, their permissions and subscriptions over REST.
 */
class EventBrokerRestServicesTest {

    /**
     * JUnit Jupiter creates a new test instance per test method by default, so each test gets its
     * own client.
     */
    private final RestClient restClient = EventBrokerStandIn.client();

    @Test
    void registersTopicsAndPermissionsAndManagesSubscriptions() {
        EventTopicService topicService = new EventTopicService(restClient);
        // The ids come back in the same order as the topics passed in.
        List<String> ids = topicService.registerEventTopics(Arrays.asList(topic("provisioning.a"), topic("provisioning.b")));
        assertEquals(Arrays.asList("provisioning.a", "provisioning.b"), ids);
        assertEquals(EventTopicType.REGULAR, topicService.getEventTopic("provisioning.b").getType());
        // MAX_PAGE is used so that both new topics fall on the one page; containsAll is used
        // rather than equality because the list may hold more topics than these two.
        List<String> listed = topicService.getAllEventTopics(RestClient.MAX_PAGE).getContent().stream()
                .map(EventTopic::getId).collect(Collectors.toList());
        assertTrue(listed.containsAll(ids));

        EventTopicPermissionsService permissionsService = new EventTopicPermissionsService(restClient);
        // The assertions below show that the first flag grants publishing and the second grants
        // subscribing.
        permissionsService.assignEventTopicPermissions("provisioning.a", "user@tenant", new EventTopicPermissions(true, false));
        EventTopicPermissions permissions = permissionsService.retrieveEventTopicPermissions("provisioning.a", "user@tenant");
        assertTrue(permissions.getCanPublish());
        assertFalse(permissions.getCanSubscribe());
        permissionsService.removeEventTopicPermissions("provisioning.a", "user@tenant");
        // Once the permissions are removed, reading them fails with a client error instead of
        // returning default flags.
        assertThrows(HttpClientErrorException.class,
                () -> permissionsService.retrieveEventTopicPermissions("provisioning.a", "user@tenant"));

        SubscriptionService subscriptionService = new SubscriptionService(restClient);
        SubscriptionSpec spec = new SubscriptionSpec();
        spec.setEventTopicId("provisioning.a");
        spec.setSubscriberId("provisioning");
        // registerSubscription returns the whole stored subscription, whereas createSubscription
        // below returns only its id.
        Subscription registered = subscriptionService.registerSubscription(spec);
        assertEquals("provisioning.a", registered.getEventTopicId());
        // The subscription's endpoint is the one SubscriptionUtil picks for WEBSOCKET; the later
        // check shows that no AMQP endpoint is found.
        assertEquals(registered.getEndpoint(),
                SubscriptionUtil.getEndpoint(registered, SubscriptionEndpointProtocol.WEBSOCKET));
        // This spec carries only a topic id, with no subscriber id.
        String createdId = subscriptionService.createSubscription(spec("provisioning.b"));
        assertEquals("provisioning.b", subscriptionService.getSubscription(createdId).getEventTopicId());
        List<String> subscriptionIds = subscriptionService.getAllSubscriptions(RestClient.MAX_PAGE).getContent()
                .stream().map(Subscription::getId).collect(Collectors.toList());
        assertTrue(subscriptionIds.containsAll(Arrays.asList(registered.getId(), createdId)));

        subscriptionService.deleteSubscription(createdId);
        assertThrows(HttpClientErrorException.class, () -> subscriptionService.getSubscription(createdId));
        topicService.unregisterEventTopic("provisioning.b");
        assertThrows(HttpClientErrorException.class, () -> topicService.getEventTopic("provisioning.b"));
        // The AMQP lookup is still made on the registration object after the topic and
        // subscription deletes, so it reflects that object's own endpoints.
        assertNull(SubscriptionUtil.getEndpoint(registered, SubscriptionEndpointProtocol.AMQP));

        // The second client reuses the root from appendToRoot(null), the SSL context, the hostname
        // verifier and the default connection settings, and differs only in using
        // NoAuthenticationRequired. The 401 below therefore comes from the missing credentials
        // alone.
        RestClient withoutToken = new RestClientImpl(restClient.appendToRoot(null), NoAuthenticationRequired.INSTANCE,
                restClient.getSslContext(), restClient.getHostnameVerifier(), ConnectionConfiguration.defaultConfiguration());
        HttpClientErrorException refused = assertThrows(HttpClientErrorException.class,
                () -> new EventTopicService(withoutToken).getEventTopic("provisioning.a"));
        assertEquals(HttpStatus.UNAUTHORIZED, refused.getStatusCode());
    }

    @Test
    void requeueListenerNeedsRequeueDelayBeforeAnythingIsRegistered() {
        SubscriptionSpec spec = spec("provisioning.requeue");
        spec.setId("provisioning.requeue.subscription");
        // The listener runs events on the calling thread and retries every exception. Subscribing
        // with it throws IllegalArgumentException, and the lookup that follows shows that no
        // subscription with the preset id was stored.
        RequeueEventListener listener = new RequeueEventListener() {
            @Override
            public void onEvent(Event event) {
            }

            @Override
            public Executor getExecutor() {
                return Runnable::run;
            }

            @Override
            public boolean shouldRetryException(Exception e, BaseEvent event) {
                return true;
            }
        };
        assertThrows(IllegalArgumentException.class, () -> new ClientSubscribeService(restClient).subscribe(spec, listener));
        assertThrows(HttpClientErrorException.class,
                () -> new SubscriptionService(restClient).getSubscription("provisioning.requeue.subscription"));
    }

    /**
     * Builds a topic whose name equals its id and whose type is REGULAR, the type checked when a
     * topic is read back.
     */
    private static EventTopic topic(String id) {
        EventTopic topic = new EventTopic();
        topic.setId(id);
        topic.setName(id);
        topic.setType(EventTopicType.REGULAR);
        return topic;
    }

    /**
     * Builds a spec with only a topic id set.
     */
    private static SubscriptionSpec spec(String topicId) {
        SubscriptionSpec spec = new SubscriptionSpec();
        spec.setEventTopicId(topicId);
        return spec;
    }
}
