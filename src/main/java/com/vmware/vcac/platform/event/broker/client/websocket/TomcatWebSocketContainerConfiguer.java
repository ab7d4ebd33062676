package com.vmware.vcac.platform.event.broker.client.websocket;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import javax.net.ssl.SSLContext;
import javax.websocket.WebSocketContainer;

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
      return new WsWebSocketContainer();
   }
}
