/*
 * Tests event client rules that need no running broker: error replies are sent only for topics
 * whose headers mark them replyable, and EventUtil turns a producer into a reply sender that
 * publishes through it. Other tests check that a connect to a port with no listener fails with
 * IllegalStateException and can be retried, that the Tomcat web socket setup creates its SSL
 * engine from the SSL context it is given, and that a subscription id holds one listener only.
 */
package com.vmware.vcac.platform.event.broker.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.core.event.broker.rest.client.service.ClientSubscribeService;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.AbstractReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManagerImpl;
import com.vmware.vcac.platform.event.broker.client.stomp.StompEventSubscribeHandler;
import com.vmware.vcac.platform.event.broker.client.websocket.TomcatWebSocketContainerConfiguer;
import com.vmware.vcac.platform.event.broker.client.websocket.WebSocketTransportConfiguerSupport;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.net.ServerSocket;
import java.net.URI;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.junit.jupiter.api.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.socket.client.WebSocketClient;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

/**
 * The rules the jobs rest on: error replies only for replyable topics, producers turned into reply
 * senders, and one listener per subscription id.
 */
class EventClientRulesTest {

   @Test
   void errorReplyIsSentOnlyWhenTheTopicIsReplyable() {
      List<ReplyEvent> sent = new ArrayList<>();
      // The anonymous subclass records each reply instead of sending it, so the test sees what the
      // base class would send.
      AbstractReplyEventMessageSender sender = new AbstractReplyEventMessageSender() {
         @Override
         protected void sendErrorReplyEvent(ReplyEvent replyEvent) {
            sent.add(replyEvent);
         }
      };
      Event event = new Event();
      event.setId("e1");
      event.setCorrelationId("c1");
      MultiValueMap<String, String> headers = new LinkedMultiValueMap<>();
      headers.add(EventHeaders.HEADER_KEY_EVENT_TOPIC_ID, "topic");
      // The headers carry a topic id but no replyable flag, so nothing is sent.
      sender.sendReplyEventOnError(headers, "s1", event, new IllegalStateException("boom"));
      assertTrue(sent.isEmpty());

      // The flag value "TRUE" counts as replyable; the next test uses "true", so both spellings
      // are accepted.
      headers.add(EventHeaders.HEADER_KEY_TOPIC_REPLYABLE, "TRUE");
      sender.sendReplyEventOnError(headers, "s1", event, new IllegalStateException("boom"));
      // The reply takes the origin event id and correlation id from the event and the topic id
      // from the headers.
      ReplyEvent reply = sent.get(0);
      assertEquals("e1", reply.getOriginEventId());
      assertEquals("c1", reply.getCorrelationId());
      assertEquals("topic", reply.getEventTopicId());
      // The message combines the subscription id, the exception's class name and its message,
      // stored as a StringLiteral under ERROR_TOPIC_ATTR_MESSAGE.
      assertEquals("Subscription id 's1', exception class:java.lang.IllegalStateException, exception message:boom",
            ((StringLiteral) reply.getData().get(EventTopicConstants.ERROR_TOPIC_ATTR_MESSAGE)).getValue());
   }

   @Test
   void producersBecomeReplySendersThatPublishTheReply() {
      // A null producer gives a null sender.
      assertNull(EventUtil.toReplyEventMessageSender(null));
      List<ReplyEvent> published = new ArrayList<>();
      // Only publishReplyEvent records anything; the other producer methods do nothing.
      ReplyEventMessageSender sender = EventUtil.toReplyEventMessageSender(new EventProducer() {
         @Override
         public String publishEvent(Event payload) {
            return null;
         }

         @Override
         public void publishReplyEvent(ReplyEvent replyEvent) {
            published.add(replyEvent);
         }

         @Override
         public void disconnect() {
         }
      });
      MultiValueMap<String, String> headers = new LinkedMultiValueMap<>();
      headers.add(EventHeaders.HEADER_KEY_TOPIC_REPLYABLE, "true");
      // With the replyable flag set, the error reply goes to the producer's publishReplyEvent
      // exactly once.
      sender.sendReplyEventOnError(headers, "s1", new Event(), new RuntimeException());
      assertEquals(1, published.size());
   }

   @Test
   void connectToAnAddressWhereNoBrokerAnswersFailsAfterTheSessionConnectTimeout() throws Exception {
      int port;
      // Binding port 0 picks a free port, and closing the socket leaves nothing listening there.
      try (ServerSocket socket = new ServerSocket(0)) {
         port = socket.getLocalPort();
      }
      // The client points at the closed port with no authentication, the default SSL context and a
      // hostname verifier that accepts every host.
      ClientSubscribeService service = new ClientSubscribeService(new RestClientImpl(
            URI.create("https://127.0.0.1:" + port + "/event-broker-service/api/"), NoAuthenticationRequired.INSTANCE,
            SSLContext.getDefault(), (host, session) -> true, ConnectionConfiguration.defaultConfiguration()));
      // A session connect timeout of 1 makes connect give up quickly; assertTimeoutPreemptively
      // aborts the test if both connects together take more than ten seconds.
      service.setSessionConnectTimeout(1);
      assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
         assertThrows(IllegalStateException.class, service::connect);
         // a failed connect keeps no manager, so the next connect tries again
         assertThrows(IllegalStateException.class, service::connect);
      });
   }

   @Test
   void aSecureTomcatConnectionUsesTheGivenSslContext() throws Exception {
      // SSLContext's constructor is protected, so an anonymous subclass wraps an SPI that forwards
      // every call to the default context while recording the host passed to
      // engineCreateSSLEngine(host, port).
      SSLContext real = SSLContext.getDefault();
      List<String> engineHosts = new CopyOnWriteArrayList<>();
      SSLContext given = new SSLContext(new SSLContextSpi() {
         @Override
         protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom sr) {
         }

         @Override
         protected SSLSocketFactory engineGetSocketFactory() {
            return real.getSocketFactory();
         }

         @Override
         protected SSLServerSocketFactory engineGetServerSocketFactory() {
            return real.getServerSocketFactory();
         }

         @Override
         protected SSLEngine engineCreateSSLEngine() {
            return real.createSSLEngine();
         }

         @Override
         protected SSLEngine engineCreateSSLEngine(String host, int port) {
            engineHosts.add(host);
            return real.createSSLEngine(host, port);
         }

         @Override
         protected SSLSessionContext engineGetServerSessionContext() {
            return real.getServerSessionContext();
         }

         @Override
         protected SSLSessionContext engineGetClientSessionContext() {
            return real.getClientSessionContext();
         }
      }, real.getProvider(), real.getProtocol()) { };
      // Again a free port is taken and closed, so the handshake cannot succeed.
      int port;
      try (ServerSocket socket = new ServerSocket(0)) {
         port = socket.getLocalPort();
      }
      // The web socket client is built from the given SSL context, with no authentication and null
      // as the third argument.
      WebSocketClient client = new WebSocketTransportConfiguerSupport(new TomcatWebSocketContainerConfiguer())
            .createWebSocketClientIfPresent(given, NoAuthenticationRequired.INSTANCE, null);
      // The handshake fails within ten seconds with ExecutionException; what matters is the
      // recorded host afterwards.
      assertThrows(ExecutionException.class,
            () -> client.doHandshake(new TextWebSocketHandler(), "wss://127.0.0.1:" + port + "/x").get(10, TimeUnit.SECONDS));
      assertEquals(List.of("127.0.0.1"), engineHosts);
   }

   @Test
   void aSubscriptionIdTakesOneListenerOnly() {
      // The session manager wraps a standard web socket client; the test never opens a connection
      // and checks only the handler's subscription bookkeeping.
      StompEventSubscribeHandler handler = new StompEventSubscribeHandler("rules", new StompSessionManagerImpl(
            new EventWebSocketStompClient(new StandardWebSocketClient(), java.net.URI.create("wss://127.0.0.1/x"))));
      EventListener listener = event -> { };
      handler.subscribe("s1", "/queue/subscriptions/s1", listener);
      // Subscribing the same id with the same listener a second time is accepted.
      handler.subscribe("s1", "/queue/subscriptions/s1", listener);
      assertTrue(handler.isSubscribed("s1"));
      // A different listener instance under the same id throws IllegalStateException.
      assertThrows(IllegalStateException.class,
            () -> handler.subscribe("s1", "/queue/subscriptions/s1", (EventListener) event -> { }));
      // Unsubscribing "s1" leaves no subscriptions at all.
      handler.unsubscribe("s1");
      assertEquals(0, handler.existingSubscriptions().size());
   }
}
