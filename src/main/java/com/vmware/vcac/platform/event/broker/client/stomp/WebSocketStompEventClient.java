/*
 * Wraps one EventWebSocketStompClient and its URI as a websocket-type event client; every session
 * manager it creates is a new StompSessionManagerImpl sharing that one STOMP client.
 */
package com.vmware.vcac.platform.event.broker.client.stomp;

import com.vmware.vcac.platform.event.broker.client.EventClient;
import com.vmware.vcac.platform.event.broker.client.EventClientVisitor;
import com.vmware.vcac.platform.event.broker.client.EventWebSocketStompClient;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManager;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManagerImpl;

import java.net.URI;

/**
 * The event client that publishes and subscribes with STOMP over a websocket. Each session manager
 * it creates opens its own STOMP session through the one {@link EventWebSocketStompClient}.
 */
public class WebSocketStompEventClient implements EventClient {

   private final URI uri;
   private final EventWebSocketStompClient stompClient;

   public WebSocketStompEventClient(URI uri, EventWebSocketStompClient stompClient) {
      this.uri = uri;
      this.stompClient = stompClient;
   }

   @Override
   public EventClientType getType() {
      return EventClientType.WEBSOCKET;
   }

   @Override
   public StompSessionManager createEventSessionManager(String name) {
      // A new manager on each call, named as given; the URI is not passed to it, only the shared
      // STOMP client.
      return new StompSessionManagerImpl(name, stompClient);
   }

   @Override
   public void accept(EventClientVisitor visitor) {
      // Dispatches to the visitor's visit overload for this concrete type.
      visitor.visit(this);
   }

   @Override
   public URI getUri() {
      return uri;
   }

   public EventWebSocketStompClient getStompClient() {
      return stompClient;
   }

   @Override
   public String toString() {
      // Shows only the URI; StompEventSubscribeManager.connect logs this string.
      return getClass().getSimpleName() + "[uri=" + uri + "]";
   }
}
