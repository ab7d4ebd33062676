package com.vmware.vcac.platform.event.broker.client.websocket;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import javax.net.ssl.SSLContext;
import javax.websocket.WebSocketContainer;

/**
 * {@link javax.websocket.WebSocketContainer} configuration
 */
public interface WebSocketContainerConfiguer {

   /**
    * Provide the configuration of the {@link javax.websocket.WebSocketContainer}
    * @param sslContext ssl context
    * @param authentication authentication
    * @return configured web socket container or {@code null}
    */
   WebSocketContainer configure(SSLContext sslContext, Authentication authentication);
}
