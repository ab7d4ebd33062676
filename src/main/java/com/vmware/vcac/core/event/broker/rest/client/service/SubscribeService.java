package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.event.broker.client.handler.SubscriptionHolder;

import java.util.Collection;

/**
 * Binds listeners to subscriptions on the event broker. A SubscriptionSpec creates a new
 * subscription, while a Subscription reuses one already registered.
 */
public interface SubscribeService {

    /**
     * Reply listeners have their own entry point taking the reply topic, and it returns the
     * subscription that results.
     */
    Subscription subscribeForReplyEvents(EventTopic replyEventTopic, ReplyListener eventListener);
    /**
     * Register a subscription specification for an event listener. If noBind flag
     * set to false then the underlying client will establish a connection to
     * described subscription.
     */
    Subscription subscribe(SubscriptionSpec subscriptionSpec, EventListener eventListener);
    /**
     * Register a previously registered subscription for an event listener. If noBind
     * value of the described subscription false then the underlying client will attempt
     * to establish a connection to the described subscription.
     */
    void subscribe(Subscription subscription, EventListener listener);
    /**
     * Unbind a previously established connection for a registered subscription on the
     * backing event broker.
     */
    void unsubscribe(Subscription subscription);
    /**
     * Unbind and unregister a previously established (or registered) subscription on
     * the backing event broker.
     */
    void unsubscribeAndDelete(Subscription subscription);

    /**
     * connect and disconnect take no subscription, so they act on the service as a whole.
     */
    void connect();

    void disconnect();

    /**
     * Fetches list of registered within the subscriber staff subscriptions handled in scope of this subscriber
     */
    Collection<? extends SubscriptionHolder<? extends BaseEvent>> getSubscriptionHolders();

    /**
     * Simple convenience method that returns true if provided subscription was already registered on client side.
     */
    boolean isSubscribed(Subscription subscription);
}
