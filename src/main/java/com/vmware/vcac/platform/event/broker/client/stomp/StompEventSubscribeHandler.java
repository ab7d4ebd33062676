/*
 * Subscribes listeners to STOMP destinations over a session obtained from a StompSessionManager,
 * and runs each received event through its listener on a thread pool. connect() builds the pool
 * and asks the manager to connect with the inner session handler. That handler's afterConnected
 * callback stores the session and re-subscribes each held subscription that has no live
 * subscription and no recorded failure. Subscriptions live in three maps guarded by
 * destinationLock: destinations holds every registered holder, eventSubscriptions only those with
 * a live STOMP subscription, and subscriptionsWithErrorMap the ones the server rejected.
 * lifecycleLock serializes connect, disconnect and the storing of the session. When a listener
 * throws, the frame handler may requeue the event, send an error reply, or both.
 */
package com.vmware.vcac.platform.event.broker.client.stomp;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.EventUtil;
import com.vmware.vcac.platform.event.broker.client.Listener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.event.broker.client.RequeueEventListener;
import com.vmware.vcac.platform.event.broker.client.WebSocketSessionListener;
import com.vmware.vcac.platform.event.broker.client.handler.EventSubscribeHandler;
import com.vmware.vcac.platform.event.broker.client.handler.EventSubscribeHandlerVisitor;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.handler.RequeueEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.handler.SubscriptionHolder;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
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

public class StompEventSubscribeHandler implements EventSubscribeHandler {
  private static final Logger logger = LoggerFactory.getLogger(StompEventSubscribeHandler.class);

  /**
   * Core and maximum thread count of the notifier pool, used unless setNotifierPoolSize is called
   * before connect.
   */
  private static final int DEFAULT_THREAD_POOL_SIZE = 3;

  /**
   * One handler instance is passed to the session manager on both connect and disconnect, and its
   * callbacks feed the session and errors back into this class.
   */
  private final EventStompWebSocketHandler stompSessionHandler;

  // maps subscription id to destination
  private final Map<String, StompSubscriptionHolder<? extends BaseEvent>> destinations = new HashMap<String, StompSubscriptionHolder<? extends BaseEvent>>();

  private final StompSessionManager stompSessionManager;

  // maps subscription id to subscription
  private final HashMap<String, Subscription> eventSubscriptions = new HashMap<String, Subscription>();

  /**
   * destinationLock guards the three subscription maps and lifecycleLock guards connect,
   * disconnect and session assignment; where both are taken, disconnect takes lifecycleLock first.
   */
  private final ReentrantLock destinationLock = new ReentrantLock();
  private final ReentrantLock lifecycleLock = new ReentrantLock();

  /**
   * Volatile because doSubscribe and the subscribe log read it without lifecycleLock, while
   * sessionConnected writes it from the connection callback.
   */
  private volatile StompSession stompSession;

  private ReplyEventMessageSender replyEventMessageSender;

  private RequeueEventMessageSender requeueEventMessageSender;

  /**
   * True only when connect built the reply sender itself; disconnect then disconnects and clears
   * that sender and leaves one set through setReplyEventMessageSender alone.
   */
  private boolean localProducer;

  private String name;

  /**
   * Maps a subscription id to the error message of a SUBSCRIBE the server rejected;
   * subscribeExisting skips these ids, and a later successful doSubscribe for the id removes the
   * entry.
   */
  private final Map<String, String> subscriptionsWithErrorMap = new HashMap<String, String>();

  /**
   * Created by connect and shut down by disconnect; every frame handler submits its listener calls
   * here.
   */
  private ExecutorService taskExecutor;
  /**
   * This is read only when connect() creates the executor. Later changes do not resize an
   * existing pool.
   */
  private int notifierPoolSize = DEFAULT_THREAD_POOL_SIZE;

  /**
   * A null name is replaced by a generated one, and no session listener is set.
   */
  public StompEventSubscribeHandler(String name, StompSessionManager stompSessionManager) {
    this(name, stompSessionManager, null);
  }

  public StompEventSubscribeHandler(String name, StompSessionManager stompSessionManager, WebSocketSessionListener socketSessionListener) {
    Assert.notNull(stompSessionManager, "'stompSessionManager' is required.");
    this.stompSessionManager = stompSessionManager;
    this.stompSessionHandler = new EventStompWebSocketHandler();
    // The default name is the short class name of the runtime class, "@" and the identity hash in
    // hex; it prefixes the pool's thread names.
    this.name = (name != null ? name : ClassUtils.getShortName(getClass()) + "@" +  Integer.toHexString(hashCode()));
    // A null listener is allowed, because the session handler checks for null before each call.
    setWebSocketSessionListener(socketSessionListener);
  }

  public void setWebSocketSessionListener(WebSocketSessionListener socketSessionListener) {
    stompSessionHandler.setWebSocketSessionListener(socketSessionListener);
  }

  /**
   * The frame handler reads the sender through this getter on each listener failure, so a sender
   * set later is still used.
   */
  public ReplyEventMessageSender getReplayEventMessageSender() {
    return replyEventMessageSender;
  }

  @Override
  public void setReplyEventMessageSender(ReplyEventMessageSender replyEventMessageSender) {
    this.replyEventMessageSender = replyEventMessageSender;
  }

  public RequeueEventMessageSender getRequeueEventMessageSender() {
    return requeueEventMessageSender;
  }

  @Override
  public void setRequeueMessageSender(RequeueEventMessageSender requeueEventMessageSender) {
    this.requeueEventMessageSender = requeueEventMessageSender;
  }

  public void setNotifierPoolSize(int notifierPoolSize) {
    this.notifierPoolSize = notifierPoolSize;
  }

  @Override
  public void connect() {
    lifecycleLock.lock();
    try {
      if (this.taskExecutor == null || this.taskExecutor.isShutdown()) {
        // Serves STOMP frames and notifies callback handler in separate thread to unblock underlying STOMP channel.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
            this.notifierPoolSize, this.notifierPoolSize,
            60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new ThreadFactory() {
                private final AtomicInteger threadCount = new AtomicInteger(1);
                @Override
                public Thread newThread(Runnable r) {
                  // The counter starts at 1 and is incremented before use, so for the name "h" the
                  // first thread is "h-2", then "h-3".
                  return new Thread(r, getName() + "-" + this.threadCount.incrementAndGet());
                }
            });
        executor.allowCoreThreadTimeOut(true);
        this.taskExecutor = executor;
      }

      // A connected session is kept; otherwise the manager connects, and afterConnected stores the
      // new session.
      if (stompSession == null || !stompSession.isConnected()) {
        stompSessionManager.connect(stompSessionHandler);
        if (logger.isInfoEnabled()) {
          logger.info("started '{}', STOMP session '{}'", getName(), getStompSessionId());
        }
      }
      // set sender after session established
      if (replyEventMessageSender == null) {
        // With no reply sender set, one producer from the manager serves as both reply sender and
        // requeue sender, and any requeue sender set before is replaced.
        EventProducer eventProducer = stompSessionManager.createEventProducer(getName());

        localProducer = true;
        replyEventMessageSender = EventUtil.toReplyEventMessageSender(eventProducer);
        requeueEventMessageSender = (StompEventProducer) eventProducer;
      }
    } finally {
      lifecycleLock.unlock();
    }
  }

  @Override
  public void disconnect() {
    lifecycleLock.lock();
    try {
      // Without a session there is nothing to unsubscribe, but the executor and reply producer are
      // still released.
      if (stompSession == null) {
        logger.warn("No active session to disconnect!!!");
      }

      // Copying and clearing under destinationLock lets the network unsubscribe calls run without
      // that lock held.
      HashMap<String, Subscription> active = new HashMap<>();
      destinationLock.lock();
      try {
        active.putAll(eventSubscriptions);
        eventSubscriptions.clear();
      } finally {
        destinationLock.unlock();
      }

      if (stompSession != null && stompSession.isConnected()) {
        logger.debug("Session '{}' is active. Unsubscribe all listeners", getStompSessionId());

        // do unsubscribe operation for all registered subscriptions within one session disconnect
        for (Map.Entry<String, Subscription> entry : active.entrySet()) {
          try {
            // Each failure is caught on its own, so one failing unsubscribe does not stop the
            // rest.
            entry.getValue().unsubscribe();
          } catch (Exception e) {
            logger.warn("Unable to unsubscribe from endpoint ["+entry.getKey()+"] in sessionId '" + getStompSessionId() + "' , reason...", e);
          }
        }
      }

      if (localProducer && replyEventMessageSender != null) {
        logger.debug("Disconnecting internal Event publisher in '{}' for session '{}'", getName(), getStompSessionId());
        (((StompEventProducer) replyEventMessageSender)).disconnect();
        replyEventMessageSender = null;
        localProducer = false;
      }

      logger.info("Disconnecting session '{}'", getStompSessionId());
      // A failing manager disconnect is only logged, so the pool is still shut down and the
      // listener still told.
      try {
        stompSessionManager.disconnect(stompSessionHandler);
      } catch(Exception e) {
        logger.warn("Unable to disconnect session '" + getStompSessionId() + "', reason...", e);
      }
      // shutdownNow interrupts listener calls in progress and drops events still queued.
      shutdownExecutor();
      stompSessionHandler.afterDisconnected();
    } finally {
      lifecycleLock.unlock();
    }
  }

  /**
   *** Handle Session Connected event
   ** @param stompSession newly established session info object
   * *
   */
  void sessionConnected(StompSession stompSession) {
    lifecycleLock.lock();
    try {
      this.stompSession = stompSession;
    } finally {
      lifecycleLock.unlock();
    }
  }

  @Override
  public void subscribe(String subscriptionId, String destination, EventListener eventListener ) {
    subscribe(subscriptionId, destination, eventListener, Event.class, true);
  }

  public void subscribe(String subscriptionId, String destination, ReplyListener replyListener ) {
    subscribe(subscriptionId, destination, replyListener, ReplyEvent.class, false);
  }

  /**
   * True for every registered holder, including one not yet subscribed on the server, one dropped
   * after a transport error, or one the server rejected.
   */
  public boolean isSubscribed(String subscriptionId) {
    destinationLock.lock();
    try {
      return destinations.containsKey(subscriptionId);
    } finally {
      destinationLock.unlock();
    }
  }

  /**
   * The snapshot is copied under destinationLock, so iterating it needs no lock.
   */
  public Collection<? extends SubscriptionHolder<? extends BaseEvent>> existingSubscriptions() {
    destinationLock.lock();
    try {
      // This is a snapshot of the map's values, so later subscribe and unsubscribe calls do not
      // show through it.
      return Collections.unmodifiableCollection(new ArrayList<StompSubscriptionHolder<? extends BaseEvent>>(destinations.values()));
    } finally {
      destinationLock.unlock();
    }
  }

  /**
   * Only an id with a registered holder has its live subscription removed and cancelled; a
   * server-side failure is logged and the local removal stands. The network call runs while
   * destinationLock is held.
   */
  public void unsubscribe(String subscriptionId) {
    Assert.notNull(subscriptionId, "'subscriptionId' cannot be null");
    StompSession.Subscription subscribe = null;
    destinationLock.lock();
    try {
      if (destinations.remove(subscriptionId) != null) {
        subscribe = eventSubscriptions.remove(subscriptionId);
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
    // The subscription is also null when the holder existed but had no live subscription, such as
    // before connect or after a transport error.
    if (subscribe == null &&  logger.isDebugEnabled()) {
      logger.debug("No active subscribe for subscription [{}]", subscriptionId);
    }
  }

  /**
   * The holder is stored before the server subscribe, so when there is no session or the subscribe
   * throws IllegalStateException it stays pending and afterConnected subscribes it later. A second
   * call with the same id and the same listener instance changes nothing, and its destination and
   * event type are ignored; a different listener throws.
   */
  private <T extends BaseEvent> void subscribe(String subscriptionId, String destination, Listener<T> listener, Class<T> eventType, boolean sendReplyEventOnError ) {
    Assert.notNull(subscriptionId, "'subscriptionId' cannot be null");
    Assert.notNull(destination, "'destination' cannot be null");
    destinationLock.lock();
    try {
      // a second subscription with the same id is only allowed for the same listener instance
      StompSubscriptionHolder<? extends BaseEvent> subscriptionHolder = destinations.get(subscriptionId);
      if (subscriptionHolder == null) {
        logger.debug("Going to create Subscription Holder for '{}'", subscriptionId );
        subscriptionHolder = new StompSubscriptionHolder<T>(destination, subscriptionId, listener, eventType, sendReplyEventOnError);
        destinations.put(subscriptionId, subscriptionHolder);
        try {
          doSubscribe(subscriptionHolder);
        } catch (IllegalStateException e) {
          logger.warn("Error during subscribe for session '{}', reason '{}'. Will subscribe after session is reconnected.", stompSession, e.getMessage());
        }
      } else if (subscriptionHolder.getListener() != listener){
        logger.warn("Listener for subscription [{}] on destination:[{}], is already registered!!!" +
                        " If you need more that one listener for the same subscription, consider using CompositeListener.",
                subscriptionId, destination);
        throw new IllegalStateException("Cannot subscribe twice for the same subscription[" + subscriptionId + "]!!!");
      } else {
        logger.info("Same listener for subscription [{}] on destination:[{}], is already registered", subscriptionId, destination);
      }
    } finally {
      destinationLock.unlock();
    }
  }

  /**
   * Callers hold destinationLock. The SUBSCRIBE frame carries the holder's id as the STOMP
   * subscription id and its receiptId as the receipt header. With no session it only warns and
   * leaves the holder pending.
   */
  private <T extends BaseEvent> void doSubscribe(StompSubscriptionHolder<T> subscriptionHolder) {
    if (stompSession != null) {
      EventStompFrameHandler<T> frameHandler = new EventStompFrameHandler<T>(subscriptionHolder);
      StompHeaders stompHeaders = new StompHeaders();
      final String destination = subscriptionHolder.getDestination();
      stompHeaders.setDestination(destination);
      final String subscriptionId = subscriptionHolder.getSubscriptionId();
      stompHeaders.setId(subscriptionId);
      final String receiptId = subscriptionHolder.receiptId;
      stompHeaders.setReceipt(receiptId);
      Subscription subscription = stompSession.subscribe(stompHeaders, frameHandler);
      // handle receipts, if enabled
      if (stompSessionManager.isAutoReceiptEnabled()) {
        subscription.addReceiptTask(new Runnable() {
          @Override
          public void run() {
            if (stompSessionHandler.socketSessionListener != null) {
              logger.debug("Received recepit '{}' for subscription id '{}', destination '{}'", receiptId, subscriptionId, destination);
              stompSessionHandler.socketSessionListener.handleReceipt(receiptId);
            }
          }
        });
        subscription.addReceiptLostTask(new Runnable() {
          @Override
          public void run() {
            String msg = String.format("The receipt [%s] is lost for [%s] on destination [%s]", subscription.getReceiptId(), subscription.getSubscriptionId(), destination);
            logger.error(msg);
          }
        });
      }
      // Recorded only after stompSession.subscribe returns, so a throwing subscribe leaves the id
      // out of eventSubscriptions and eligible for the next re-subscribe.
      eventSubscriptions.put(subscriptionId, subscription);
      subscriptionsWithErrorMap.remove(subscriptionId);
    } else {
      logger.warn("The EventSubscribeStompHandler '{}' hasn't been connected to StompSession. Check the state of '{}'", getName(), stompSessionManager);
    }
  }

  /**
   * Run from afterConnected after the new session is stored. doSubscribe uses the stored
   * stompSession, not the session argument. Ids already in eventSubscriptions are left alone;
   * after a transport error that map is empty, so every holder without a recorded failure is
   * subscribed again.
   */
  private void subscribeExisting(StompSession session) {
    // re-subscribe all stored destinations
    destinationLock.lock();
    try {
      logger.info("About to subscribe existing subscriptions after session connected for '{}' in session '{}'!", getName(), session.getSessionId());
      for (StompSubscriptionHolder<?> subscriptionHolder : destinations.values()) {
        String subscriptionId = subscriptionHolder.getSubscriptionId();
        String destination = subscriptionHolder.getDestination();
        if (!eventSubscriptions.containsKey(subscriptionId)) {
          if (subscriptionsWithErrorMap.containsKey(subscriptionId)) {
            logger.info("Skipping subscribing for destination {} with id {} because it previously failed with the error {}.",
                    destination, subscriptionId, subscriptionsWithErrorMap.get(subscriptionId));
            continue;
          }

          logger.info("About to subscribe for destination {} with id {}", destination, subscriptionId);
          doSubscribe(subscriptionHolder);
        } else {
          logger.info("SubscriptionId '{}' with destination '{}' is already connected.", subscriptionId, destination);
        }
      }
    } finally {
      destinationLock.unlock();
    }
  }

  /**
   *** Get stompSession id of the underlying stomp session
   ** @return  session id used in the stomp session
   * *
   */
  private String getStompSessionId() {
    lifecycleLock.lock();
    try {
      return stompSession != null ? stompSession.getSessionId() : "na";
    } finally {
      lifecycleLock.unlock();
    }
  }

  /**
   ** Callback to handle transport error
   * *
   */
  private void onTransportError() {
    destinationLock.lock();
    try {
      eventSubscriptions.clear();
    } finally {
      destinationLock.unlock();
    }
  }

  /**
   * Waits up to 5 seconds for workers to stop; on interruption it restores the thread's interrupt
   * flag. Afterwards isShutdown is true, so the next connect builds a new pool.
   */
  private void shutdownExecutor() {
    if  (logger.isInfoEnabled()) {
      logger.info("Shutting down ExecutorService '" + getName() + "'");
    }
    if (this.taskExecutor != null) {
      this.taskExecutor.shutdownNow();
      try {
        if (!this.taskExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
          if (logger.isWarnEnabled()) {
            logger.warn("Timed out while waiting for executor'" + getName() + "' to terminate");
          }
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
    return name;
  }

  @Override
  public void accept(EventSubscribeHandlerVisitor visitor) {
    visitor.visit(this);
  }

  /**
   * Session-level callbacks from the STOMP client, which route connection, error and transport
   * events back into the outer handler.
   */
  private class EventStompWebSocketHandler extends StompSessionHandlerAdapter {

    private WebSocketSessionListener socketSessionListener;


    public EventStompWebSocketHandler() {

    }

    public void setWebSocketSessionListener(WebSocketSessionListener socketSessionListener) {
      this.socketSessionListener = socketSessionListener;
    }

    @Override
    public void afterConnected(StompSession session, StompHeaders connectedHeaders) {
      logger.info("Session '{}' connected",  session.getSessionId());
      sessionConnected(session);
      if (socketSessionListener != null) {
        logger.debug("Call afterConnected method of custom WebSocketSessionListener for session '{}'.", session.getSessionId());
        socketSessionListener.afterConnected(session, connectedHeaders);
      }
      subscribeExisting(session);
    }

    @Override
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
      logger.warn("Error during message processing: session:[{}], command[{}], headers[{}], payload [{}]. Reason : [{}]",
              session.getSessionId(), command, headers, ObjectUtils.nullSafeToString(payload), exception.getMessage());
      logger.debug("Error during message processing:", exception);

      // remove the failed subscription and remember its error message,
      // so that it is skipped when existing subscriptions are re-subscribed
      if (StompCommand.SUBSCRIBE.equals(command)) {
        // get subscriptionId from errorneous subscribe command headers
        String subscriptionId = headers.getFirst("sourceId");
        if (!StringUtil.isBlank(subscriptionId)) {
          // try to remove the subscriptionId. In a normal scenario the Subscription object won't be valid, so the
          // unsubscribe will fail (exception will be thrown), but this is the right way to remove any internal mappings
          destinationLock.lock();
          try {
            Subscription subscription = eventSubscriptions.remove(subscriptionId);
            if (subscription != null) {
              subscription.unsubscribe();
              logger.debug("Subscription '{}' successfully removed from eventSubscriptions list", subscriptionId);
            }
          } catch (Exception ex){
            logger.debug("Error (expected) when call subscription.unsubscribe(): '{}'", ex.getMessage());
          } finally {
              subscriptionsWithErrorMap.put(subscriptionId, exception.getMessage());
              destinationLock.unlock();
        }
        }
      }

      if(socketSessionListener!=null){
        socketSessionListener.handleError(command,headers,payload,exception);
      }
    }

     @Override
     public void handleTransportError(StompSession session, Throwable exception) {
       logger.error("Session [{}] transportError: {}", session.getSessionId(), exception.getMessage());
       logger.debug("TransportError for session:[" + session.getSessionId() + "]", exception);
       if (socketSessionListener != null) {
         socketSessionListener.handleTransportError(session, exception);
       }
       onTransportError();
     }

     /**
      * Called by the outer disconnect as its last step.
      */
     private void afterDisconnected() {
       logger.info("Disconnected");
       if(null != socketSessionListener) {
         socketSessionListener.afterDisconnected();
       }
     }
  }


  /**
   * The receipt id is a random UUID made once per holder, so every SUBSCRIBE sent for that holder,
   * including re-subscribes, carries the same receipt id.
   */
  public static final class StompSubscriptionHolder<T extends BaseEvent> extends SubscriptionHolder<T> {

    final String receiptId  = UUID.randomUUID().toString();

    StompSubscriptionHolder(String destination, String subscriptionId, Listener<T> listener, Class<T> eventType, boolean shoudlSendReplyEventOnError) {
      super(destination, subscriptionId, listener, eventType, shoudlSendReplyEventOnError);
    }
  }

  /**
   * Null when there is no trace context; handleFrame reads it on the receiving thread and hands it
   * to the worker thread.
   */
  static public String getRootTraceId() {
    return  ContextProvider.isContextEmpty() ? null : ContextProvider.getContextId();
  }

  /**
   * Null when there is no trace context, otherwise the context's parent id.
   */
  static public String getParentId() {
    return ContextProvider.isContextEmpty() ? null : ContextProvider.getParentId();
  }

  /**
   * One instance is made per doSubscribe; it decodes frames to the holder's event type and passes
   * each event to the pool.
   */
  private class EventStompFrameHandler<T extends BaseEvent> implements StompFrameHandler {

    private final SubscriptionHolder<T> subscribe;

    EventStompFrameHandler(SubscriptionHolder<T> subscribe) {
      this.subscribe = subscribe;
    }

    @Override
    public Type getPayloadType(StompHeaders headers) {
      return subscribe.getEventType();
    }

    @Override
    public void handleFrame(StompHeaders headers,  Object payload) {
      final Class<T> eventType = subscribe.getEventType();
      if (!eventType.isInstance(payload)) {
        logger.warn("Recieved a payload of type not handled by this Handler, handler type[{}], payload type [{}]", eventType, payload.getClass());
        stompSessionHandler.handleFrame(headers, payload);
      }
      final T event = eventType.cast(payload);
      final Listener<T> listener = subscribe.getListener();
      final boolean replyEventOnError = subscribe.getShouldSendReplyEventOnError();

      // The trace id is read here, on the thread that received the frame, and applied to the
      // worker in run().
      final String requestTraceId = getRootTraceId();

      // On listener failure it first requeues when the listener is a RequeueEventListener that
      // asks for a retry, then sends an error reply when the subscription wants one; both can
      // happen for one event. The trace set at the start is stopped in finally.
      Runnable runnable = new Runnable() {
        public void run() {
          // assign trace id and clean after processing event
          if (requestTraceId != null) {
            TraceRequestUtil.cascadeTraceRequest(requestTraceId);
          }
          try {
            try {
              listener.onEvent(event);
            } catch (Exception e) {
              String msg = String.format("Error occurred when notify event listener %s subscribed with subscriptionId %s for event %s.",
                                         listener, headers, event);
              logger.error(msg, e);
              if (listener instanceof RequeueEventListener) {
                requeueEventIfNeeded((RequeueEventListener) listener, headers, event, e);
              }
              if (replyEventOnError) {
                sendReplyEventIfNeeded(headers, event, e);
              }
            }
          } catch (Exception e) {
            // this should not happen!!!
           logger.error("Error notifying listener", e);
          } finally {
            if (requestTraceId != null) {
              TraceRequestUtil.stopTraceRequest();
            }
          }
        }
      };
      // Once disconnect has shut the pool down, submit throws RejectedExecutionException under the
      // pool's default rejection policy.
      taskExecutor.submit(runnable);
    }

    /**
     * A failed reply is logged here and does not reach run()'s outer catch.
     */
    private void sendReplyEventIfNeeded(StompHeaders headers, T event, Exception exception) {
      if (getReplayEventMessageSender() != null) {
        try {
          getReplayEventMessageSender().sendReplyEventOnError(headers, subscribe.getSubscriptionId(), event, exception);
        } catch (Exception e) {
          logger.error("An error occurred on attempt to send error reply event.", e);
        }
      }
    }


    /**
     * shouldRetryException is called outside the try, so an exception it throws escapes to run()'s
     * outer catch, and the reply step is skipped for that event.
     */
    private <T extends BaseEvent> void requeueEventIfNeeded(RequeueEventListener listener, StompHeaders headers, T event, Exception exception) {
      if (listener.shouldRetryException(exception, event)) {
        try {
          String subscriptionId = subscribe.getSubscriptionId();
          logger.debug("Will requeue the message for subscription '{}' with headers '{}'.", subscriptionId, headers, exception);
          if (getRequeueEventMessageSender() != null) {
            getRequeueEventMessageSender().requeueEvent(headers, subscriptionId, event, exception);
          } else {
            logger.error("Cannot requeue the message for subscription '{}' with headers '{}', no requeue sender defined.", subscriptionId, headers, exception);
          }
        } catch (Exception e) {
          logger.error("An error occurred on attempt to requeue event on error.", e);
        }
      }
    }
  }
}
