package com.vmware.vcac.platform.event.broker.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.platform.event.broker.client.rest.RestEventClientFactory;
import com.vmware.vcac.platform.event.broker.client.stomp.WebSocketStompEventClientFactory;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.impl.HttpClientFactory;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;
import com.vmware.vcac.platform.trace.httpclient.TraceHttpRequestInterceptor;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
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
import org.springframework.messaging.converter.DefaultContentTypeResolver;
import org.springframework.messaging.converter.MappingJackson2MessageConverter;
import org.springframework.messaging.converter.MessageConverter;
import org.springframework.messaging.converter.StringMessageConverter;
import org.springframework.util.ClassUtils;
import org.springframework.util.MimeTypeUtils;
import org.springframework.web.client.RestTemplate;

/**
 * Event client factory: creates client implementations to subscribe/publish event messages.
 *
 */
public abstract class EventClientFactory {

   private static final Logger logger = LoggerFactory.getLogger(EventClientFactory.class);

   private static final String METRICS_INTERCEPTOR_CLASSNAME = "com.vmware.vcac.platform.metrics.httpclient.MetricsHttpRequestInterceptor";

   /**
    * The metrics interceptor is optional. Its presence is checked once, at class load, so the
    * metrics module need not be on the classpath.
    */
   private static boolean metricsPresent = ClassUtils.isPresent(METRICS_INTERCEPTOR_CLASSNAME,
         WebSocketStompEventClientFactory.class.getClassLoader());

   /**
    * Resolves to "com.vmware.vcac.platform.event.broker.client.factory.default".
    */
   private static final String SYSTEM_PROP_TYPE =
      EventClientFactory.class.getPackage().getName() + ".factory.default";

   /**
    * Shared by every factory and filled once in the static block. Callers only ever get
    * unmodifiable views.
    */
   private static final List<MessageConverter> defaultConverters = new ArrayList<>(3);

   private static final List<HttpMessageConverter<?>> defaultHttpConverters = new ArrayList<>(4);

   static {
      defaultConverters.add(new StringMessageConverter());
      defaultConverters.add(new ByteArrayMessageConverter());
      DefaultContentTypeResolver resolver = new DefaultContentTypeResolver();
      // Messages without a content type are treated as JSON by the Jackson converter.
      resolver.setDefaultMimeType(MimeTypeUtils.APPLICATION_JSON);
      MappingJackson2MessageConverter converter = new MappingJackson2MessageConverter();
      converter.setContentTypeResolver(resolver);
      ObjectMapper objectMapper = converter.getObjectMapper();
      // This mapper is configured before the HTTP JSON converter below reuses it. STOMP and REST
      // payloads therefore serialize the same way, and moving this after that line would break
      // that.
      JsonHelper.configureJacksonMapper(objectMapper);
      defaultConverters.add(converter);

      // RestTemplate tries converters in list order, so byte[], String and Resource bodies are
      // handled before the JSON converter sees them.
      defaultHttpConverters.add(new ByteArrayHttpMessageConverter());
      defaultHttpConverters.add(new StringHttpMessageConverter());
      defaultHttpConverters.add(new ResourceHttpMessageConverter());
      defaultHttpConverters.add(new MappingJackson2HttpMessageConverter(objectMapper));
   }

   private final URI uri;
   private ConnectionConfiguration connectionConfiguration;
   /**
    * Hostname verifier used together with the SSL context.
    */
   private HostnameVerifier hostnameVerifier;

   /**
    * SSL context set by the deprecated constructor.
    */
   protected SSLContext sslContext;

   /**
    * Trust manager used to create the HTTP client.
    */
   protected CafeAbstractTrustManager trustManager;

   /**
    * Construct the event client factory.
    *
    * @param rootEventBrokerServiceUri
    *           the event broker service root URL
    * @param sslContext
    *           the {@link SSLContext}
    * @param hostnameVerifier
    *           the {@link javax.net.ssl.HostnameVerifier}
    */
   @Deprecated
   public EventClientFactory(URI rootEventBrokerServiceUri, SSLContext sslContext,
         HostnameVerifier hostnameVerifier) {
      // trustManager stays null, so createRestTemplate takes the SSL context and hostname verifier
      // path.
      uri = rootEventBrokerServiceUri;
      this.sslContext = sslContext;
      this.hostnameVerifier = hostnameVerifier;
      connectionConfiguration = ConnectionConfiguration.defaultConfiguration();
   }

   /**
    * Construct the event client factory.
    *
    * @param rootEventBrokerServiceUri
    *           the event broker service root URL
    * @param trustManager
    *           the {@link CafeAbstractTrustManager}
    */
   public EventClientFactory(URI rootEventBrokerServiceUri, CafeAbstractTrustManager trustManager) {
      // sslContext and hostnameVerifier stay null; createRestTemplate uses the trust manager
      // instead.
      uri = rootEventBrokerServiceUri;
      this.trustManager = trustManager;
      connectionConfiguration = ConnectionConfiguration.defaultConfiguration();
   }

   public static List<MessageConverter> getDefaultConverters() {
      return Collections.unmodifiableList(defaultConverters);
   }

   public static List<HttpMessageConverter<?>> getDefaultHttpConverters() {
      return Collections.unmodifiableList(defaultHttpConverters);
   }

   /**
    * Create the type specific factory instance.
    *
    * @param type
    *           the type of the factory to create
    * @param rootEventBrokerServiceUri
    *           the event broker service root URL
    * @param sslContext
    *           the {@link SSLContext}
    * @param hostnameVerifier
    *           the {@link javax.net.ssl.HostnameVerifier}
    */
   public static EventClientFactory getEventClientFactory(EventClient.EventClientType type,
         URI rootEventBrokerServiceUri, SSLContext sslContext, HostnameVerifier hostnameVerifier) {
      logger.debug("About to create factory of type '{}'", type);
      // A null type throws NullPointerException at the switch. The default branch only catches
      // enum constants added without a case.
      switch (type) {
         case WEBSOCKET:
            return new WebSocketStompEventClientFactory(rootEventBrokerServiceUri,
                  sslContext, hostnameVerifier);
         case REST:
            return new RestEventClientFactory(rootEventBrokerServiceUri, sslContext,
                  hostnameVerifier);
         default:
            String errorMsg = String.format("Unsupported factory type '%s'", type);
            logger.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
      }
   }

   /**
    * Create the type specific factory instance.
    *
    * @param type
    *           the type of the factory to create
    * @param rootEventBrokerServiceUri
    *           the event broker service root URL
    * @param trustManager
    *           the {@link CafeAbstractTrustManager}
    */
   public static EventClientFactory getEventClientFactory(EventClient.EventClientType type,
         URI rootEventBrokerServiceUri, CafeAbstractTrustManager trustManager) {
      logger.debug("About to create factory of type '{}'", type);
      // A null type throws NullPointerException at the switch. The default branch only catches
      // enum constants added without a case.
      switch (type) {
         case WEBSOCKET:
            return new WebSocketStompEventClientFactory(rootEventBrokerServiceUri, trustManager);
         case REST:
            return new RestEventClientFactory(rootEventBrokerServiceUri, trustManager);
         default:
            String errorMsg = String.format("Unsupported factory type '%s'", type);
            logger.error(errorMsg);
            throw new IllegalArgumentException(errorMsg);
      }
   }

   /**
    * Create the default factory type using system property.
    *
    * @param rootEventBrokerServiceUri
    *           the event broker service root URL
    * @param sslContext
    *           the {@link SSLContext}
    * @param hostnameVerifier
    *           the {@link javax.net.ssl.HostnameVerifier}
    */
   public static EventClientFactory getDefaultEventClientFactory(URI rootEventBrokerServiceUri,
         SSLContext sslContext, HostnameVerifier hostnameVerifier) {
      // Never fails on a bad property value; getDefaultType falls back to WEBSOCKET.
      EventClient.EventClientType type = getDefaultType();
      return getEventClientFactory(type, rootEventBrokerServiceUri, sslContext, hostnameVerifier);
   }

   /**
    * Create the default factory type using system property.
    *
    * @param rootEventBrokerServiceUri
    *           the event broker service root URL
    * @param trustManager
    *           the {@link CafeAbstractTrustManager}
    */
   public static EventClientFactory getDefaultEventClientFactory(URI rootEventBrokerServiceUri,
         CafeAbstractTrustManager trustManager) {
      EventClient.EventClientType type = getDefaultType();
      return getEventClientFactory(type, rootEventBrokerServiceUri, trustManager);
   }


   /**
    * Get the event broker service root URL.
    *
    * @return the root uri
    */
   public URI getURI() {
      return uri;
   }

   /**
    * Set the connection configuration to use to establish a secure connection to operate with the
    * provided uri.
    *
    * @param connectionConfiguration
    *           the connection configuration to use.
    */
   public void setConnectionConfiguration(ConnectionConfiguration connectionConfiguration) {
      // Replaces the default configuration. It only affects rest templates created after this
      // call.
      this.connectionConfiguration = connectionConfiguration;
   }

   /**
    * Create event client instance.
    *
    * @return the event client
    */
   public abstract EventClient createClient(Authentication authentication);

   /**
    * Each call builds a new HTTP client and template; nothing is cached.
    */
   protected RestTemplate createRestTemplate(Authentication authentication) {
      org.apache.http.client.HttpClient httpClient;
      // Prefer the trust manager when one is set.
      if (trustManager != null) {
         httpClient = HttpClientFactory.getInstance()
               .makeClient(uri, authentication, trustManager, connectionConfiguration);
      }
      else {
         httpClient = HttpClientFactory.getInstance()
               .makeClient(uri, authentication, sslContext, hostnameVerifier, connectionConfiguration);
      }
      RestTemplate template = new RestTemplate(getDefaultHttpConverters());

      template.setRequestFactory(new HttpComponentsClientHttpRequestFactory(httpClient));
      template.setMessageConverters(getDefaultHttpConverters());

      List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
      // The trace interceptor is always first; the metrics interceptor, when present, runs after
      // it.
      interceptors.add(new TraceHttpRequestInterceptor());

      // The class is looked up by name on every call. Any instantiation failure aborts template
      // creation instead of silently dropping metrics.
      if (metricsPresent) {
         try {
            Class<?> clazz = ClassUtils.forName(METRICS_INTERCEPTOR_CLASSNAME,
                  WebSocketStompEventClientFactory.class.getClassLoader());
               interceptors.add((ClientHttpRequestInterceptor) clazz.newInstance());
         }
         catch (Throwable ex) {
            throw new IllegalStateException("Failed to instantiate:" + METRICS_INTERCEPTOR_CLASSNAME, ex);
         }
      }

      template.setInterceptors(interceptors);
      return template;
   }

   private static EventClient.EventClientType getDefaultType() {
      // Defaults to WEBSOCKET when unset. valueOf is case-sensitive, so a value such as "rest" is
      // logged as unsupported and also falls back to WEBSOCKET.
      String type = System.getProperty(SYSTEM_PROP_TYPE, EventClient.EventClientType.WEBSOCKET.name());
      logger.debug("Default factory type is '{}'", type);
      try {
         return EventClient.EventClientType.valueOf(type);
      }
      catch (IllegalArgumentException e) {
         logger.error("Unsupported event client factory type '" + type + "'.", e);
         return EventClient.EventClientType.WEBSOCKET;
      }
   }
}
