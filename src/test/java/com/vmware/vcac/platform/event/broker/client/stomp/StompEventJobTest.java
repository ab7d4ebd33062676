/*
 * Checks the STOMP-over-websocket event client. The first test registers a reply topic and a
 * subscription with a requeue delay, then subscribes FailingOnceListener and a reply listener
 * through a StompEventSubscribeManager. After one publish it expects a first delivery with count
 * -1, an error reply naming the event and the subscription, and a redelivery with count 1. The
 * second test subscribes a StompEventSubscribeHandler, then disconnects it, destroys and
 * reconnects the session and connects the handler again without subscribing again. An event
 * published over REST must still arrive.
 */
package com.vmware.vcac.platform.event.broker.client.stomp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.core.event.broker.common.EventHeaderUtil;
import com.vmware.vcac.core.event.broker.rest.client.service.EventService;
import com.vmware.vcac.core.event.broker.rest.client.service.EventTopicService;
import com.vmware.vcac.core.event.broker.rest.client.service.SubscriptionService;
import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.event.broker.client.EventBrokerStandIn;
import com.vmware.vcac.platform.event.broker.client.EventClient;
import com.vmware.vcac.platform.event.broker.client.EventClientFactory;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.EventTopicConstants;
import com.vmware.vcac.platform.event.broker.client.RequeueEventListener;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManager;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Publish and subscribe with STOMP over a websocket; a listener that fails sends an error
 * reply back to the publisher's reply subscription and has its event requeued.
 */
class StompEventJobTest {

   @Test
   void failedEventIsAnsweredWithErrorReplyAndRequeued() throws Exception {
      RestClient restClient = EventBrokerStandIn.client();
      EventTopic topic = new EventTopic();
      topic.setId("alerts.topic");
      // The returned Subscription carries the endpoint on which the reply listener at the second
      // subscribe call receives replies for alerts.topic.
      Subscription replies = new EventTopicService(restClient).registerReplyEventTopic(topic);
      SubscriptionSpec spec = new SubscriptionSpec();
      spec.setEventTopicId("alerts.topic");
      // Sets the requeue delay that applies before a failed event is delivered again.
      spec.setRequeueDelay(200L);
      Subscription subscription = new SubscriptionService(restClient).registerSubscription(spec);

      EventClientFactory factory = EventBrokerStandIn.factory(EventClient.EventClientType.WEBSOCKET, restClient);
      WebSocketStompEventClient client = (WebSocketStompEventClient) factory.createClient(restClient.getAuthentication());
      // The manager is built directly on the websocket client, and connect must run before the
      // subscribe calls below.
      StompEventSubscribeManager manager = new StompEventSubscribeManager(null, client, 2);
      manager.connect(null, 10);
      BlockingQueue<Event> deliveries = new LinkedBlockingQueue<>();
      BlockingQueue<ReplyEvent> receivedReplies = new LinkedBlockingQueue<>();
      try {
         // FailingOnceListener throws on the first delivery, and because it asks to retry an
         // IllegalStateException the event is requeued.
         manager.subscribe(subscription.getId(), subscription.getEndpoint(), new FailingOnceListener(deliveries));
         manager.subscribe(replies.getId(), replies.getEndpoint(), receivedReplies::add);
         // The event is published through the manager itself, so one STOMP connection both sends
         // and receives.
         String eventId = manager.publishEvent(event("alerts.topic"));

         Event first = deliveries.poll(10, TimeUnit.SECONDS);
         assertNotNull(first);
         assertEquals(eventId, first.getId());
         // The first delivery has never been requeued, so its count is -1.
         assertEquals(-1, EventHeaderUtil.getRequeueCount(first));

         // The error reply is produced by the listener's exception, not by the test.
         ReplyEvent reply = receivedReplies.poll(10, TimeUnit.SECONDS);
         assertNotNull(reply);
         assertTrue(reply.isError());
         assertEquals(eventId, reply.getOriginEventId());
         // The reply names the failing subscription's id as its source identity.
         assertEquals(subscription.getId(), reply.getSourceIdentity());
         // The code attribute is an IntegerLiteral whose value is compared with a Long, so the
         // constant is boxed with Long.valueOf.
         assertEquals(Long.valueOf(EventTopicConstants.ERROR_CODE_EXCEPTION_IN_EVENTLISTENER),
               ((IntegerLiteral) reply.getData().get(EventTopicConstants.ERROR_TOPIC_ATTR_CODE)).getValue());

         Event again = deliveries.poll(10, TimeUnit.SECONDS);
         assertNotNull(again);
         assertEquals(eventId, again.getId());
         // The redelivery has count 1, so the listener lets it through without throwing.
         assertEquals(1, EventHeaderUtil.getRequeueCount(again));
      } finally {
         // Disconnecting in finally closes the manager's connection even when an assertion fails.
         manager.disconnect();
      }
   }

   @Test
   void handlerConnectedAgainAfterDisconnectDeliversEvents() throws Exception {
      RestClient restClient = EventBrokerStandIn.client();
      SubscriptionSpec spec = new SubscriptionSpec();
      spec.setEventTopicId("alerts.again");
      Subscription subscription = new SubscriptionService(restClient).registerSubscription(spec);
      WebSocketStompEventClient client = (WebSocketStompEventClient) EventBrokerStandIn
            .factory(EventClient.EventClientType.WEBSOCKET, restClient).createClient(restClient.getAuthentication());
      StompSessionManager sessions = client.createEventSessionManager("again");
      // The session must be connected before the handler is created and connected.
      sessions.connectSession(10);
      StompEventSubscribeHandler handler = (StompEventSubscribeHandler) sessions.createEventSubscribeHandler("again");
      BlockingQueue<Event> deliveries = new LinkedBlockingQueue<>();
      try {
         handler.connect();
         // The cast fixes which listener type the method reference becomes when subscribe is
         // called.
         handler.subscribe(subscription.getId(), subscription.getEndpoint(), (EventListener) deliveries::add);
         // The handler and the session are torn down and rebuilt, and subscribe is not called
         // again, so the delivery below depends on the handler restoring its earlier subscription
         // when it connects.
         handler.disconnect();
         sessions.destroySession();
         sessions.connectSession(10);
         handler.connect();
         // The event is published over REST, not through STOMP, so its arrival tests only the
         // handler's reconnected subscription.
         String eventId = new EventService(restClient).publishEvent(event("alerts.again"));

         Event delivered = deliveries.poll(10, TimeUnit.SECONDS);
         assertNotNull(delivered);
         assertEquals(eventId, delivered.getId());
      } finally {
         // The handler disconnects before its session is destroyed, the same order as in the body.
         handler.disconnect();
         sessions.destroySession();
      }
   }

   /** Fails the first delivery of each event, and asks for a retry. */
   private static final class FailingOnceListener implements RequeueEventListener {

      /**
       * Every delivery is added here before the listener may throw, so the test sees both the
       * failed attempt and the retry.
       */
      private final BlockingQueue<Event> deliveries;

      FailingOnceListener(BlockingQueue<Event> deliveries) {
         this.deliveries = deliveries;
      }

      @Override
      public void onEvent(Event event) {
         deliveries.add(event);
         // The first delivery has count -1, below 1, so it throws; the requeued one has count 1
         // and returns normally.
         if (EventHeaderUtil.getRequeueCount(event) < 1) {
            throw new IllegalStateException("not yet");
         }
      }

      @Override
      public Executor getExecutor() {
         // Runs the listener on the delivering thread instead of handing it to another one.
         return Runnable::run;
      }

      @Override
      public boolean shouldRetryException(Exception e, BaseEvent event) {
         // Only an IllegalStateException is retried; other exceptions are not requeued.
         return e instanceof IllegalStateException;
      }
   }

   private static Event event(String topicId) {
      Event event = new Event();
      event.setEventTopicId(topicId);
      // The data is an empty LiteralMap, because these tests only compare ids and headers.
      event.setData(new LiteralMap());
      return event;
   }
}
