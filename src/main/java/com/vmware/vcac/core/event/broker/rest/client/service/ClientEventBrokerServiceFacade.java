/*
 * Holds the RestClient, subscriber id and socket listener given to init, and hands out services
 * built from them. The REST service getters build a new object on every call. The SubscribeService
 * is created once, on first request, and kept. init may be called again: it disconnects and drops
 * the cached subscribe service, so the next getSubscribeService builds one against the new client
 * and listener.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.platform.event.broker.client.WebSocketSessionListener;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link EventBrokerServiceFacade}.
 */
public class ClientEventBrokerServiceFacade implements EventBrokerServiceFacade {

    private static final Logger logger = LoggerFactory.getLogger(ClientEventBrokerServiceFacade.class);

    private RestClient restClient;

    private String subscriberId;

    /**
     * Volatile so the unsynchronized first check in getSubscribeService sees an instance fully
     * built by another thread.
     */
    private volatile SubscribeService subscribeService;

    private final Object subscribeLock = new Object();

    private WebSocketSessionListener socketSessionListener;

    public void init(final RestClient restClient, final String subscriberId, final WebSocketSessionListener socketSessionListener) {
        synchronized (subscribeLock) {
            this.restClient = restClient;
            this.subscriberId = subscriberId;
            this.socketSessionListener = socketSessionListener;

            if (subscribeService != null) {
                // A failing disconnect is only logged, so reinitialization always finishes and the
                // cached service is dropped.
                try {
                    subscribeService.disconnect();
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
                subscribeService = null;
            }
        }
    }

    @Override
    public EventService getEventService() {
        return new EventService(restClient);
    }

    @Override
    public EventTopicPermissionsService getEventTopicPermissionsService() {
        return new EventTopicPermissionsService(restClient);
    }

    @Override
    public EventTopicService getEventTopicService() {
        return new EventTopicService(restClient);
    }

    @Override
    public SubscribeService getSubscribeService() {
        if (subscribeService == null) {
            // This uses the restClient set by init, so init must run first.
            synchronized (subscribeLock) {
                if (subscribeService == null) {
                    subscribeService = new ClientSubscribeService(restClient, socketSessionListener);
                }
            }
        }
        return subscribeService;
    }

    @Override
    public SubscriptionService getSubscriptionService() {
        return new SubscriptionService(restClient);
    }

    @Override
    public String getSubscriberId() {
        return subscriberId;
    }

    @Override
    public void setSubscriberId(final String subscriberId) {
        this.subscriberId = subscriberId;
    }

    @Override
    public EventProducer getEventProducer() {
        // Each call returns a new EventService, so the RestEventProducer it creates lazily is not
        // shared between calls.
        return getEventService();
    }

    @Override
    public EventTopic getEventTopic(String topicId) {
        return getEventTopicService().getEventTopic(topicId);
    }
}
