package com.vmware.vcac.platform.event.broker.client.session;

import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandler;

/**
 * A STOMP session over a websocket, shared by the producers and subscribe handlers created on it.
 * Each of them registers its own {@link StompSessionHandler} to be told of the session's life
 * cycle.
 */
public interface StompSessionManager extends EventSessionManager {

   /**
    * Open the session, waiting at most the given number of seconds. Throws
    * {@link IllegalStateException} when the session cannot be opened in that time.
    */
   void connectSession(int sessionConnectTimeout);

   /**
    * Register a handler; when the session is already open, its afterConnected is called at once.
    */
   void connect(StompSessionHandler sessionHandler);

   /**
    * Remove a handler registered with {@link #connect(StompSessionHandler)}.
    */
   void disconnect(StompSessionHandler sessionHandler);

   boolean isAutoReceiptEnabled();

   /**
    * @return the open session, or null when there is none
    */
   StompSession getStompSession();
}
