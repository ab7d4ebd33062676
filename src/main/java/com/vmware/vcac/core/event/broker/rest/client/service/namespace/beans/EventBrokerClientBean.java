package com.vmware.vcac.core.event.broker.rest.client.service.namespace.beans;

import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;

import java.util.Collection;

/**
 * Provides an API that is able to subscribe to any combination of topics and generic listeners.
 */
public interface EventBrokerClientBean {
    /**
     * Register all topics received from the provided topic beans collection.
     *
     * @return Collection of registered topic Ids
     */
    Collection<String> registerTopics();

    /**
     * Subscribe to all topics received from the provided subscription beans collection.
     *
     * @return Collection of event broker topic subscription Ids
     */
    Collection<String> subscribe();

    /**
     * Sets collection of {@link EventTopic} <-> {@link ReplyListener} pairs to register
     */
    void setTopicsBeans(Collection<BeanEntry<EventTopic, ReplyListener>> topicsBeans);

    /**
     * Sets collection of {@link SubscriptionSpec} <-> {@link EventListener} pairs to register
     */
    void setSubscriptionsBeans(Collection<BeanEntry<SubscriptionSpec, EventListener>> subscriptionsBeans);
}
