/*
 * Extends Spring's WebSocketStompClient so that the endpoint URI is fixed at construction and
 * callers connect with only a handler and headers, and so that each new session is a
 * WebSocketStompEventSession. The constructor applies an optional message converter and the
 * inbound size limit, and createSession copies the client's converter, scheduler and receipt time
 * limit onto every session it builds.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.platform.event.broker.client.stomp.WebSocketStompEventSession;

import java.net.URI;

import org.springframework.messaging.converter.CompositeMessageConverter;
import org.springframework.messaging.simp.stomp.ConnectionHandlingStompSession;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandler;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.client.WebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

/**
 * Adaption of the Spring {@link WebSocketStompClient} that using a provided client {@link WebSocketClient} and sets the
 * message converter. It sets an inbound message size limit of 1MB for the client.
 */
public class EventWebSocketStompClient extends WebSocketStompClient {

   private final URI uri;
   /**
    * 1024 * 1024 = 1,048,576 bytes; it is read only in the constructor, so changing the field
    * afterwards has no effect.
    */
   private int eventInboundMessageSizeLimit = 1024 * 1024;
   
   public EventWebSocketStompClient(WebSocketClient webSocketClient, URI uri) {
      this(webSocketClient, uri,null);
   }
   
   public EventWebSocketStompClient(WebSocketClient webSocketClient, URI uri, CompositeMessageConverter messageConverter) {
      super(webSocketClient);
      this.uri = uri;
      // A null converter leaves the superclass default in place.
      if(messageConverter != null){
         super.setMessageConverter(messageConverter);
      }
      super.setInboundMessageSizeLimit(eventInboundMessageSizeLimit);
   }
   
   
   
   /**
    * Any URI the caller has in mind is ignored; the one given at construction is always used.
    */
   public ListenableFuture<StompSession> connect(StompSessionHandler sessionHandler, WebSocketHttpHeaders handshakeHeaders, StompHeaders connectHeaders) {
      return super.connect(uri, handshakeHeaders, connectHeaders, sessionHandler);
   }


   protected ConnectionHandlingStompSession createSession(StompHeaders connectHeaders, StompSessionHandler handler) {
      // Applies the client's defaults, such as the heartbeat, before the session keeps the
      // headers.
      connectHeaders = this.processConnectHeaders(connectHeaders);
      WebSocketStompEventSession session = new WebSocketStompEventSession(handler, connectHeaders);
      session.setMessageConverter(this.getMessageConverter());
      session.setTaskScheduler(this.getTaskScheduler());
      session.setReceiptTimeLimit(this.getReceiptTimeLimit());
      return session;
  
   }
}
