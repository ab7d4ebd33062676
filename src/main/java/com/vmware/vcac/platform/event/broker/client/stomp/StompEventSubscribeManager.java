/*
 * Ties event publishing and subscribing to a single STOMP session opened through a
 * WebSocketStompEventClient. connect builds the parts in order: a named session manager from the
 * client, its connected session, then a producer and a subscribe handler made from that same
 * session manager and wired to each other. Afterwards subscription calls pass straight to the
 * handler and publish calls to the producer. disconnect closes producer and handler and destroys
 * the session last. The three parts live in fields that stay null until connect runs.
 */
package com.vmware.vcac.platform.event.broker.client.stomp;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.EventSubscribeManager;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.event.broker.client.WebSocketSessionListener;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.handler.SubscriptionHolder;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.event.broker.client.producer.StompEventProducer;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManager;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Combines one STOMP session, its producer and its subscribe handler, as
 * {@link com.vmware.vcac.platform.event.broker.client.rest.RestEventSubscribeManager} does over
 * REST. Every method but connect needs a prior {@link #connect(ReplyEventMessageSender, int)}.
 */
public class StompEventSubscribeManager implements EventSubscribeManager, EventProducer {

   private final Logger logger = LoggerFactory.getLogger(getClass());

   private final WebSocketSessionListener socketSessionListener;
   private final WebSocketStompEventClient webSocketStompClient;
   /**
    * Only a value above 0 reaches the handler; otherwise it keeps its own pool size.
    */
   private final int numberOfEventProcessingThreads;

   /**
    * Set only by connect; until then these are null, so any delegating method called earlier fails
    * with a NullPointerException.
    */
   private StompSessionManager stompSessionManager;
   private StompEventProducer eventProducer;
   private StompEventSubscribeHandler stompMessageHandler;

   public StompEventSubscribeManager(WebSocketSessionListener socketSessionListener,
         WebSocketStompEventClient webSocketStompClient) {
      // Passes -1, which the check in connect skips, leaving the handler's pool size as it is.
      this(socketSessionListener, webSocketStompClient, -1);
   }

   public StompEventSubscribeManager(WebSocketSessionListener socketSessionListener,
         WebSocketStompEventClient webSocketStompClient, int numberOfEventProcessingThreads) {
      this.socketSessionListener = socketSessionListener;
      this.webSocketStompClient = webSocketStompClient;
      this.numberOfEventProcessingThreads = numberOfEventProcessingThreads;
   }

   /**
    * Opens the session, then the producer and the subscribe handler on it. Without a reply sender,
    * error replies go out through this manager's producer; failed events of a
    * {@link com.vmware.vcac.platform.event.broker.client.RequeueEventListener} are requeued
    * through it.
    */
   @Override
   public void connect(ReplyEventMessageSender replyEventMessageSender, int sessionConnectTimeout) {
      // Gives the session manager, producer and handler one shared name: the simple class name
      // plus the hex of this object's hashCode, e.g. a hash of 255 gives
      // StompEventSubscribeManager@ff.
      String name = getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
      logger.info("About to open session to server using [{}], connectTimeout is set to [{}]", webSocketStompClient,
            sessionConnectTimeout);
      stompSessionManager = webSocketStompClient.createEventSessionManager(name);
      // The session is connected before the producer and handler are created from the same session
      // manager.
      stompSessionManager.connectSession(sessionConnectTimeout);

      // The cast assumes the session manager hands back a StompEventProducer; any other type
      // throws ClassCastException. The producer is connected before the handler is built, so it is
      // already open when handed to the handler below as sender.
      eventProducer = (StompEventProducer) stompSessionManager.createEventProducer(name);
      eventProducer.connect();

      stompMessageHandler = (StompEventSubscribeHandler) stompSessionManager.createEventSubscribeHandler(name);
      stompMessageHandler.setWebSocketSessionListener(socketSessionListener);
      // A null argument makes the producer double as reply sender, so one producer then serves
      // publishing, replies and requeues.
      stompMessageHandler.setReplyEventMessageSender(
            replyEventMessageSender != null ? replyEventMessageSender : eventProducer);
      stompMessageHandler.setRequeueMessageSender(eventProducer);
      if (numberOfEventProcessingThreads > 0) {
         stompMessageHandler.setNotifierPoolSize(numberOfEventProcessingThreads);
      }
      // The handler connects last, after its listener, senders and pool size are set.
      stompMessageHandler.connect();
   }

   @Override
   public void disconnect() {
      // Producer and handler close before the session they were created on is destroyed.
      eventProducer.disconnect();
      stompMessageHandler.disconnect();
      stompSessionManager.destroySession();
   }

   @Override
   public void subscribe(String subscriptionId, String destination, EventListener eventListener) {
      stompMessageHandler.subscribe(subscriptionId, destination, eventListener);
   }

   @Override
   public void subscribe(String subscriptionId, String destination, ReplyListener replyListener) {
      stompMessageHandler.subscribe(subscriptionId, destination, replyListener);
   }

   @Override
   public boolean isSubscribed(String subscriptionId) {
      return stompMessageHandler.isSubscribed(subscriptionId);
   }

   @Override
   public void unsubscribe(String subscriptionId) {
      stompMessageHandler.unsubscribe(subscriptionId);
   }

   @Override
   public Collection<? extends SubscriptionHolder<? extends BaseEvent>> getSubscriptionHolders() {
      return stompMessageHandler.existingSubscriptions();
   }

   @Override
   public String publishEvent(Event event) {
      return eventProducer.publishEvent(event);
   }

   @Override
   public void publishReplyEvent(ReplyEvent replyEvent) {
      eventProducer.publishReplyEvent(replyEvent);
   }
}
