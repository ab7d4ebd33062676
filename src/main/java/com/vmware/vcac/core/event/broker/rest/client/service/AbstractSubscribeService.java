/*
 * Manages one lazily created STOMP session to the event broker and the subscriptions carried over
 * it. Subclasses supply the RestClient and build the STOMP client from a factory. connect wraps
 * that client in a StompEventSubscribeManager, whose reply messages go through an EventService,
 * and stores it in subscribeStompHandlerAdapter. The subscribe methods register with the REST
 * services first and then forward to that manager. Every read or write of the manager field here,
 * except in getSubscribeStompHandlerAdapter, happens under lifecycleLock. disconnect clears the
 * field, so the next subscribe or connect builds a fresh session with the timeout and thread count
 * set at that moment.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.Listener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.event.broker.client.RequeueEventListener;
import com.vmware.vcac.platform.event.broker.client.WebSocketSessionListener;
import com.vmware.vcac.platform.event.broker.client.handler.SubscriptionHolder;
import com.vmware.vcac.platform.event.broker.client.stomp.StompEventSubscribeManager;
import com.vmware.vcac.platform.event.broker.client.stomp.WebSocketStompEventClient;
import com.vmware.vcac.platform.event.broker.client.stomp.WebSocketStompEventClientFactory;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.util.Assert;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service to retrieve STOMP broker session and manage subscriptions over it.
 */
public abstract class AbstractSubscribeService implements SubscribeService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Passed as the timeout to manager.connect for each new session; setSessionConnectTimeout
     * replaces it and rejects zero or negative values.
     */
    private static final int DEFAULT_SESSION_CONNECT_TIMEOUT = 60;

    /**
     * Thread count handed to each new StompEventSubscribeManager; a change affects only sessions
     * created after it.
     */
    private static final int DEFAULT_THREAD_POOL_SIZE = 3;

    /**
     * Reentrant so that subscribe, which already holds it, can call connect, which locks it again;
     * protected so subclasses can serialize with the lifecycle.
     */
    protected final ReentrantLock lifecycleLock = new ReentrantLock();

    private int sessionConnectTimeout = DEFAULT_SESSION_CONNECT_TIMEOUT;

    private int numberOfThreadForEventProcessing = DEFAULT_THREAD_POOL_SIZE;

    private final WebSocketSessionListener socketSessionListener;

    /**
     * Null before the first successful connect and again after disconnect; a non-null value means
     * a connected manager.
     */
    private StompEventSubscribeManager subscribeStompHandlerAdapter;

    public AbstractSubscribeService(final WebSocketSessionListener socketSessionListener) {
        this(socketSessionListener, false);
    }

    public AbstractSubscribeService(final WebSocketSessionListener socketSessionListener,
                                    boolean clientDrivenAcknowledge) {
        super();
        this.socketSessionListener = socketSessionListener;
    }

    /**
     * @return RestClient pre-configured with security
     */
    protected abstract RestClient getRestClient();

    /**
     * Builds the factory from the client's root URL, SSL context and hostname verifier, then lets
     * the subclass pick the client kind; called only from connect while the lock is held.
     */
    private WebSocketStompEventClient createEventWebSocketStompClient() {
        RestClient restClient = getRestClient();
        WebSocketStompEventClientFactory clientFactory = new WebSocketStompEventClientFactory(
            restClient.appendToRoot(null), restClient.getSslContext(), restClient.getHostnameVerifier());
        return doCreateEventWebSocketStompClient(clientFactory);
    }

    /**
     * @param clientFactory the factory to create the client with
     * @return the STOMP client used for the event subscriptions
     */
    protected abstract WebSocketStompEventClient doCreateEventWebSocketStompClient(WebSocketStompEventClientFactory clientFactory);


    /**
     * The topic is registered over REST first, and the returned Subscription supplies the id and
     * endpoint that the reply listener is then bound to, connecting if needed.
     */
    @Override
    public Subscription subscribeForReplyEvents(final EventTopic replyEventTopic, final ReplyListener replyListener) {
        EventTopicService eventTopicService = new EventTopicService(getRestClient());
        Subscription subscription = eventTopicService.registerReplyEventTopic(replyEventTopic);
        subscribe(subscription.getId(), subscription.getEndpoint(), replyListener);
        return subscription;
    }

    /**
     * A RequeueEventListener without a requeueDelay is rejected before anything is registered on
     * the server, so a bad spec leaves no orphan subscription.
     */
    @Override
    public Subscription subscribe(final SubscriptionSpec subscriptionSpec, final EventListener eventListener) {
        // sanity check for requeue
        if (eventListener instanceof RequeueEventListener && subscriptionSpec.getRequeueDelay() == null) {
            String msg = String.format("Registering subscriber %s with RequeueEventListener %s, but requeueDelay is null "
                + "no requeue will be possible.", subscriptionSpec, eventListener);
            logger.error(msg);
            throw new IllegalArgumentException(msg);
        }

        // Registration must come first because the server assigns the id and endpoint that the
        // STOMP subscribe needs.
        Subscription subscription = registerSubscription(subscriptionSpec);
        subscribe(subscription, eventListener);
        return subscription;
    }

    @Override
    public void subscribe(final Subscription subscription, final EventListener eventListener) {
        subscribe(subscription.getId(), subscription.getEndpoint(), eventListener);
    }

    public void subscribe(final String subscriptionId, final String destination, final Listener<?> eventListener) {
        lifecycleLock.lock();
        // Dispatch is by listener type; a Listener that is neither an EventListener nor a
        // ReplyListener still triggers connect but gets no subscription.
        try {
            // ensures connect has been done at least once and a session exists
            connect();
            // forward request to stomp handler
            if (eventListener instanceof EventListener) {
                subscribeStompHandlerAdapter.subscribe(subscriptionId, destination, (EventListener)eventListener);
            } else if (eventListener instanceof ReplyListener) {
                subscribeStompHandlerAdapter.subscribe(subscriptionId, destination, (ReplyListener)eventListener);
            }
        } finally {
            lifecycleLock.unlock();
        }
    }

    @Override
    public boolean isSubscribed(final Subscription subscription) {
        lifecycleLock.lock();
        try {
            // Answers false without connecting when no session exists.
            return subscribeStompHandlerAdapter != null && subscribeStompHandlerAdapter.isSubscribed(subscription.getId());
        } finally {
            lifecycleLock.unlock();
        }
    }

    @Override
    public void unsubscribe(final Subscription subscription) {
        // do NOT delete the subscription just unsubscribe it.
        lifecycleLock.lock();
        try {
            // When not connected there is nothing to unsubscribe, so the call does nothing; the
            // server-side registration is untouched either way.
            if (subscribeStompHandlerAdapter != null) {
                subscribeStompHandlerAdapter.unsubscribe(subscription.getId());
            }
        } finally {
            lifecycleLock.unlock();
        }
    }

    @Override
    public void unsubscribeAndDelete(final Subscription subscription) {
        // The server-side delete runs even when no session exists, because the local unsubscribe
        // simply skips in that case.
        unsubscribe(subscription);
        // delete the subscription from the registry as well.
        getSubscriptionService().deleteSubscription(subscription.getId());
    }

    @Override
    public final void connect() {
        lifecycleLock.lock();
        try {
            // Checked under the lock, so concurrent callers share one manager and repeated connect
            // calls reuse the open session.
            if (subscribeStompHandlerAdapter == null) {
                logger.debug("going to create EventWebSocketStompClient");
                WebSocketStompEventClient webSocketStompClient = createEventWebSocketStompClient();

                // The field is assigned only after connect succeeds. If connect throws, the field
                // stays null and later connect calls retry.
                StompEventSubscribeManager manager = new StompEventSubscribeManager(socketSessionListener,
                    webSocketStompClient, numberOfThreadForEventProcessing);
                try {
                    // Replies are sent through a new EventService built from the current
                    // RestClient.
                    manager.connect(
                            new EventServiceReplyEventMessageSender(getEventService()),
                            sessionConnectTimeout);
                } catch (RuntimeException e) {
                    // The partly connected manager is disconnected to release what it opened; a
                    // failure there is attached as suppressed so the original connect error is
                    // what propagates.
                    try {
                        manager.disconnect();
                    } catch (RuntimeException suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                subscribeStompHandlerAdapter = manager;
            }
        } finally {
            lifecycleLock.unlock();
        }
    }

    @Override
    public final void disconnect() {
        lifecycleLock.lock();
        try {
            // Subscriptions held by the dropped manager are only logged; this class does not
            // re-register them on the next connect.
            if (subscribeStompHandlerAdapter != null) {
                subscribeStompHandlerAdapter.disconnect();
                logger.debug("existing subscriptions:" + subscribeStompHandlerAdapter.getSubscriptionHolders());
                subscribeStompHandlerAdapter = null;
            }
            // Runs after every disconnect call, even when no session existed, still under the
            // lock.
            onAfterDisconnect();
        } finally {
            lifecycleLock.unlock();
        }
    }

    /**
     * Returns the live manager's holders, or an empty list when not connected; the fallback return
     * sits after the finally block so the lock is already released.
     */
    @Override
    public final Collection<? extends SubscriptionHolder<? extends BaseEvent>> getSubscriptionHolders() {
        lifecycleLock.lock();
        try {
            if (subscribeStompHandlerAdapter != null) {
                return subscribeStompHandlerAdapter.getSubscriptionHolders();
            }
        } finally {
            lifecycleLock.unlock();
        }
        return Collections.emptyList();
    }

    /**
     * Hook for subclasses; the default only logs.
     */
    protected void onAfterDisconnect() {
        logger.debug("disconnect completed");
    }

    private Subscription registerSubscription(final SubscriptionSpec subscriptionSpec) {
        return getSubscriptionService().registerSubscription(subscriptionSpec);
    }

    /**
     * A new service is built on each call from whatever getRestClient currently returns.
     */
    protected SubscriptionService getSubscriptionService() {
        return new SubscriptionService(getRestClient());
    }

    protected EventService getEventService() {
        return new EventService(getRestClient());
    }

    /**
     * Read only when a session is created, so a change applies from the next connect on.
     */
    public void setSessionConnectTimeout(final int sessionConnectTimeout) {
        Assert.isTrue(sessionConnectTimeout > 0, "The sessionConnectTimeout must be a positive number.");
        this.sessionConnectTimeout = sessionConnectTimeout;
    }

    /**
     * Set the number of threads for event consuming.
     * @param numberOfThreadForEventProcessing
     */
    public void setNumberOfThreadForEventProcessing(final int numberOfThreadForEventProcessing) {
        // Zero or negative counts are rejected; like the timeout, the value applies only to
        // managers built afterwards.
        Assert.isTrue(numberOfThreadForEventProcessing > 0, "The numberOfThreadForEventProcessing must be a positive number.");
        this.numberOfThreadForEventProcessing = numberOfThreadForEventProcessing;
    }

    /**
     * May return null and is read without taking lifecycleLock.
     */
    protected StompEventSubscribeManager getSubscribeStompHandlerAdapter() {
        return subscribeStompHandlerAdapter;
    }

}
