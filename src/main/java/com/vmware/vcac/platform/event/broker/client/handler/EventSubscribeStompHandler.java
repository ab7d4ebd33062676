/*
 * Keeps a registry of STOMP subscriptions on a session supplied by a StompSessionManager, and
 * passes each incoming event to its listener on a pooled thread. subscribe records a
 * SubscriptionHolder in the destinations map and, when a session exists, sends the SUBSCRIBE and
 * keeps the returned Subscription in eventSubscriptions. The inner session handler's
 * afterConnected stores the session and subscribes again every registered id that has no active
 * Subscription. A transport error clears eventSubscriptions so that the next connect subscribes
 * them again. When a listener throws, an error reply can go out through the
 * ReplyEventMessageSender; destinationLock guards the subscription maps and lifecycleLock guards
 * the session and the connect and disconnect steps.
 */
package com.vmware.vcac.platform.event.broker.client.handler;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.Listener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.event.broker.client.WebSocketSessionListener;
import com.vmware.vcac.platform.event.broker.client.producer.StompEventProducer;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManager;
import com.vmware.vcac.platform.trace.ContextProvider;
import com.vmware.vcac.platform.trace.TraceRequestUtil;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSession.Subscription;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.util.ClassUtils;
import org.springframework.util.ObjectUtils;

/**
 * A handler class for maintaining the connection to an Event Broker
 * and handling the subscriptions. Subscriptions registered through
 * {@link #subscribe(String, String, EventListener)} are subscribed again
 * by the handler after the session is (re)connected.
 *
 */
public class EventSubscribeStompHandler {

    private static final Logger logger = LoggerFactory.getLogger(EventSubscribeStompHandler.class);

    /**
     * Number of notifier threads used unless setNotifierPoolSize is called before connect creates
     * the pool.
     */
    private static final int DEFAULT_THREAD_POOL_SIZE = 3;

    //
    // Immutable fields
    //

    // the internal STOMP session handler
    private final EventStompWebSocketHandler stompSessionHandler;

    // the subscription destionations
    private final Map<String, SubscriptionHolder<? extends BaseEvent>> destinations = new HashMap<>();
    /**
     * Source of the STOMP session: connect and disconnect hand it the inner session handler, and
     * that handler's afterConnected callback delivers the session back to this class through
     * sessionConnected.
     */
    private final StompSessionManager stompSessionManager;

    // the subscription map - key subscription id, value subscription.
    private final HashMap<String, Subscription> eventSubscriptions = new HashMap<>();

    // @destinationLock - guard the access to the subscription fields,
    // like 'destinations'
    private final ReentrantLock destinationLock = new ReentrantLock();
    // @lifecycleLock - lock for life cycle methods, like connect, afterConnected
    private final ReentrantLock lifecycleLock = new ReentrantLock();

    //
    // volatile fields
    //

    private volatile StompSession stompSession;

    // a callback for notification about the web socket session events
    private final WebSocketSessionListener socketSessionListener;

    //
    // Mutable fields
    //

    // optional WebSocket/STOMP event publisher used to send back 'special' replies
    private ReplyEventMessageSender replyEventMessageSender;

    // the internal dispatcher pool used for notifying listeners
    private ExecutorService taskExecutor;

    /**
     * True only when connect created the reply sender itself; disconnect then disconnects it,
     * clears the field and resets this flag, while a sender supplied through the setter is never
     * disconnected here.
     */
    private boolean localProducer;
    /**
     * Used in log messages and as the prefix of notifier thread names; it defaults to the short
     * class name, an '@' and the identity hash in hex.
     */
    private String name;
    /**
     * Maps a subscription id to the error message of a failed SUBSCRIBE; handleException fills it,
     * subscribeExisting skips these ids on reconnect, and a later successful doSubscribe of the id
     * removes the entry. Every access shown runs under destinationLock.
     */
    private final Map<String, String> subscriptionsWithErrorMap = new HashMap<>();
    private int notifierPoolSize = DEFAULT_THREAD_POOL_SIZE;

    /**
     * Creates a handler with no WebSocketSessionListener, so every callback that would go to that
     * listener is skipped.
     */
    public EventSubscribeStompHandler(StompSessionManager stompSessionManager) {
        this(stompSessionManager, null);
    }

    public EventSubscribeStompHandler(StompSessionManager stompSessionManager,
            WebSocketSessionListener socketSessionListener) {
        // The manager is required, but the listener may be null; every call to the listener in
        // this class checks it for null first.
        Assert.notNull(stompSessionManager, "'stompSessionManager' is required.");
        this.stompSessionManager = stompSessionManager;
        this.socketSessionListener = socketSessionListener;
        // The same inner handler instance is passed to every connect and disconnect call on the
        // manager and receives all session-level STOMP callbacks.
        this.stompSessionHandler = new EventStompWebSocketHandler(socketSessionListener);
        // For example, a name such as 'EventSubscribeStompHandler@1a2b3c', which then prefixes the
        // names of the notifier threads.
        this.name = ClassUtils.getShortName(getClass()) + "@" + Integer.toHexString(hashCode());
    }

    /**
     * Get the message publisher used to send reply events
     *
     * @return the message publisher
     */
    public ReplyEventMessageSender getReplayEventMessageSender() {
        return this.replyEventMessageSender;
    }

    /**
     * Specify an optional publisher for sending reply events. The provided publisher must
     * be prepared for usign by this class ({@link ReplyEventMessageSender}). Basically a
     * handler (like implementation) interested in replies should create a proper publisher,
     * which to be passed as parameter here.
     *
     * @param replyEventMessageSender - the message sender to be used
     *
     */
    public void setReplayEventMessageSender(ReplyEventMessageSender replyEventMessageSender) {
        // When set before connect, connect keeps this sender and creates no internal
        // StompEventProducer.
        this.replyEventMessageSender = replyEventMessageSender;
    }

    /**
     * Set the pool size with thread that will be used to process
     * all incoming events
     *
     * @param notifierPoolSize - the size of the pool
     */
    public void setNotifierPoolSize(int notifierPoolSize) {
        this.notifierPoolSize = notifierPoolSize;
    }

    /**
     * set a name for this handler, used for identification when log. Same as Thread.getName.
     * @param name - the name.
     */
    public void setName(String name) {
        // Thread names are built from the current name each time the pool creates a thread, so a
        // change only affects threads started afterwards.
        this.name = name;
    }

    /**
     * Repeated calls are cheap: the pool is built only when missing or shut down, the manager is
     * called only when no connected session is stored, and a producer is created only when no
     * reply sender is set. Holding lifecycleLock keeps this from interleaving with disconnect or
     * sessionConnected on another thread.
     */
    public void connect() {
        this.lifecycleLock.lock();
        try {
            if (this.taskExecutor == null || this.taskExecutor.isShutdown()) {
                // Core and maximum size are equal and the queue is unbounded, so at most
                // notifierPoolSize threads run and events queue instead of being rejected. A size
                // of zero or less makes this constructor throw IllegalArgumentException. The size
                // is only read when an executor is created; later calls to
                // setNotifierPoolSize do not resize it.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(this.notifierPoolSize, this.notifierPoolSize, 60, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    // Starts at 1 and is incremented before use, so the first notifier thread is
                    // named after the handler with the suffix '-2', the next '-3', and so on.
                    private final AtomicInteger threadCount = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable r) {
                        return new Thread(r, getName() + "-" + this.threadCount.incrementAndGet());
                    }
                });
                // allow core thread to time out - no threads if not used.
                executor.allowCoreThreadTimeOut(true);
                this.taskExecutor = executor;
            }

            // connect to the broker only if session is null  or not connected
            if (this.stompSession == null || !this.stompSession.isConnected()) {
                // If afterConnected runs on a different thread, its sessionConnected call waits
                // for lifecycleLock. The session is then stored only after connect returns, and
                // the log below can still show 'na'.
                this.stompSessionManager.connect(this.stompSessionHandler);
                if (logger.isInfoEnabled()) {
                    logger.info("started '{}', STOMP session '{}'",
                            getName(), getStompSessionId());
                }
            }

            // A producer is built here only when no sender was supplied; localProducer marks it so
            // that disconnect tears it down and the next connect builds a fresh one.
            if (this.replyEventMessageSender == null) {
                // prepare Stomp implementation
                StompEventProducer eventProducer = new StompEventProducer(stompSessionManager);
                eventProducer.setName("InternalEventSubscribeHandler-" + getName());
                // The internal producer connects through the same session manager that this
                // handler uses.
                eventProducer.connect();
                this.localProducer = true;
                this.replyEventMessageSender = eventProducer;
            }
        } finally {
            this.lifecycleLock.unlock();
        }
    }

    /**
     * Order matters: subscriptions are unsubscribed while the session is still connected, then the
     * reply producer and the session are disconnected, and last the notifier pool is stopped and
     * the session listener is told.
     */
    public void disconnect() {
        this.lifecycleLock.lock();
        try {
            // Without a session there is nothing to unsubscribe, but the executor and reply
            // producer are still released.
            if (this.stompSession == null) {
                logger.warn("No active session to disconnect!!!");
            }

            // take a copy of the active subscriptions and clear the map
            HashMap<String, Subscription> active = new HashMap<>();
            // eventSubscriptions is copied and cleared under destinationLock so the unsubscribe
            // calls below run without that lock. destinations is kept, so a later connect
            // subscribes every registered id again through subscribeExisting.
            this.destinationLock.lock();
            try {
                active.putAll(this.eventSubscriptions);
                this.eventSubscriptions.clear();
            } finally {
                this.destinationLock.unlock();
            }

            // Unsubscribe frames go out only over a connected session; otherwise the copied
            // subscriptions are simply dropped.
            if (this.stompSession != null && this.stompSession.isConnected()) {
                logger.debug("Session '{}' is active. Unsubscribe all listeners", getStompSessionId());
                for (Entry<String, Subscription> entry : active.entrySet()) {
                    try {
                        // A failure on one subscription is logged and the loop goes on with the
                        // rest.
                        entry.getValue().unsubscribe();
                    } catch (Exception e) {
                        logger.warn("Unable to unsubscribe from endpoint [" + entry.getKey() + "] "
                                + "in sessionId '" + getStompSessionId() + "' , reason...", e);
                    }
                }
            }

            // Only a producer created by connect is disconnected here; clearing the field and the
            // flag makes the next connect build a new one.
            if (this.localProducer && this.replyEventMessageSender != null) {
                logger.debug("Disconnecting internal Event publisher in '{}' for session '{}'",
                        getName(), getStompSessionId());
                ((StompEventProducer) this.replyEventMessageSender).disconnect();
                this.replyEventMessageSender = null;
                this.localProducer = false;
            }

            logger.info("Disconnecting session '{}'", getStompSessionId());
            try {
                // Errors from the manager are logged and not rethrown, so the executor is still
                // shut down and the listener is still told.
                this.stompSessionManager.disconnect(this.stompSessionHandler);
            } catch (Exception e) {
                logger.warn("Unable to disconnect session '" + getStompSessionId() + "', reason...", e);
            }

            // shutdownNow interrupts running listener tasks and drops queued events; because
            // isShutdown then returns true, the next connect builds a new pool.
            shutdownExecutor();
            // Calls afterDisconnected on the WebSocketSessionListener, if one was given, and logs
            // the disconnect.
            this.stompSessionHandler.afterDisconnected();
        } finally {
            this.lifecycleLock.unlock();
        }
    }

    /**
     * Called from the inner handler's afterConnected; taking lifecycleLock keeps a new session
     * from being stored while connect or disconnect runs on another thread.
     */
    void sessionConnected(StompSession stompSession) {
        this.lifecycleLock.lock();
        try {
            this.stompSession = stompSession;
        } finally {
            this.lifecycleLock.unlock();
        }
    }

    /**
     * Plain listeners receive Event payloads, and an error reply is sent when the listener throws.
     */
    public void subscribe(final String subscriptionId, final String destination, EventListener eventListener) {
        subscribe(subscriptionId, destination, eventListener, Event.class, true);
    }

    /**
     * Subscribe with a ReplyListener
     * @param subscriptionId
     * @param destination
     * @param replyListener
     */
    public void subscribe(final String subscriptionId, final String destination, ReplyListener replyListener) {
        // Reply listeners receive ReplyEvent payloads, and no error reply is sent when they throw.
        subscribe(subscriptionId, destination, replyListener, ReplyEvent.class, false);
    }

    public boolean isSubscribed(final String subscriptionId) {
        this.destinationLock.lock();
        try {
            // Reports registration in destinations, not whether a server subscription is active;
            // an id stays registered across disconnects and transport errors until unsubscribe
            // removes it.
            return this.destinations.containsKey(subscriptionId);
        } finally {
            this.destinationLock.unlock();
        }
    }

    /**
     * The unmodifiable collection is a snapshot of the map, so later changes do not show through
     * it.
     */
    public Collection<SubscriptionHolder<? extends BaseEvent>> existingSubscriptions() {
        this.destinationLock.lock();
        try {
            return Collections.unmodifiableCollection(new ArrayList<>(this.destinations.values()));
        } finally {
            this.destinationLock.unlock();
        }
    }

    /**
     * The holder is removed first, so the id is not subscribed again on reconnect even when the
     * server-side unsubscribe fails.
     */
    public void unsubscribe(String subscriptionId) {
        Assert.notNull(subscriptionId, "'subscriptionId' cannot be null");

        Subscription subscribe = null;
        this.destinationLock.lock();
        try {
            if (this.destinations.remove(subscriptionId) != null) {
                // The Subscription can be absent when no session was stored, a transport error or
                // disconnect cleared it, or the SUBSCRIBE failed; then only the local registration
                // is removed.
                subscribe = this.eventSubscriptions.remove(subscriptionId);
                if (subscribe != null) {
                    logger.info("Unsubscribing subscription [{}]", subscriptionId);
                    try {
                        subscribe.unsubscribe();
                    } catch (Exception e) {
                        logger.warn("Local subscription removed, but error unsubscribing from server, reason ...", e);
                    }
                }
            }
        } finally {
            destinationLock.unlock();
        }

        // This is logged both for an unknown id and for a registered id that had no active server
        // subscription.
        if (subscribe == null && logger.isDebugEnabled()) {
            logger.debug("No active subscribe for subscription [{}]", subscriptionId);
        }
    }

    //
    // Nested classes
    //

    /**
     * It holds information regarding subscriptions
     */
    public static final class SubscriptionHolder<T extends BaseEvent> {
        /**
         * A random UUID fixed for the life of the holder, so every SUBSCRIBE for this holder
         * carries the same receipt id, including the ones sent again after a reconnect.
         */
        final String receiptId = UUID.randomUUID().toString();
        final String destination;
        /**
         * The caller's subscription id serves as the STOMP subscription id header and as the key
         * in destinations, eventSubscriptions and subscriptionsWithErrorMap.
         */
        final String stompSubscriptionId;
        final Listener<T> listener;
        final Class<T> eventType;
        /**
         * True for subscriptions made through the EventListener overload and false for those made
         * through the ReplyListener overload.
         */
        final boolean shouldSendReplyEventOnError;

        SubscriptionHolder(String destination, String subscriptionId, Listener<T> listener, Class<T> eventType,
                           boolean shouldSendReplyEventOnError) {
            super();
            this.destination = destination;
            this.stompSubscriptionId = subscriptionId;
            this.listener = listener;
            this.eventType = eventType;
            this.shouldSendReplyEventOnError = shouldSendReplyEventOnError;
        }

        public String getDestination() {
            return this.destination;
        }

        public String getSubscriptionId() {
            return this.stompSubscriptionId;
        }

        public Listener<T> getListener() {
            return this.listener;
        }

        /**
         * Equality and hash use only the subscription id, matching how destinations is keyed;
         * destination, listener and event type are ignored.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((this.stompSubscriptionId == null) ? 0 : this.stompSubscriptionId.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            SubscriptionHolder<?> other = (SubscriptionHolder<?>) obj;
            if (this.stompSubscriptionId == null) {
                if (other.stompSubscriptionId != null)
                    return false;
            } else if (!this.stompSubscriptionId.equals(other.stompSubscriptionId))
                return false;

            // else - this.stompSubscriptionId equals other.stompSubscriptionId
            return true;
        }

        @Override
        public String toString() {
            return (getClass().getSimpleName() + "[stompSubscriptionId='" + this.stompSubscriptionId + "',destination='" + this.destination + "']");
        }
    }

    /**
     * A {@link StompFrameHandler} implementation used for handling incoming messages. The handler
     * handle the {@link BaseEvent} messages.
     *
     */
    private class EventStompFrameHandler<T extends BaseEvent>
            implements StompFrameHandler {
        /**
         * One frame handler is built for each doSubscribe call; it picks the payload conversion
         * type and forwards matching events to the holder's listener.
         */
        private final SubscriptionHolder<T> subscribe;

        @SuppressWarnings("unchecked")
        EventStompFrameHandler(SubscriptionHolder<T> subscribe) {
            super();
            this.subscribe = subscribe;
        }

        @SuppressWarnings({"unchecked"})
        @Override
        public Type getPayloadType(StompHeaders headers) {
            // The STOMP client converts each frame body to the holder's event type, Event or
            // ReplyEvent, before calling handleFrame.
            return subscribe.eventType;
        }

        @Override
        public void handleFrame(final StompHeaders headers, Object payload) {
            // Any payload that is not an instance of the holder's type is passed to the session
            // handler's handleFrame, which only logs it, and no listener runs.
            if (!subscribe.eventType.isInstance(payload)) {
                logger.warn("Recieved a payload of type not handled by this Handler, handler type[{}], payload type [{}]",
                        subscribe.eventType, payload.getClass());
                stompSessionHandler.handleFrame(headers, payload);
                return;
            }
            @SuppressWarnings("unchecked")
            final T event = subscribe.eventType.cast(payload);

            final Listener<T> listener = subscribe.listener;

            final boolean replyEventOnError = subscribe.shouldSendReplyEventOnError;

            // The root trace id is read on the receiving thread and applied again inside the task,
            // so the listener runs under the same root trace id on the pooled thread.
            final String requestTraceId = getRootTraceId();

            // Listeners run on the notifier pool rather than on the receiving thread. With the
            // unbounded queue, events wait instead of being rejected while every notifier thread
            // is busy.
            Runnable runnable = new Runnable() {
                public void run() {
                    if (requestTraceId != null) {
                        TraceRequestUtil.cascadeTraceRequest(requestTraceId);
                    }

                    // The inner catch handles a listener failure and the optional error reply; the
                    // outer catch logs anything thrown while doing that, so no exception escapes
                    // the task.
                    try {
                        try {
                            listener.onEvent(event);
                        } catch (Exception e) {
                            String msg = String.format("Error occurred when notify event listener %s subscribed with subscriptionId %s for event %s.",
                                    listener, headers, event);
                            logger.error(msg, e);

                            if (replyEventOnError) {
                                sendReplyEventIfNeeded(headers, event, e);
                            }
                        }
                    } catch (Exception e) {
                        logger.error("Error notifying listener", e);
                    } finally {
                        // The trace is stopped only when this task started one, so the pooled
                        // thread does not keep the trace for the next event it runs.
                        if (requestTraceId != null) {
                            // clear the trace request from the context
                            TraceRequestUtil.stopTraceRequest();
                        }
                    }
                }
            };

            // submit the task, this will schedule the task for execution
            EventSubscribeStompHandler.this.taskExecutor.submit(runnable);
        }

        /**
         * Send common error reply for the provided event and exception that occurred on it
         *
         * @param headers - receipt headers, they will transported within replay event
         * @param event - the received event
         * @param exception - the exception that occurred on processing the events
         */
        private void sendReplyEventIfNeeded(final StompHeaders headers, T event, Exception exception) {
            // send back an error reply, if a reply sender is available
            if (EventSubscribeStompHandler.this.getReplayEventMessageSender() != null) {
                // Nothing is sent when no reply sender is set, and errors from sending are logged
                // but not rethrown into the notifier task.
                try {
                    EventSubscribeStompHandler.this.getReplayEventMessageSender()
                            .sendReplyEventOnError(headers, subscribe.stompSubscriptionId, event, exception);
                } catch (Exception e) {
                    logger.error("An error occurred on attempt to send error reply event.", e);
                }
            }
        }
    }

    /**
     * Receives the session-wide callbacks from the STOMP client; frames for a registered
     * subscription go to that subscription's EventStompFrameHandler instead.
     */
    private class EventStompWebSocketHandler extends StompSessionHandlerAdapter {

        private final WebSocketSessionListener socketSessionListener;

        public EventStompWebSocketHandler(WebSocketSessionListener socketSessionListener) {
            this.socketSessionListener = socketSessionListener;
        }

        @Override
        public void afterConnected(StompSession session, StompHeaders connectedHeaders) {
            logger.info("Session '{}' connected", session.getSessionId());

            // The session is stored first so that doSubscribe, called from subscribeExisting, can
            // use it. The outside listener is told next, and only then are the registered
            // subscriptions sent again.
            sessionConnected(session);
            if (this.socketSessionListener != null) {
                logger.debug("Call afterConnected method of custom WebSocketSessionListener for session '{}'.", session.getSessionId());
                this.socketSessionListener.afterConnected(session, connectedHeaders);
            }
            subscribeExisting(session);
        }

        /**
         * Picks the payload type for frames that reach this session handler from the ebs.eventType
         * header: 'replyEvent' gives ReplyEvent, 'event' gives Event, and a missing or other value
         * gives String.
         */
        public Type getPayloadType(StompHeaders headers) {
            String eventType = headers.getFirst("ebs.eventType");
            if ("replyEvent".equals(eventType)) {
                return ReplyEvent.class;
            } else if ("event".equals(eventType)) {
                return Event.class;
            }
            return String.class;
        }

        @Override
        public void handleFrame(StompHeaders headers, Object payload) {
            logger.warn("Unhandled message: headers [{}], payload [{}]", headers, ObjectUtils.nullSafeToString(payload));
        }

        @Override
        public void handleException(StompSession session, StompCommand command, StompHeaders headers, byte[] payload, Throwable exception) {
            logger.warn("Error during message processing: session:[{}], command[{}], headers[{}], payload [{}]. " +
                            "Reason : [{}]",
                    session.getSessionId(), command, headers, ObjectUtils.nullSafeToString(payload), exception.getMessage());
            logger.debug("Error during message processing:", exception);

            // If it is SUBSCRIBE command, it is important to unsubscribe that stomp subscriptionId
            if (StompCommand.SUBSCRIBE.equals(command)) {
                // the subscription id is carried in the 'sourceId' header
                String subscriptionId = headers.getFirst("sourceId");
                // Only SUBSCRIBE errors with a non-blank sourceId change state: the id loses its
                // active Subscription and is recorded in subscriptionsWithErrorMap, so
                // subscribeExisting skips it on every reconnect until a doSubscribe of that id
                // succeeds.
                if (!StringUtil.isBlank(subscriptionId)) {
                    destinationLock.lock();
                    try {
                        Subscription subscription = eventSubscriptions.remove(subscriptionId);
                        if (subscription != null) {
                            subscription.unsubscribe();
                            logger.debug("Subscription '{}' successfully removed from eventSubscriptions list", subscriptionId);
                        }
                    } catch (Exception ex) {
                        // an error from unsubscribe is expected here
                        logger.debug("Error (expected) when call subscription.unsubscribe(): '{}'", ex.getMessage());
                    } finally {
                        // Recorded in finally, so the id is marked as failed even when unsubscribe
                        // throws or no Subscription was stored for it.
                        subscriptionsWithErrorMap.put(subscriptionId, exception.getMessage());
                        destinationLock.unlock();
                    }
                }
            }

            // expose for notification to the outer world
            if (socketSessionListener != null) {
                // The outside listener is told about every error, not only about SUBSCRIBE errors.
                socketSessionListener.handleError(command, headers, payload, exception);
            }
        }

        @Override
        public void handleTransportError(StompSession session, Throwable exception) {
            logger.error("Session [{}] transportError: {}", session.getSessionId(), exception.getMessage());
            logger.debug("TransportError for session:[" + session.getSessionId() + "]", exception);
            if (this.socketSessionListener != null) {
                this.socketSessionListener.handleTransportError(session, exception);
            }
            // Drops every active Subscription but keeps destinations, so the next afterConnected
            // sends SUBSCRIBE again for each registered id except those marked as failed.
            onTransportError();
        }

        /**
         * Called only from disconnect, after the manager's disconnect and the pool shutdown, and
         * not by the STOMP client.
         */
        private void afterDisconnected() {

            logger.info("Disconnected");
            if (this.socketSessionListener != null) {
                this.socketSessionListener.afterDisconnected();
            }
        }
    }


    //
    // private methods
    //

    private <T extends BaseEvent> void subscribe(
            final String subscriptionId, final String destination, Listener<T> listener, Class<T> eventType,
            boolean shouldSendAcknowledgment) {

        // The holder is registered before the server call, so an id whose SUBSCRIBE throws
        // IllegalStateException stays registered and subscribeExisting sends it again after the
        // next connect.
        Assert.notNull(subscriptionId, "'subscriptionId' cannot be null");
        Assert.notNull(destination, "'destination' cannot be null");

        this.destinationLock.lock();
        try {
            SubscriptionHolder<? extends BaseEvent> subscriptionHolder = this.destinations.get(subscriptionId);
            if (subscriptionHolder == null) {
                logger.debug("Going to create Subscription Holder for '{}'", subscriptionId);
                subscriptionHolder = new SubscriptionHolder<T>(
                        destination, subscriptionId, listener, eventType, shouldSendAcknowledgment);
                this.destinations.put(subscriptionId, subscriptionHolder);
                try {
                    doSubscribe(subscriptionHolder);
                } catch (IllegalStateException e) {
                    logger.warn("Error during subscribe for session '{}', reason '{}'. Will subscribe after session " +
                            "is reconnected.", this.stompSession, e.getMessage());
                }
            } else {
                // Repeating a subscribe with the same listener instance, compared by reference,
                // does nothing even if the destination differs; a different listener for a
                // registered id throws IllegalStateException.
                if (subscriptionHolder.listener == listener) {
                    logger.info("Same listener for subscription [{}] on destination:[{}], "
                                    + "is already registered",
                            subscriptionId, destination);
                } else {
                    logger.warn("Listener for subscription [{}] on destination:[{}], is already registered!!! " +
                                    "If you need more that one listener for the same subscription, consider using " +
                                    "CompositeListener.",
                            subscriptionId, destination);
                    throw new IllegalStateException("Cannot subscribe twice for the same subscription["
                            + subscriptionId + "]!!!");
                }
            }
        } finally {
            this.destinationLock.unlock();
        }
    }

    /**
     * Perform the actual subscribe method on server side
     *
     * @param subscriptionHolder
     */
    private <T extends BaseEvent> void doSubscribe(SubscriptionHolder<T> subscriptionHolder) {

        // Callers hold destinationLock, which covers the map updates below. With no stored session
        // the holder stays only in destinations and is subscribed when afterConnected runs
        // subscribeExisting.
        if (this.stompSession != null) {
            EventStompFrameHandler<T> frameHandler = new EventStompFrameHandler<T>(subscriptionHolder);
            StompHeaders stompHeaders = new StompHeaders();
            final String destination = subscriptionHolder.destination;
            stompHeaders.setDestination(destination);
            stompHeaders.setId(subscriptionHolder.stompSubscriptionId);
            final String receiptId = subscriptionHolder.receiptId;
            // The receipt header asks the broker to confirm the SUBSCRIBE frame, using the
            // holder's fixed receipt id.
            stompHeaders.setReceipt(receiptId);
            final Subscription subscription = this.stompSession.subscribe(stompHeaders, frameHandler);
            // Receipt callbacks are attached only when the manager reports auto-receipt enabled: a
            // received receipt is passed on to the session listener, while a lost one is only
            // logged.
            if (this.stompSessionManager.isAutoReceiptEnabled()) {
                subscription.addReceiptTask(new Runnable() {
                    @Override
                    public void run() {
                        if (socketSessionListener != null) {
                            logger.debug("Received recepit '{}' for subscription id '{}', destination '{}'",
                                    receiptId, subscriptionHolder.stompSubscriptionId, destination);
                            socketSessionListener.handleReceipt(receiptId);
                        }
                    }
                });
                subscription.addReceiptLostTask(new Runnable() {
                    @Override
                    public void run() {
                        String msg = String.format("The receipt [%s] is lost for [%s] on destination [%s]",
                                subscription.getReceiptId(), subscription.getSubscriptionId(), destination);
                        logger.error(msg);
                    }
                });
            }
            // Storing the Subscription marks the id as active, so subscribeExisting leaves it
            // alone; removing any earlier error entry means later reconnects no longer skip this
            // id.
            this.eventSubscriptions.put(subscriptionHolder.stompSubscriptionId, subscription);
            this.subscriptionsWithErrorMap.remove(subscriptionHolder.stompSubscriptionId);
        } else {
            logger.warn("The EventSubscribeStompHandler '{}' hasn't been connected to StompSession. Check the " +
                    "state of '{}'", getName(), this.stompSessionManager);
        }
    }

    /**
     * Subscribe all existing destinations that has been registered
     * before the session was re-connected. BUT ONLY IF THERE ISN'T
     * active subscribtion object for them.
     *
     * @param session - the session that is connected
     */
    private void subscribeExisting(StompSession session) {
        this.destinationLock.lock();
        try {
            logger.info("About to subscribe existing subscriptions after session connected for '{}' " +
                    "in session '{}'!", getName(), session.getSessionId());
            for (SubscriptionHolder<?> subscriptionHolder : this.destinations.values()) {
                String subscriptionId = subscriptionHolder.stompSubscriptionId;

                // For example, with ids a, b and c registered, a still active and b marked as
                // failed, only c gets a new SUBSCRIBE here.
                if (!this.eventSubscriptions.containsKey(subscriptionId)) {
                    if (!this.subscriptionsWithErrorMap.containsKey(subscriptionId)) {
                        logger.info("About to subscribe for destination {} with id {}", subscriptionHolder.destination, subscriptionId);
                        doSubscribe(subscriptionHolder);
                    } else {
                        logger.info("Skipping subscribing for destination {} with id {} because it previously failed with the error {}.",
                                subscriptionHolder.destination, subscriptionId, this.subscriptionsWithErrorMap.get(subscriptionId));
                    }
                } else {
                    logger.info("SubscriptionId '{}' with destination '{}' is already connected.",
                            subscriptionHolder.getSubscriptionId(), subscriptionHolder.getDestination());
                }
            }
        } finally {
            this.destinationLock.unlock();
        }
    }

    private String getStompSessionId() {
        this.lifecycleLock.lock();
        try {
            // Returns 'na' before any session has been stored. lifecycleLock is reentrant, so
            // connect and disconnect can call this while already holding it.
            return this.stompSession != null ? this.stompSession.getSessionId() : "na";
        } finally {
            this.lifecycleLock.unlock();
        }
    }

    private void onTransportError() {
        // Runs under destinationLock, so it cannot interleave with subscribe, unsubscribe or
        // subscribeExisting changing the same map.
        this.destinationLock.lock();
        try {
            // clear the active subscriptions so they are subscribed
            // again after the session is reconnected
            this.eventSubscriptions.clear();
        } finally {
            this.destinationLock.unlock();
        }
    }

    /**
     * Waits up to 5 seconds for interrupted listener tasks to finish; if the wait itself is
     * interrupted, the interrupt flag of the current thread is set again.
     */
    private void shutdownExecutor() {
        if (logger.isInfoEnabled()) {
            logger.info("Shutting down ExecutorService '" + getName() + "'");
        }
        if (this.taskExecutor != null) {
            taskExecutor.shutdownNow();
            try {
                if (!taskExecutor.awaitTermination(5, TimeUnit.SECONDS) && logger.isWarnEnabled()) {
                    logger.warn("Timed out while waiting for executor'" + getName() + "' to terminate");
                }
            } catch (InterruptedException ex) {
                if (logger.isWarnEnabled()) {
                    logger.warn("Interrupted while waiting for executor '" + getName() + "' to terminate");
                }
                Thread.currentThread().interrupt();
            }
        }
    }

    private String getName() {
        return this.name;
    }

    /**
     * Returns null when the trace context is empty, which makes the frame handler skip trace
     * propagation for that event.
     */
    public static String getRootTraceId() {
        return ContextProvider.isContextEmpty() ? null : ContextProvider.getRootId();
    }
}
