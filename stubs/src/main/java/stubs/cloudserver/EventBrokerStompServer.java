/*
 * Stand-in for the websocket side of the cloud-management server's event broker (not rebuilt here):
 * an embedded Tomcat on TLS (the clients always connect with wss, on the port of the event broker's
 * root URL, which the registry names) that serves, under /event-broker-service/api, the same REST
 * API as EventBrokerHandler and, at /event-broker-service/api/liveEvents/websocket, a STOMP
 * endpoint whose broker is Spring's simple broker (set up in event-broker-stomp.xml; SockJS at
 * liveEvents itself). Every request, the websocket handshake too, needs a valid bearer token, else
 * 401. SEND frames to /app/events, /app/events/{id}/reply and /app/subscriptions/{id}/requeue
 * publish, reply and requeue; a SUBSCRIBE to /queue/subscriptions/{id} makes this connection the
 * consumer of the subscription's queue. It uses the key and self-signed certificate of the
 * stand-in's TLS listener (platform-keystore.p12).
 */
package stubs.cloudserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.connector.Request;
import org.apache.catalina.connector.Response;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.valves.ValveBase;
import org.apache.tomcat.util.net.SSLHostConfig;
import org.apache.tomcat.util.net.SSLHostConfigCertificate;
import org.apache.tomcat.websocket.server.WsSci;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessageHandler;
import org.springframework.messaging.handler.annotation.DestinationVariable;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.messaging.simp.SimpMessageHeaderAccessor;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.messaging.simp.broker.SimpleBrokerMessageHandler;
import org.springframework.messaging.support.ChannelInterceptorAdapter;
import org.springframework.messaging.support.ExecutorChannelInterceptor;
import org.springframework.stereotype.Controller;
import org.springframework.web.context.support.XmlWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class EventBrokerStompServer {

    private static EventBrokerService sharedService;

    private final Tomcat tomcat;
    private final Connector connector;

    private EventBrokerStompServer(Tomcat tomcat, Connector connector) {
        this.tomcat = tomcat;
        this.connector = connector;
    }

    public static synchronized EventBrokerStompServer start(String host, int port, EventBrokerService service)
            throws Exception {
        File baseDir = Files.createTempDirectory("event-broker-stomp").toFile();
        baseDir.deleteOnExit();
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(baseDir.getAbsolutePath());

        Connector connector = new Connector("org.apache.coyote.http11.Http11NioProtocol");
        connector.setPort(port);
        connector.setProperty("address", host);
        connector.setSecure(true);
        connector.setScheme("https");
        connector.setProperty("SSLEnabled", "true");
        SSLHostConfig sslHostConfig = new SSLHostConfig();
        SSLHostConfigCertificate certificate =
                new SSLHostConfigCertificate(sslHostConfig, SSLHostConfigCertificate.Type.UNDEFINED);
        certificate.setCertificateKeystore(SecureListener.keyStore());
        certificate.setCertificateKeystorePassword(new String(SecureListener.PASSWORD));
        sslHostConfig.addCertificate(certificate);
        connector.addSslHostConfig(sslHostConfig);
        tomcat.getService().addConnector(connector);
        tomcat.setConnector(connector);

        Context context = tomcat.addContext("", baseDir.getAbsolutePath());
        context.addServletContainerInitializer(new WsSci(), null);
        context.getPipeline().addValve(new TokenValve());
        Tomcat.addServlet(context, "rest", new RestServlet(service));
        context.addServletMappingDecoded(EventBrokerService.ROOT + "/*", "rest");

        // the Spring context reads the service when it is refreshed, at Tomcat's start
        sharedService = service;
        XmlWebApplicationContext spring = new XmlWebApplicationContext();
        spring.setConfigLocation("classpath:stubs/cloudserver/event-broker-stomp.xml");
        Wrapper stomp = Tomcat.addServlet(context, "stomp", new DispatcherServlet(spring));
        stomp.setLoadOnStartup(1);
        stomp.setAsyncSupported(true);
        context.addServletMappingDecoded(EventBrokerService.ROOT + "/liveEvents/*", "stomp");

        tomcat.start();
        return new EventBrokerStompServer(tomcat, connector);
    }

    public int getPort() {
        return connector.getLocalPort();
    }

    public void stop() {
        try {
            tomcat.stop();
            tomcat.destroy();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Refuses, as IdentityHandler.refuseUnauthorized does, a request without a valid bearer token. */
    private static final class TokenValve extends ValveBase {

        TokenValve() {
            super(true);
        }

        @Override
        public void invoke(Request request, Response response) throws IOException, ServletException {
            String header = request.getHeader("Authorization");
            if (header != null && header.startsWith("Bearer ") && IdentityHandler.subject(header.substring(7)) != null) {
                getNext().invoke(request, response);
                return;
            }
            ObjectNode errors = EventBrokerService.MAPPER.createObjectNode();
            errors.putArray("errors").addObject().put("code", 401)
                    .put("message", "Unauthorized: a valid bearer token is required.");
            response.setStatus(401);
            response.setContentType("application/json");
            response.getOutputStream().write(EventBrokerService.MAPPER.writeValueAsBytes(errors));
        }
    }

    /** The event broker's REST API, as EventBrokerHandler serves it. */
    private static final class RestServlet extends HttpServlet {

        private static final long serialVersionUID = 1L;
        private final transient EventBrokerService service;

        RestServlet(EventBrokerService service) {
            this.service = service;
        }

        @Override
        protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
            String body = new String(readAll(request.getInputStream()), StandardCharsets.UTF_8);
            EventBrokerService.Response answer =
                    service.handle(request.getMethod(), request.getRequestURI(), request.getQueryString(), body);
            String base = "https://" + request.getServerName() + ":" + request.getServerPort();
            if (answer.location != null) {
                response.setHeader("Location", EventBrokerHandler.location(base, answer.location));
            }
            response.setStatus(answer.status);
            if (answer.body != null) {
                response.setContentType("application/json");
                response.getOutputStream().write(EventBrokerService.MAPPER.writeValueAsBytes(answer.body));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            return in.readAllBytes();
        }
    }

    /** The service the Spring context of the STOMP endpoint works on (see event-broker-stomp.xml). */
    static EventBrokerService sharedService() {
        return sharedService;
    }

    /** Publish, reply and requeue over STOMP; delivers the held events to the consumers. */
    @Controller
    public static class StompController {

        private final EventBrokerService service;

        StompController(EventBrokerService service, SimpMessagingTemplate template) {
            this.service = service;
            service.setStompSender((subscriptionId, event) -> {
                Map<String, Object> headers = new HashMap<>();
                boolean reply = "ReplyEvent".equals(event.path("@type").asText());
                headers.put("ebs.eventType", reply ? "replyEvent" : "event");
                String topicId = event.path("eventTopicId").asText(null);
                if (topicId != null) {
                    headers.put("ebs.eventTopicId", topicId);
                    headers.put("ebs.topic.replyable", String.valueOf(service.isReplyable(topicId)));
                }
                template.convertAndSend(EventBrokerService.QUEUE_PREFIX + subscriptionId, event, headers);
            });
        }

        @MessageMapping("/events")
        public void publish(@Payload JsonNode event) {
            service.publish((ObjectNode) event);
        }

        @MessageMapping("/events/{id}/reply")
        public void reply(@DestinationVariable("id") String originEventId, @Payload JsonNode replyEvent) {
            service.reply(originEventId, (ObjectNode) replyEvent);
        }

        @MessageMapping("/subscriptions/{id}/requeue")
        public void requeue(@DestinationVariable("id") String subscriptionId, @Payload JsonNode event) {
            service.requeue(subscriptionId, (ObjectNode) event);
        }
    }

    /**
     * Counts the STOMP consumers of each subscription's queue, once the broker has taken their
     * SUBSCRIBE, UNSUBSCRIBE or DISCONNECT.
     */
    static final class ConsumerTracker extends ChannelInterceptorAdapter implements ExecutorChannelInterceptor {

        private final EventBrokerService service;
        /** session id + "/" + STOMP subscription id → event broker subscription id */
        private final Map<String, String> consumers = new HashMap<>();

        ConsumerTracker(EventBrokerService service) {
            this.service = service;
        }

        @Override
        public Message<?> beforeHandle(Message<?> message, MessageChannel channel, MessageHandler handler) {
            return message;
        }

        @Override
        public void afterMessageHandled(Message<?> message, MessageChannel channel, MessageHandler handler, Exception ex) {
            if (!(handler instanceof SimpleBrokerMessageHandler) || ex != null) {
                return;
            }
            SimpMessageHeaderAccessor accessor = SimpMessageHeaderAccessor.wrap(message);
            String key = accessor.getSessionId() + "/" + accessor.getSubscriptionId();
            String changed = null;
            int change = 0;
            synchronized (consumers) {
                switch (accessor.getMessageType()) {
                    case SUBSCRIBE:
                        String destination = accessor.getDestination();
                        if (destination != null && destination.startsWith(EventBrokerService.QUEUE_PREFIX)) {
                            changed = destination.substring(EventBrokerService.QUEUE_PREFIX.length());
                            consumers.put(key, changed);
                            change = 1;
                        }
                        break;
                    case UNSUBSCRIBE:
                        changed = consumers.remove(key);
                        change = -1;
                        break;
                    case DISCONNECT:
                        for (Iterator<Map.Entry<String, String>> it = consumers.entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, String> consumer = it.next();
                            if (consumer.getKey().startsWith(accessor.getSessionId() + "/")) {
                                it.remove();
                                service.consumerChanged(consumer.getValue(), -1);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            if (changed != null) {
                service.consumerChanged(changed, change);
            }
        }
    }
}
