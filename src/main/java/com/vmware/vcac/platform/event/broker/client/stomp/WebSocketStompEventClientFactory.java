package com.vmware.vcac.platform.event.broker.client.stomp;

import com.vmware.vcac.platform.event.broker.client.EventClientFactory;
import com.vmware.vcac.platform.event.broker.client.EventWebSocketStompClient;
import com.vmware.vcac.platform.event.broker.client.EventWebSocketStompClientFactory;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import java.net.URI;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.springframework.web.socket.WebSocketHttpHeaders;

/**
 * The websocket variant of the client factory. The STOMP clients themselves are built by an
 * {@link EventWebSocketStompClientFactory} on the same root URI and security.
 */
public class WebSocketStompEventClientFactory extends EventClientFactory {

   private final EventWebSocketStompClientFactory stompClientFactory;

   @Deprecated
   public WebSocketStompEventClientFactory(URI rootEventBrokerServiceUri, SSLContext sslContext,
         HostnameVerifier hostnameVerifier) {
      super(rootEventBrokerServiceUri, sslContext, hostnameVerifier);
      stompClientFactory = new EventWebSocketStompClientFactory(rootEventBrokerServiceUri, sslContext, hostnameVerifier);
   }

   public WebSocketStompEventClientFactory(URI rootEventBrokerServiceUri, CafeAbstractTrustManager trustManager) {
      super(rootEventBrokerServiceUri, trustManager);
      stompClientFactory = new EventWebSocketStompClientFactory(rootEventBrokerServiceUri, trustManager);
   }

   /**
    * @return a client on a native websocket, or null when no websocket container is present
    */
   @Override
   public WebSocketStompEventClient createClient(Authentication authentication) {
      return wrap(stompClientFactory.createStompWebsocketClient(authentication));
   }

   /**
    * @return a client that long-polls over HTTP, for servers or proxies without websocket
    */
   public WebSocketStompEventClient createPollingWebsocketClient(Authentication authentication,
         WebSocketHttpHeaders requestHeaders) {
      return wrap(stompClientFactory.createPollingWebsocketClient(authentication, requestHeaders));
   }

   @Override
   public void setConnectionConfiguration(ConnectionConfiguration connectionConfiguration) {
      super.setConnectionConfiguration(connectionConfiguration);
      stompClientFactory.setConnectionConfiguration(connectionConfiguration);
   }

   private WebSocketStompEventClient wrap(EventWebSocketStompClient stompClient) {
      return stompClient == null ? null : new WebSocketStompEventClient(getURI(), stompClient);
   }
}
