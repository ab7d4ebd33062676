/*
 * Checks the REST event path from publish to delivery, and then the requeue count. A subscription
 * is registered through SubscriptionService. A session from a REST EventClient then supplies a
 * subscribe handler that polls it and feeds a queue-backed listener, plus a producer that
 * publishes on the same topic. A second subscription is polled directly to show the requeue count
 * going from -1 to 1 and the event being consumed after that. spec and event build the request
 * objects both parts use.
 */
package com.vmware.vcac.platform.event.broker.client.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.core.event.broker.common.EventHeaderUtil;
import com.vmware.vcac.core.event.broker.rest.client.service.SubscriptionService;
import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.eventlog.rest.stubs.SubscriptionSpec;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.event.broker.client.EventBrokerStandIn;
import com.vmware.vcac.platform.event.broker.client.EventClient;
import com.vmware.vcac.platform.event.broker.client.EventClientFactory;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.event.broker.client.session.EventSessionManager;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * An event published over REST reaches the listener of a subscription of its topic, which
 * polls the events held for it; a requeued event comes back with its requeue count.
 */
class RestEventJobTest {

   @Test
   void publishedEventReachesPollingListenerAndRequeuedEventIsCounted() throws Exception {
      // This one RestClient feeds the subscription service, the client factory and the client's
      // authentication.
      RestClient restClient = EventBrokerStandIn.client();
      SubscriptionService subscriptionService = new SubscriptionService(restClient);
      Subscription subscription = subscriptionService.registerSubscription(spec("inventory.topic"));

      EventClientFactory factory = EventBrokerStandIn.factory(EventClient.EventClientType.REST, restClient);
      EventClient client = factory.createClient(restClient.getAuthentication());
      EventSessionManager session = client.createEventSessionManager("inventory");
      // The cast to RestEventSubscribeHandler gives access to setTimeToWaitInSeconds.
      RestEventSubscribeHandler handler = (RestEventSubscribeHandler) session.createEventSubscribeHandler("inventory");
      // Sets the handler's wait to 1 second, well under the 10 seconds the test waits for delivery
      // below.
      handler.setTimeToWaitInSeconds(1);
      BlockingQueue<Event> received = new LinkedBlockingQueue<>();
      // The listener is subscribed before connect, and each delivered event lands in the queue for
      // the test thread to read.
      handler.subscribe(subscription.getId(), subscription.getEndpoint(), received::add);
      handler.connect();
      EventProducer producer = session.createEventProducer("inventory");
      try {
         String id = producer.publishEvent(event("inventory.topic", "hello"));
         // poll returns null after 10 seconds with nothing delivered, and assertNotNull turns that
         // into a failure.
         Event event = received.poll(10, TimeUnit.SECONDS);
         assertNotNull(event);
         // The id returned by publishEvent must be the id of the delivered event.
         assertEquals(id, event.getId());
         assertEquals("hello", ((StringLiteral) event.getData().get("greeting")).getValue());
      } finally {
         // Disconnecting in finally stops the handler even when an assertion above fails.
         handler.disconnect();
      }

      // polled and requeued through RestEventSubscribeManager
      Subscription polled = subscriptionService.registerSubscription(spec("inventory.polled"));
      producer.publishEvent(event("inventory.polled", "again"));
      // Only one event was published on this topic, so one event comes back out of the at most 5
      // asked for.
      List<BaseEvent> events = subscriptionService.pollEvents(polled.getId(), 5);
      assertEquals(1, events.size());
      // An event that was never requeued reports -1.
      assertEquals(-1, EventHeaderUtil.getRequeueCount(events.get(0)));
      // Requeuing hands the polled event back to the same subscription, so the next poll returns
      // it again.
      subscriptionService.requeueEvent(polled.getId(), events.get(0));
      List<BaseEvent> requeued = subscriptionService.pollEvents(polled.getId(), 5);
      assertEquals(1, requeued.size());
      assertEquals(events.get(0).getId(), requeued.get(0).getId());
      // After one requeue the count reads 1.
      assertEquals(1, EventHeaderUtil.getRequeueCount(requeued.get(0)));
      // A third poll is empty, because the second poll took the event and it was not requeued
      // again.
      assertTrue(subscriptionService.pollEvents(polled.getId(), 5).isEmpty());
   }

   /**
    * Every spec uses the subscriber id "events-test"; only the topic varies.
    */
   static SubscriptionSpec spec(String topicId) {
      SubscriptionSpec spec = new SubscriptionSpec();
      spec.setEventTopicId(topicId);
      spec.setSubscriberId("events-test");
      return spec;
   }

   /**
    * Stores the greeting as a StringLiteral under "greeting", which the first check casts and
    * reads back.
    */
   static Event event(String topicId, String greeting) {
      Event event = new Event();
      event.setEventTopicId(topicId);
      LiteralMap data = new LiteralMap();
      data.put("greeting", new StringLiteral(greeting));
      event.setData(data);
      return event;
   }
}
