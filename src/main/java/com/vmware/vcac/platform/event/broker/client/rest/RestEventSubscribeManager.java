/*
 * Joins a REST event producer and a REST subscribe handler, both built from the same name, base
 * URL and RestTemplate, so one object can both publish and poll. Publishing calls go to the
 * producer; subscription, connection and polling calls go to the handler. The constructor sets the
 * handler's reply sender from the producer, and connect later replaces it with the sender it is
 * given.
 */
package com.vmware.vcac.platform.event.broker.client.rest;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.EventSubscribeManager;
import com.vmware.vcac.platform.event.broker.client.EventUtil;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.handler.SubscriptionHolder;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;

import java.util.Collection;
import java.util.List;

import org.springframework.web.client.RestTemplate;

public class RestEventSubscribeManager implements EventProducer, EventSubscribeManager {
    private final RestEventProducer restEventProducer;
    private final RestEventSubscribeHandler restEventSubscribeHandler;
    private final String name;

    public RestEventSubscribeManager(String name, String baseURL, RestTemplate restTemplate) {
        this.name = name;
        restEventProducer = new RestEventProducer(name, baseURL, restTemplate);
        restEventSubscribeHandler = new RestEventSubscribeHandler(name, baseURL, restTemplate);
        // The handler has a reply sender from the start, even before connect is called.
        restEventSubscribeHandler.setReplyEventMessageSender(EventUtil.toReplyEventMessageSender(restEventProducer));
    }

    /**
     * Sets the number of events to poll per request to the downstream system.
     *
     * The default value is used if not configured
     * {@link RestEventSubscribeHandler#DEFAULT_EVENTS_COUNT_TO_POLL}
     *
     * @param eventsCountToPoll the positive number of events to poll per request.
     */
    public void setEventsCountToPoll(int eventsCountToPoll) {
        // Throws IllegalArgumentException for values below 1; a poller that is already running
        // still reads the new value.
        restEventSubscribeHandler.setEventsCountToPoll(eventsCountToPoll);
    }

    /**
     * Set the initial time to wait in seconds between event polls.
     *
     * @param timeToWaitInSeconds the positive initial delay in seconds.
     */
    public void setTimeToWaitInSeconds(int timeToWaitInSeconds) {
        // A poller that is already running keeps its old delay; the new value applies from the
        // next poller created.
        restEventSubscribeHandler.setTimeToWaitInSeconds(timeToWaitInSeconds);
    }

    @Override
    public void subscribe(String subscriptionId, String endpoint, EventListener eventListener) {
        // Adding a subscription before connect stores it only; polling begins once connect
        // succeeds.
        restEventSubscribeHandler.subscribe(subscriptionId, endpoint, eventListener);
    }

    @Override
    public void subscribe(String subscriptionId, String endpoint, ReplyListener replyListener) {
        restEventSubscribeHandler.subscribe(subscriptionId, endpoint, replyListener);
    }

    @Override
    public void unsubscribe(String subscriptionId) {
        restEventSubscribeHandler.unsubscribe(subscriptionId);
    }

    @Override
    public boolean isSubscribed(String subscriptionId) {
        return restEventSubscribeHandler.isSubscribed(subscriptionId);
    }

    @Override
    public void connect(ReplyEventMessageSender replyEventMessageSender, int sessionConnectTimeout) {
        //we don't need to do anything with sessionConnectTimeout.
        restEventSubscribeHandler.setReplyEventMessageSender(replyEventMessageSender);
        // Throws IllegalStateException when the broker is not REGISTERED. The reply sender has
        // already been replaced by then.
        restEventSubscribeHandler.connect();
    }

    @Override
    public void disconnect() {
        restEventSubscribeHandler.disconnect();
    }

    @Override
    public Collection<? extends SubscriptionHolder<? extends BaseEvent>> getSubscriptionHolders() {
        // A read-only copy of the handler's subscriptions at the time of the call.
        return restEventSubscribeHandler.existingSubscriptions();
    }

    /**
     * A direct poll outside the poller thread; the events it returns are not passed to any
     * listener.
     */
    public List<BaseEvent> pollEvents(String subscriptionId, int count) {
        return restEventSubscribeHandler.pollEvents(subscriptionId, count);
    }

    /**
     * POSTs the event back to the broker queue for the given subscription.
     */
    public void requeueEvent(String subscriptionId, BaseEvent event) {
        restEventSubscribeHandler.requeueEvent(subscriptionId, event);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + "name" + name + ", eventSubscribeRestHandler=" + restEventSubscribeHandler + ", restEventProducer=" + restEventProducer + "]";
    }

    @Override
    public String publishEvent(Event event) {
        return restEventProducer.publishEvent(event);
    }

    @Override
    public void publishReplyEvent(ReplyEvent replyEvent) {
        restEventProducer.publishReplyEvent(replyEvent);
    }
}
