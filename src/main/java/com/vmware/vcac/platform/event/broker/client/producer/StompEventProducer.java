package com.vmware.vcac.platform.event.broker.client.producer;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.EventHeaders;
import com.vmware.vcac.platform.event.broker.client.handler.RequeueEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManager;
import com.vmware.vcac.platform.util.Assert;

import java.util.UUID;

import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.util.MultiValueMap;

/**
 * Sends events, reply events and requeued events as STOMP SEND frames over the session of a
 * {@link StompSessionManager}.
 */
public class StompEventProducer extends AbstractReplyEventMessageSender implements EventProducer,
      RequeueEventMessageSender {

   /** Destination of new events. */
   public static final String EVENTS_DESTINATION = "/app/events";
   /** Destination of the replies to the event with the given id. */
   public static final String REPLY_DESTINATION = EVENTS_DESTINATION + "/%s/reply";
   /** Destination that puts an event back on the queue of the given subscription. */
   public static final String REQUEUE_DESTINATION = "/app/subscriptions/%s/requeue";

   private final StompSessionManager stompSessionManager;
   private String name;
   private volatile boolean connected;

   public StompEventProducer(StompSessionManager stompSessionManager) {
      Assert.notNull(stompSessionManager, "'stompSessionManager' is required.");
      this.stompSessionManager = stompSessionManager;
      this.name = getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   /**
    * Opens the manager's session when it has none yet.
    */
   public void connect() {
      if (stompSessionManager.getStompSession() == null) {
         stompSessionManager.connectSession();
      }
      connected = true;
   }

   /**
    * The session belongs to the session manager, so it stays open.
    */
   @Override
   public void disconnect() {
      connected = false;
   }

   /**
    * An event without an id gets one here, so the publisher knows which replies answer it.
    *
    * @return the id of the sent event
    */
   @Override
   public String publishEvent(Event event) {
      if (event.getId() == null) {
         event.setId(UUID.randomUUID().toString());
      }
      send(EVENTS_DESTINATION, EventHeaders.HEADER_VALUE_EVENT, event);
      return event.getId();
   }

   @Override
   public void publishReplyEvent(ReplyEvent replyEvent) {
      send(String.format(REPLY_DESTINATION, replyEvent.getOriginEventId()), EventHeaders.HEADER_VALUE_REPLYEVENT,
            replyEvent);
   }

   @Override
   protected void sendErrorReplyEvent(ReplyEvent replyEvent) {
      publishReplyEvent(replyEvent);
   }

   @Override
   public <T extends BaseEvent, H extends MultiValueMap<String, String>> void requeueEvent(H headers,
         String subscriptionId, T event, Exception requeueException) {
      logger.debug("Requeue event '{}' of subscription '{}' after: {}", event.getId(), subscriptionId,
            requeueException.getMessage());
      send(String.format(REQUEUE_DESTINATION, subscriptionId),
            event instanceof ReplyEvent ? EventHeaders.HEADER_VALUE_REPLYEVENT : EventHeaders.HEADER_VALUE_EVENT, event);
   }

   private void send(String destination, String eventType, BaseEvent event) {
      StompSession session = stompSessionManager.getStompSession();
      if (!connected || session == null || !session.isConnected()) {
         throw new IllegalStateException("'" + name + "' has no connected STOMP session.");
      }
      StompHeaders headers = new StompHeaders();
      headers.setDestination(destination);
      headers.add(EventHeaders.HEADER_KEY_EBS_EVENT_TYPE, eventType);
      if (event.getEventTopicId() != null) {
         headers.add(EventHeaders.HEADER_KEY_EVENT_TOPIC_ID, event.getEventTopicId());
      }
      session.send(headers, event);
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "[name=" + name + "]";
   }
}
