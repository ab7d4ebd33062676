package com.vmware.vcac.platform.event.broker.client.websocket;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.websocket.WebSocketContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.AsyncListenableTaskExecutor;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.util.ClassUtils;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.socket.WebSocketExtension;
import org.springframework.web.socket.WebSocketHandler;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.WebSocketClient;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.util.UriComponentsBuilder;

public class WebSocketTransportConfiguerSupport {
   private static final Logger logger = LoggerFactory.getLogger(WebSocketTransportConfiguerSupport.class);

   private static final boolean tomcatWsPresent = ClassUtils.isPresent("org.apache.tomcat.websocket.WsWebSocketContainer", WebSocketTransportConfiguerSupport.class.getClassLoader());
   private static final boolean tyrusWsPresent = ClassUtils.isPresent("org.glassfish.tyrus.container.grizzly.client.GrizzlyContainerProvider", WebSocketTransportConfiguerSupport.class.getClassLoader());

   private final WebSocketContainerConfiguer webSocketContainerConfiguer;

   /**
    * Create an instance using the default {@link WebSocketContainer} configuration if suitable found
    * @throws java.lang.IllegalStateException if the default configuration cannot be instantiated
    * @see #initWebSocketContainerConfiguer()
    */
   public WebSocketTransportConfiguerSupport() {
      this(initWebSocketContainerConfiguer());
   }

   /**
    * Create an instance using the given {@link WebSocketContainerConfiguer}
    * @param webSocketContainerConfiguer a configuration instance
    */
   public WebSocketTransportConfiguerSupport(WebSocketContainerConfiguer webSocketContainerConfiguer) {
      this.webSocketContainerConfiguer = webSocketContainerConfiguer;
   }

   /**
    * Create a {@link WebSocketClient} instance using the default {@link WebSocketContainerConfiguer} configuration if suitable found
    * @param sslContext ssl context
    * @param authentication authentication
    * @param taskExecutor task executor
    * @return configured {@link WebSocketClient} if the default (suitable) {@link WebSocketContainerConfiguer} provided {@link javax.websocket.WebSocketContainer},
    *         otherwise {@code null}
    * @see WebSocketTransportConfiguerSupport#initWebSocketContainerConfiguer()
    */
   public WebSocketClient createWebSocketClientIfPresent(SSLContext sslContext, Authentication authentication, AsyncListenableTaskExecutor taskExecutor) {
      return doCreateWebSocketClientIfPresent(sslContext, authentication, taskExecutor);
   }

   /**
    * Create a {@link WebSocketClient} instance using the default {@link WebSocketContainerConfiguer} configuration if suitable found
    * @param trustManager a encapsulation of ssl context
    * @param authentication authentication
    * @param taskExecutor task executor
    * @return configured {@link WebSocketClient} if the default (suitable) {@link WebSocketContainerConfiguer} provided {@link javax.websocket.WebSocketContainer},
    *         otherwise {@code null}
    * @see WebSocketTransportConfiguerSupport#initWebSocketContainerConfiguer()
    */
   public WebSocketClient createWebSocketClientIfPresent(CafeAbstractTrustManager trustManager, Authentication authentication, AsyncListenableTaskExecutor taskExecutor) {
      return doCreateWebSocketClientIfPresent(trustManager.getSSLContext(), authentication, taskExecutor);
   }

   private WebSocketClient doCreateWebSocketClientIfPresent(SSLContext sslContext, final Authentication authentication, AsyncListenableTaskExecutor taskExecutor) {
      if (webSocketContainerConfiguer != null) {
         WebSocketContainer webSocketContainer = webSocketContainerConfiguer.configure(sslContext, authentication);
         if (webSocketContainer == null) {
            return null;
         }
         StandardWebSocketClient webSocketClient = new StandardWebSocketClient(webSocketContainer) {
            @Override
            protected ListenableFuture<WebSocketSession> doHandshakeInternal(WebSocketHandler webSocketHandler, HttpHeaders headers, URI uri, List<String> protocols,
                                                                             List<WebSocketExtension> extensions, Map<String, Object> attributes) {
               // pre-process the request by the Authentication
               UriComponentsBuilder builder = UriComponentsBuilder.fromUri(uri);
               String scheme = uri.getScheme();
               if (!scheme.startsWith("http")) {
                  scheme = "wss".equals(scheme) ? "https" : "http";
               }
               builder.scheme(scheme);
               authentication.postProcessRequest(builder.build().toUri(), HttpMethod.GET.name(), headers, new byte[0]);
               return super.doHandshakeInternal(webSocketHandler, headers, uri, protocols, extensions, attributes);
            }
         };
         // without an executor of the caller's, the client's own runs the handshake, so that the
         // caller's wait for the session is bounded by its connect timeout
         if (taskExecutor != null) {
            webSocketClient.setTaskExecutor(taskExecutor);
         }
         return webSocketClient;
      }
      logger.info("No suitable default WebSocketContainerConfiguer found");
      return null;
   }

   private static WebSocketContainerConfiguer initWebSocketContainerConfiguer() {
      String className;
      if (tyrusWsPresent) {
         className = "com.vmware.vcac.platform.event.broker.client.websocket.TyrusWebSocketContainerConfiguer";
      } else if (tomcatWsPresent) {
         className = "com.vmware.vcac.platform.event.broker.client.websocket.TomcatWebSocketContainerConfiguer";
      } else {
         logger.info("No suitable default WebSocketContainerConfiguer found");
         return null;
      }

      try {
         Class<?> clazz = ClassUtils.forName(className, WebSocketTransportConfiguerSupport.class.getClassLoader());
         return (WebSocketContainerConfiguer) clazz.newInstance();
      } catch (Throwable ex) {
         throw new IllegalStateException("Failed to instantiate WebSocketContainerConfiguer: " + className, ex);
      }
   }

}
