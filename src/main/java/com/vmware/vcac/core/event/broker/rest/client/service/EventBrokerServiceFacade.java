/*
 * Interface that bundles the event broker's client services behind one object. Callers get
 * producers, topic, permission and subscription services, plus the subscriber id.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;

/**
 * Facade which encapsulates client services.
 */
public interface EventBrokerServiceFacade {

    /**
     * Typed as EventProducer here; ClientEventBrokerServiceFacade narrows it to EventService and
     * returns the same kind of object from getEventProducer.
     */
    public EventProducer getEventService();

    public EventProducer getEventProducer();

    public EventTopicPermissionsService getEventTopicPermissionsService();

    public EventTopicService getEventTopicService();

    public SubscribeService getSubscribeService();

    public SubscriptionService getSubscriptionService();

    /**
     * @return the UserID of the subscriber.
     */
    public String getSubscriberId();

    public void setSubscriberId(final String subscriberId);

    public EventTopic getEventTopic(String topicId);
}
