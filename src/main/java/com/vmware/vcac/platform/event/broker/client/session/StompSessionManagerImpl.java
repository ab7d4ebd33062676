/*
 * Keeps one STOMP session opened through an EventWebSocketStompClient and shares it with the
 * producers and subscribe handlers it creates. The client sees only a private dispatcher. The
 * dispatcher stores the session and its CONNECTED headers and passes the life-cycle callbacks on
 * to every handler registered with connect. connectSession blocks until the session is open or the
 * timeout passes. destroySession clears the session and disconnects it. A handler that registers
 * while the session is open gets afterConnected at once.
 */
package com.vmware.vcac.platform.event.broker.client.session;

import com.vmware.vcac.platform.event.broker.client.EventWebSocketStompClient;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.event.broker.client.producer.StompEventProducer;
import com.vmware.vcac.platform.event.broker.client.stomp.StompEventSubscribeHandler;
import com.vmware.vcac.platform.util.Assert;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.messaging.simp.stomp.DefaultStompSession;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandler;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.socket.WebSocketHttpHeaders;

/**
 * Keeps one STOMP session of an {@link EventWebSocketStompClient} and hands its life cycle events
 * on to every handler registered with {@link #connect(StompSessionHandler)}.
 */
public class StompSessionManagerImpl implements StompSessionManager {

   private static final Logger logger = LoggerFactory.getLogger(StompSessionManagerImpl.class);

   /**
    * Seconds to wait for the session when {@link #connectSession()} is called without a timeout.
    */
   private static final int DEFAULT_SESSION_CONNECT_TIMEOUT = 60;

   /**
    * Null when the one-argument constructor is used.
    */
   private final String name;
   private final EventWebSocketStompClient stompClient;
   /**
    * Copy-on-write, so the dispatcher can loop over a snapshot while handlers join or leave on
    * other threads.
    */
   private final List<StompSessionHandler> sessionHandlers = new CopyOnWriteArrayList<>();
   /**
    * Passed to every stompClient.connect call, so it sees the life cycle of each session this
    * manager opens.
    */
   private final DispatchingSessionHandler dispatcher = new DispatchingSessionHandler();
   /**
    * Volatile because getStompSession, connect and isAutoReceiptEnabled read it without the lock,
    * and the dispatcher's afterConnected writes it outside the lock.
    */
   private volatile StompSession stompSession;
   /**
    * Headers of the last CONNECTED frame, handed to handlers that register after the session
    * opened.
    */
   private volatile StompHeaders connectedHeaders;

   public StompSessionManagerImpl(EventWebSocketStompClient stompClient) {
      this(null, stompClient);
   }

   public StompSessionManagerImpl(String name, EventWebSocketStompClient stompClient) {
      Assert.notNull(stompClient, "'stompClient' is required.");
      this.name = name;
      this.stompClient = stompClient;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void connectSession() {
      connectSession(DEFAULT_SESSION_CONNECT_TIMEOUT);
   }

   @Override
   public synchronized void connectSession(int sessionConnectTimeout) {
      // An open session is kept; a session that exists but has dropped is replaced by a new
      // connect.
      if (stompSession != null && stompSession.isConnected()) {
         return;
      }
      ListenableFuture<StompSession> future = null;
      try {
         // Each attempt uses fresh WebSocket and STOMP headers; the dispatcher's afterConnected
         // also stores the session and headers it receives.
         future = stompClient.connect(dispatcher, new WebSocketHttpHeaders(), new StompHeaders());
         // Waits at most sessionConnectTimeout seconds, for example 60 through connectSession(); a
         // TimeoutException falls into the general catch below.
         stompSession = future.get(sessionConnectTimeout, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         // Restores the interrupt flag, which future.get clears when it throws, so code further up
         // the stack still sees the interrupt.
         Thread.currentThread().interrupt();
         throw new IllegalStateException("Interrupted while connecting the STOMP session of " + this, e);
      } catch (Exception e) {
         if (future != null) {
            // The connect can still complete after a timeout; this callback then disconnects that
            // late session so it isn't left open, and it ignores a late failure.
            future.addCallback(session -> session.disconnect(), ex -> { });
         }
         throw new IllegalStateException("Unable to connect the STOMP session of " + this, e);
      }
   }

   @Override
   public synchronized void destroySession() {
      // The field is cleared before disconnecting, so readers such as getStompSession see no
      // session from this point on.
      StompSession session = stompSession;
      stompSession = null;
      // A session that has already dropped is only forgotten, not disconnected.
      if (session != null && session.isConnected()) {
         logger.info("Disconnecting STOMP session '{}'", session.getSessionId());
         session.disconnect();
      }
   }

   @Override
   public void connect(StompSessionHandler sessionHandler) {
      // Registered before the session check, so the handler also receives every later dispatch.
      sessionHandlers.add(sessionHandler);
      StompSession session = stompSession;
      if (session != null && session.isConnected()) {
         // Without this call, a handler registered after the session opened would never see
         // afterConnected.
         sessionHandler.afterConnected(session, connectedHeaders);
      }
   }

   @Override
   public void disconnect(StompSessionHandler sessionHandler) {
      // Does nothing when the handler isn't registered; the session stays open either way.
      sessionHandlers.remove(sessionHandler);
   }

   @Override
   public boolean isAutoReceiptEnabled() {
      StompSession session = stompSession;
      // Only Spring's DefaultStompSession reports auto-receipt; any other session type, or no
      // session, gives false.
      return session instanceof DefaultStompSession && ((DefaultStompSession) session).isAutoReceiptEnabled();
   }

   @Override
   public StompSession getStompSession() {
      return stompSession;
   }

   @Override
   public EventProducer createEventProducer(String name) {
      // The producer sends over this manager's session instead of opening its own.
      StompEventProducer eventProducer = new StompEventProducer(this);
      eventProducer.setName(name);
      return eventProducer;
   }

   @Override
   public StompEventSubscribeHandler createEventSubscribeHandler(String name) {
      return new StompEventSubscribeHandler(name, this);
   }

   @Override
   public void accept(EventSessionManagerVisitor visitor) {
      visitor.visit(this);
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "[name=" + name + ", session=" + stompSession + "]";
   }

   /**
    * The one handler the STOMP client knows: it passes each call on to the registered handlers.
    */
   private class DispatchingSessionHandler implements StompSessionHandler {

      @Override
      public void afterConnected(StompSession session, StompHeaders headers) {
         // The session is stored before the handlers are told, so they can already read it through
         // getStompSession.
         stompSession = session;
         connectedHeaders = headers;
         for (StompSessionHandler handler : sessionHandlers) {
            handler.afterConnected(session, headers);
         }
      }

      @Override
      public void handleException(StompSession session, StompCommand command, StompHeaders headers, byte[] payload,
            Throwable exception) {
         // Every registered handler gets the error, in the order they registered.
         for (StompSessionHandler handler : sessionHandlers) {
            handler.handleException(session, command, headers, payload, exception);
         }
      }

      @Override
      public void handleTransportError(StompSession session, Throwable exception) {
         for (StompSessionHandler handler : sessionHandlers) {
            handler.handleTransportError(session, exception);
         }
      }

      @Override
      public Type getPayloadType(StompHeaders headers) {
         // frames that belong to no subscription are typed and handled by the first handler
         Iterator<StompSessionHandler> handlers = sessionHandlers.iterator();
         // With no handler registered, payloads are typed as String.
         return handlers.hasNext() ? handlers.next().getPayloadType(headers) : String.class;
      }

      @Override
      public void handleFrame(StompHeaders headers, Object payload) {
         Iterator<StompSessionHandler> handlers = sessionHandlers.iterator();
         if (handlers.hasNext()) {
            handlers.next().handleFrame(headers, payload);
         } else {
            // With no handler registered, the frame is dropped after this warning.
            logger.warn("Unhandled frame: headers [{}], payload [{}]", headers, payload);
         }
      }
   }
}
