/*
 * Supplies a Tomcat WsWebSocketContainer whose connectToServer puts the given SSL context into
 * each endpoint configuration's user properties before connecting. Connections opened through this
 * container then pick up that context from the configuration.
 */
package com.vmware.vcac.platform.event.broker.client.websocket;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;

import javax.net.ssl.SSLContext;
import javax.websocket.ClientEndpointConfig;
import javax.websocket.DeploymentException;
import javax.websocket.Endpoint;
import javax.websocket.Session;
import javax.websocket.WebSocketContainer;

import org.apache.tomcat.websocket.Constants;
import org.apache.tomcat.websocket.WsWebSocketContainer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link javax.websocket.WebSocketContainer} configuration (<a href="http://tomcat.apache.org">Apache Tomcat</a> specific)
 */
public class TomcatWebSocketContainerConfiguer implements WebSocketContainerConfiguer {
   private static final Logger logger = LoggerFactory.getLogger(TomcatWebSocketContainerConfiguer.class);

   @Override
   public WebSocketContainer configure(SSLContext sslContext, Authentication authentication) {
      logger.debug("Configure 'Tomcat WsWebSocketContainer'");
      // Tomcat takes the ssl context per connection, from the endpoint configuration's user properties
      return new WsWebSocketContainer() {
         @Override
         public Session connectToServer(Endpoint endpoint, ClientEndpointConfig clientEndpointConfiguration, URI path) throws DeploymentException {
            // With a null context the endpoint configuration is passed on exactly as given.
            if (sslContext != null) {
               // Because of putIfAbsent, a context the caller already stored under this key wins
               // over the one given here.
               clientEndpointConfiguration.getUserProperties().putIfAbsent(Constants.SSL_CONTEXT_PROPERTY, sslContext);
            }
            return super.connectToServer(endpoint, clientEndpointConfiguration, path);
         }
      };
   }
}
