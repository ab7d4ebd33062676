package com.vmware.vcac.platform.event.broker.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.vmware.vcac.platform.event.broker.client.websocket.WebSocketTransportConfiguerSupport;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.impl.HttpClientFactory;
import com.vmware.vcac.platform.rest.client.support.ISO8601DateFormatWithMilliseconds;
import com.vmware.vcac.platform.rest.jackson.jaxb.CafeJacksonModule;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;
import com.vmware.vcac.platform.trace.httpclient.TraceHttpRequestInterceptor;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.client.HttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.messaging.converter.ByteArrayMessageConverter;
import org.springframework.messaging.converter.CompositeMessageConverter;
import org.springframework.messaging.converter.DefaultContentTypeResolver;
import org.springframework.messaging.converter.MappingJackson2MessageConverter;
import org.springframework.messaging.converter.MessageConverter;
import org.springframework.messaging.converter.StringMessageConverter;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.util.ClassUtils;
import org.springframework.util.MimeTypeUtils;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.client.WebSocketClient;
import org.springframework.web.socket.sockjs.client.RestTemplateXhrTransport;
import org.springframework.web.socket.sockjs.client.SockJsClient;
import org.springframework.web.socket.sockjs.client.Transport;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Factory class for {@link EventWebSocketStompClient} instances.
 * 
 *
 */
public class EventWebSocketStompClientFactory {
   
   private static final String WEBSOCKETS_ROOT_PATH       = "liveEvents";
   private static final String RAW_WEBSOCKETS_PATH        = "websocket";
   /**
    * Used when the configured pool size is 0 or negative.
    */
   private static final int    DEFAULT_THREAD_POOL_SIZE   = 2;   
  
   
   private static final String METRICS_INTERCEPTOR_CLASSNAME = "com.vmware.vcac.platform.metrics.httpclient.MetricsHttpRequestInterceptor";
   /**
    * Checked once, when the class is loaded. The metrics interceptor is added only if that class
    * is on this class loader's path.
    */
   private static boolean  metricsPresent = ClassUtils.isPresent(
           METRICS_INTERCEPTOR_CLASSNAME, EventWebSocketStompClientFactory.class.getClassLoader());

   private final Logger logger = LoggerFactory.getLogger(EventWebSocketStompClientFactory.class);
   /**
    * One static instance is shared by the object mappers of every factory.
    */
   private final static ISO8601DateFormat ISO8601_DATE_FORMAT = new ISO8601DateFormatWithMilliseconds();

   private final URI uri;
   /**
    * The capacities 3 and 4 match the number of converters the constructors add.
    */
   private final List<MessageConverter> defaultConverters     = new ArrayList<MessageConverter>(3);
   private final List<HttpMessageConverter<?>> defaultHttpConverters = new ArrayList<HttpMessageConverter<?>>(4);
   private final CompositeMessageConverter messageConverter;
   private TaskScheduler taskScheduler;
   private int taskSchedulerPoolSize;
   private SSLContext sslContext;
   private HostnameVerifier hostnameVerifier;
   private CafeAbstractTrustManager trustManager;
   private ConnectionConfiguration connectionConfiguration;
   
   /**
    * Internal factory to create several event clients to the same server, the host of service is the base uri of the event broker service.
    * It must not contain the root path eg. /event-broker-service
    * 
    * @param rootEventBrokerServiceUri is the root service uri of the event broker service or a subset those without root path (check implementation).
    * @param sslContext the sslContext to use, must not be null
    * @param hostnameVerifier to use
    */
   public EventWebSocketStompClientFactory(URI rootEventBrokerServiceUri, SSLContext sslContext, HostnameVerifier hostnameVerifier) {

      // CompositeMessageConverter tries converters in list order and uses the first that converts,
      // so String and byte[] payloads bypass Jackson.
      this.defaultConverters.add(new StringMessageConverter());
      this.defaultConverters.add(new ByteArrayMessageConverter());

      DefaultContentTypeResolver contentTypeResolver = new DefaultContentTypeResolver();
      // Messages without a content type are treated as JSON.
      contentTypeResolver.setDefaultMimeType(MimeTypeUtils.APPLICATION_JSON);
      MappingJackson2MessageConverter msgConverter = new MappingJackson2MessageConverter();
      msgConverter.setContentTypeResolver(contentTypeResolver);

      ObjectMapper objectMapper = msgConverter.getObjectMapper();
      objectMapper.registerModule(new CafeJacksonModule());
      // Dates are written as ISO-8601 text with milliseconds, not epoch numbers. Unknown JSON
      // properties are ignored instead of failing deserialization.
      objectMapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
      objectMapper.setDateFormat(ISO8601_DATE_FORMAT);
      objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

      this.defaultConverters.add(msgConverter);
      this.defaultHttpConverters.add(new ByteArrayHttpMessageConverter());
      this.defaultHttpConverters.add(new StringHttpMessageConverter());
      this.defaultHttpConverters.add(new ResourceHttpMessageConverter());
      // The HTTP JSON converter reuses the same mapper, so the polling transport and STOMP
      // payloads follow the same date and unknown-field rules.
      this.defaultHttpConverters.add(new MappingJackson2HttpMessageConverter(objectMapper));

      this.messageConverter = new CompositeMessageConverter(this.defaultConverters);
      this.taskSchedulerPoolSize = DEFAULT_THREAD_POOL_SIZE;
      // build the good uris
      this.uri = buildWebSocketUri(rootEventBrokerServiceUri);
      // trustManager stays null here, so every client from this instance takes the SSLContext
      // branches.
      this.sslContext = sslContext;
      this.hostnameVerifier = hostnameVerifier;
      this.connectionConfiguration = ConnectionConfiguration.defaultConfiguration();
   }
   
   /**
    * Internal factory to create several event clients to the same server, the host of service is the base uri of the event broker service.
    * It must not contain the root path eg. /event-broker-service
    * 
    * @param rootEventBrokerServiceUri is the root service uri of the event broker service or a subset those without root path (check implementation).
    * @param trustManager the trustManager to use must not be null
    */
   public EventWebSocketStompClientFactory(URI rootEventBrokerServiceUri, CafeAbstractTrustManager trustManager) {
      // This mirrors the other constructor step by step, so keep the two in step when changing the
      // converter setup.
      this.defaultConverters.add(new StringMessageConverter());
      this.defaultConverters.add(new ByteArrayMessageConverter());
      
      DefaultContentTypeResolver contentTypeResolver = new DefaultContentTypeResolver();
      contentTypeResolver.setDefaultMimeType(MimeTypeUtils.APPLICATION_JSON);
      MappingJackson2MessageConverter msgConverter = new MappingJackson2MessageConverter();
      msgConverter.setContentTypeResolver(contentTypeResolver);
      
      ObjectMapper objectMapper = msgConverter.getObjectMapper();
      objectMapper.registerModule(new CafeJacksonModule());
      objectMapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
      objectMapper.setDateFormat(ISO8601_DATE_FORMAT);
      objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
      
      this.defaultConverters.add(msgConverter);
      this.defaultHttpConverters.add(new ByteArrayHttpMessageConverter());
      this.defaultHttpConverters.add(new StringHttpMessageConverter());
      this.defaultHttpConverters.add(new ResourceHttpMessageConverter());
      this.defaultHttpConverters.add(new MappingJackson2HttpMessageConverter(objectMapper));
      
      this.messageConverter = new CompositeMessageConverter(this.defaultConverters);
      this.taskSchedulerPoolSize = DEFAULT_THREAD_POOL_SIZE;
      // build the good uris
      this.uri = buildWebSocketUri(rootEventBrokerServiceUri);
      // sslContext and hostnameVerifier stay null here, so the trust manager branches are always
      // taken.
      this.trustManager = trustManager;
      this.connectionConfiguration = ConnectionConfiguration.defaultConfiguration();
   }


   /**
    * Constructs a {@link EventWebSocketStompClient} to the event broker server given by the root uri.
    * The security is based on the security of the service that reachable are given by the root uri (check implementation).
    * The new client gets initialized with the default taskscheduler and heartbeat {120000,120000}.
    * The client must be disconnected appropriately when not in use.
    * 
    * @return the new client, or null if no websocket client could be created
    */
   public final EventWebSocketStompClient createStompWebsocketClient(Authentication authentication) {
      logger.debug("About to create native websocket client.");



      WebSocketTransportConfiguerSupport webSocketTransportConfiguerSupport = new WebSocketTransportConfiguerSupport();
      // Creates a spring websocket client
      WebSocketClient nativeWsClient = null;
      // A trust manager takes precedence over the SSLContext whenever one is set.
      if (this.trustManager != null) {
         nativeWsClient = webSocketTransportConfiguerSupport.createWebSocketClientIfPresent(this.trustManager,
                 authentication, null);
      } else {
         nativeWsClient = webSocketTransportConfiguerSupport.createWebSocketClientIfPresent(this.sslContext,
                 authentication, null);
      }

      UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromUri(this.uri);
      URI rawWsUri = uriBuilder.pathSegment(RAW_WEBSOCKETS_PATH).build().toUri();
           
      logger.info("Creating native websocket client to [{}]", rawWsUri);
      // This returns null whenever nativeWsClient is null.
      return doCreateEventWebsocketClient(nativeWsClient,rawWsUri);
   }
   
   /**
    * Constructs a {@link EventWebSocketStompClient} to the event broker server given by the root uri.
    * The security is based on the security of the service that reachable are given by the root uri (check implementation).
    * This type of client has to be used for servers that don't support native websocket or when behind certain proxies.
    * The new client gets initialized with the default taskscheduler and heartbeat {120000,120000}.
    * The client must be disconnected appropriately when not in use.
    * 
    * @return the new long polling client
    */
   public final EventWebSocketStompClient createPollingWebsocketClient(Authentication authentication, WebSocketHttpHeaders requestHeaders) {
      logger.debug("About to create long polling stomp client.");
      
      List<Transport> transports = new ArrayList<Transport>();
      
      // instantiates a custom RestTemplate (XhrTransport)
      RestTemplate restTemplate = createRestTemplate(authentication);
      // Null headers are replaced by an empty set, so the transport always receives a headers
      // object.
      if(null==requestHeaders){
         requestHeaders = new WebSocketHttpHeaders();
      }
      
      // Creates a spring sockjs client
      RestTemplateXhrTransport transport = new RestTemplateXhrTransport(restTemplate);
      transport.setRequestHeaders(requestHeaders);
      transports.add(transport);
      // SockJS is given only the XHR transport, so this client always long-polls over HTTP.
      WebSocketClient pollingWsClient = new SockJsClient(transports);
      
      logger.info("Creating long polling stomp client to [{}]", this.uri);
      return doCreateEventWebsocketClient(pollingWsClient,this.uri);
   }

   /**
    * Return an instance of a {@link EventWebSocketStompClient} with the provided webSocketClient and the given connect uri, using the default message converter.
    * If the webSocketClient is null, it returns null.
    * 
    * @param webSocketClient to use
    * @param uri to "connect to"
    * @return a new instance of a {@link EventWebSocketStompClient}, can be null
    */
   private EventWebSocketStompClient doCreateEventWebsocketClient(WebSocketClient webSocketClient,URI uri) {
      EventWebSocketStompClient stompClient = null;
      if(webSocketClient != null){
         stompClient = new EventWebSocketStompClient(webSocketClient, uri, messageConverter);
          // getTaskScheduler() creates one scheduler lazily, and every client from this factory
          // shares it.
          stompClient.setTaskScheduler(getTaskScheduler());
          // The heartbeat is in milliseconds: 120000 = 2 minutes for both send and receive, driven
          // by the scheduler set above.
          stompClient.setDefaultHeartbeat(new long[] { 120000, 120000 });
          // The client is started here, so callers receive a running client.
          stompClient.start();                  
      }      
      return stompClient;
   }
   
   /**
    * Return a new instance of rest template configured with the default http message converters and the registered interceptors, currently trace and metric, if present.
    * 
    * @param authentication {@link Authentication}
    * @return rest template, must not be null
    */
   private RestTemplate createRestTemplate(Authentication authentication) {
      HttpClient httpClient;
      if (this.trustManager != null) {
         // Only this HTTP path uses connectionConfiguration; the native websocket branch does not
         // receive it.
         httpClient = HttpClientFactory.getInstance().makeClient(this.uri, authentication, this.trustManager, this.connectionConfiguration);
      } else {
         httpClient = HttpClientFactory.getInstance().makeClient(this.uri, authentication, this.sslContext, this.hostnameVerifier, this.connectionConfiguration);
      }

      // instantiates a custom RestTemplate (XhrTransport)
      RestTemplate restTemplate = new RestTemplate(this.defaultHttpConverters);
      restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory(httpClient));

      List<ClientHttpRequestInterceptor> restInterceptors = new ArrayList<ClientHttpRequestInterceptor>();
      TraceHttpRequestInterceptor traceInterceptor = new TraceHttpRequestInterceptor();
      // The trace interceptor is always added first; metrics, when present, runs after it.
      restInterceptors.add(traceInterceptor);

 
      // register metrics client interceptor, if present
      if (metricsPresent) {
         try {
            // Loading the class by name avoids a compile-time dependency on the metrics module.
            // Any failure aborts building the template with an IllegalStateException.
            Class<?> metricsRequestInterceptorClass = ClassUtils.forName(
                    METRICS_INTERCEPTOR_CLASSNAME, EventWebSocketStompClientFactory.class.getClassLoader());
            ClientHttpRequestInterceptor metricsInterceptor = (ClientHttpRequestInterceptor) metricsRequestInterceptorClass
                    .newInstance();
            restInterceptors.add(metricsInterceptor);
         } catch (Throwable ex) {
            throw new IllegalStateException("Failed to instantiate:"
                    + METRICS_INTERCEPTOR_CLASSNAME, ex);
         }

      }

      restTemplate.setInterceptors(restInterceptors);
      return restTemplate;
   }

   public void setTaskScheduler(TaskScheduler taskScheduler) {
      this.taskScheduler = taskScheduler;
   }

   public TaskScheduler getTaskScheduler() {
      // The scheduler is created once, on first use. Later setTaskSchedulerPoolSize calls do not
      // resize it.
      if (this.taskScheduler == null) {
         ThreadPoolTaskScheduler threadPoolTaskScheduler = new ThreadPoolTaskScheduler();
         // A pool size of 0 or less falls back to 2 threads.
         threadPoolTaskScheduler.setPoolSize(this.taskSchedulerPoolSize > 0 ? this.taskSchedulerPoolSize : DEFAULT_THREAD_POOL_SIZE);
         // This initializes the executor; an uninitialized ThreadPoolTaskScheduler refuses to
         // schedule tasks.
         threadPoolTaskScheduler.afterPropertiesSet();
         this.taskScheduler = threadPoolTaskScheduler;
      }
      return this.taskScheduler;
   }
   /**
    * Sets the connection configuration (proxy, timeout ...)
    * 
    * @param connectionConfiguration must not be null
    */
   public void setConnectionConfiguration(ConnectionConfiguration connectionConfiguration) {
      // This affects only HTTP clients built afterwards, for the polling transport.
      this.connectionConfiguration = connectionConfiguration;
   }

   /**
    * Generates a uri to web socket endpoint using the specified service uri.
    */
   private final URI buildWebSocketUri(URI rootEventBrokerServiceUri) {
      UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromUri(rootEventBrokerServiceUri);
      // The scheme is forced to wss whatever the input scheme is, such as http or https.
      uriBuilder.scheme("wss");
      uriBuilder.pathSegment(WEBSOCKETS_ROOT_PATH);
      URI uri = uriBuilder.build().toUri();
      return uri;
   }

   /**
    * Sets the thread pool size for the default task scheduler
    * 
    * @param taskSchedulerPoolSize The thread pool size (default is 2).
    */
   public void setTaskSchedulerPoolSize(int taskSchedulerPoolSize) {
      // This takes effect only before the first getTaskScheduler() call, and only if no scheduler
      // was set explicitly.
      this.taskSchedulerPoolSize = taskSchedulerPoolSize;
   }

}
