/*
 * Loads event-broker-context.xml, found next to this class, into a Spring XML context after
 * registering the REST client as the singleton "restClient", so that the XML can refer to it by
 * name. The first test checks that the declared topics were registered, then publishes an event
 * through the facade and waits for the RecordingListener bean to receive it. The second test feeds
 * malformed namespace fragments to a bare context and expects loading to fail.
 */
package com.vmware.vcac.core.event.broker.rest.client.service.namespace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.core.event.broker.rest.client.service.EventBrokerServiceFacade;
import com.vmware.vcac.core.event.broker.rest.client.service.EventTopicService;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.event.broker.client.EventBrokerStandIn;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanDefinitionStoreException;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.ClassPathResource;

/**
 * A Spring context declared with the event broker namespace registers its topics and
 * subscriptions and delivers an event to the declared listener; the parsers' error paths.
 */
class NamespaceJobTest {

   @Test
   void declaredClientRegistersTopicsAndDeliversEventToDeclaredListener() throws Exception {
      RestClient restClient = EventBrokerStandIn.client();
      GenericXmlApplicationContext context = new GenericXmlApplicationContext();
      // The client must be registered before load and refresh, so that bean definitions in the XML
      // can resolve it by name.
      context.getBeanFactory().registerSingleton("restClient", restClient);
      context.load(new ClassPathResource("event-broker-context.xml", getClass()));
      context.refresh();
      EventBrokerServiceFacade facade = context.getBean("eventBroker", EventBrokerServiceFacade.class);
      // The finally block disconnects the subscribe service and then closes the context, so the
      // connection is released even when an assertion fails.
      try {
         EventTopicService topics = new EventTopicService(restClient);
         assertEquals("Approvals, no replies", topics.getEventTopic("approvals.plain").getName());
         assertTrue(topics.getEventTopic("approvals.topic").isReplyable());

         Event event = new Event();
         event.setEventTopicId("approvals.topic");
         event.setData(new LiteralMap());
         String id = facade.getEventProducer().publishEvent(event);
         // poll waits up to 10 seconds and returns null if nothing arrives, which assertNotNull
         // then reports as a failure.
         Event received = context.getBean(RecordingListener.class).events.poll(10, TimeUnit.SECONDS);
         assertNotNull(received);
         // A matching id shows the listener got the very event that was published.
         assertEquals(id, received.getId());
      } finally {
         facade.getSubscribeService().disconnect();
         context.close();
      }
   }

   /**
    * The test name states the rules: a subscribe element needs exactly one listener and a topic
    * element exactly one schema source. The last fragment names a schema path that cannot be
    * found.
    */
   @Test
   void subscribeAndTopicElementsNeedExactlyOneListenerAndOneSchemaSource() {
      assertParseFails("<ebs:subscriptions><ebs:subscribe topic-id='t' listener-ref='a' listener-class='b'/></ebs:subscriptions>");
      assertParseFails("<ebs:subscriptions><ebs:subscribe topic-id='t'/></ebs:subscriptions>");
      assertParseFails("<ebs:topics><ebs:topic id='t' replyable='true'/></ebs:topics>");
      assertParseFails("<ebs:topics><ebs:topic id='t' schema-class-id='s' schema-path='p.json'/></ebs:topics>");
      assertParseFails("<ebs:topics><ebs:topic id='t' schema-path='no/such/schema.json'/></ebs:topics>");
   }

   private static void assertParseFails(String elements) {
      String xml = "<beans xmlns='http://www.springframework.org/schema/beans' "
            + "xmlns:ebs='" + NamespaceUtil.EBS_NS + "'>" + elements + "</beans>";
      GenericXmlApplicationContext context = new GenericXmlApplicationContext();
      // XML validation is turned off so that the failure has to come from the namespace parsers
      // rather than from schema checking.
      context.setValidating(false);
      assertThrows(BeanDefinitionStoreException.class,
            () -> context.load(new ByteArrayResource(xml.getBytes(StandardCharsets.UTF_8))));
   }

   /**
    * The class is public and static, so a bean definition can create it without an enclosing
    * instance; the test finds it in the context by type.
    */
   public static class RecordingListener implements EventListener {
      /**
       * A LinkedBlockingQueue is thread-safe, so an event added while the test thread is polling
       * is handed over safely.
       */
      final BlockingQueue<Event> events = new LinkedBlockingQueue<>();

      @Override
      public void onEvent(Event event) {
         events.add(event);
      }
   }

   /**
    * Accepts reply events and ignores every one of them.
    */
   public static class RecordingReplyListener implements ReplyListener {
      @Override
      public void onEvent(ReplyEvent event) {
      }
   }
}
