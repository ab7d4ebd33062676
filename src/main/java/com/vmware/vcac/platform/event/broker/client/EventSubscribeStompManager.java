package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.handler.EventSubscribeStompHandler;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.event.broker.client.producer.StompEventProducer;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManager;
import com.vmware.vcac.platform.event.broker.client.session.StompSessionManagerImpl;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages the STOMP connection, it does provide functionality to
 * <li/>connect to server, use {@link #connect(int)}.
 * <li/>subscribe to events, use {@link #subscribe(String, String, EventListener)}
 * respectively {@link #subscribe(String, String, ReplyListener)}.
 * <li/>unsubscribe events, use {@link #unsubscribe(String)}
 * <li/>disconnect from server, use {@link #disconnect()}
 *
 */
public class EventSubscribeStompManager implements EventProducer{
   private final Logger                     logger = LoggerFactory.getLogger(getClass());
   
   private EventSubscribeStompHandler stompMessageHandler;
   private EventWebSocketStompClient        webSocketStompClient;
   private WebSocketSessionListener         socketSessionListener;
   private StompSessionManager stompSessionManager;
   private StompEventProducer eventProducer;
   
   /**
    * -1 means "not set": only a value above 0 reaches the handler, so 0 or a negative count leaves
    * the handler's own notifier pool size in place.
    */
   private int numberOfEventProcessingThreads               = -1;
   
   public EventSubscribeStompManager(WebSocketSessionListener socketSessionListener, EventWebSocketStompClient webSocketStompClient) {
      this.webSocketStompClient = webSocketStompClient;
      this.socketSessionListener = socketSessionListener;
   }
   
   public EventSubscribeStompManager(WebSocketSessionListener socketSessionListener, EventWebSocketStompClient webSocketStompClient, int numberOfEventProcessingThreads) {
      this.webSocketStompClient = webSocketStompClient;
      this.socketSessionListener = socketSessionListener;
      this.numberOfEventProcessingThreads = numberOfEventProcessingThreads;
   }
   
   /**
    * Initialize and connect to server. Throw exception on error.
    * 
    * @param sessionConnectTimeout
    */
   public void connect(int sessionConnectTimeout){
      connect(null,sessionConnectTimeout);
   }
   /**
    * Initialize and connect to server. Throw exception on error.
    * 
    * @param replyEventMessageSender allows to set an alternative, the {@link EventProducer} will not get used.
    * @param sessionConnectTimeout
    */
   public void connect(ReplyEventMessageSender replyEventMessageSender, int sessionConnectTimeout){
      logger.info("About to open session to server using [{}], connectTimeout is set to [{}]", webSocketStompClient, sessionConnectTimeout);
      // Each connect builds a new session manager, producer and handler and overwrites the fields;
      // disconnect() acts only on the most recent set.
      stompSessionManager = new StompSessionManagerImpl(webSocketStompClient);
      stompSessionManager.connectSession(sessionConnectTimeout);
      
      // The producer is built on the session manager that was connected just above, so publishing
      // shares that one STOMP session.
      this.eventProducer = new StompEventProducer(this.stompSessionManager);
      this.eventProducer.connect();
      
      // subscription
      this.stompMessageHandler =  new EventSubscribeStompHandler(stompSessionManager,socketSessionListener);
      // With no sender supplied, reply events go out through this manager's own
      // StompEventProducer.
      if(null==replyEventMessageSender){
         replyEventMessageSender = eventProducer;
      }
      this.stompMessageHandler.setReplayEventMessageSender(replyEventMessageSender);
      
      if (this.numberOfEventProcessingThreads > 0) {
         this.stompMessageHandler.setNotifierPoolSize(this.numberOfEventProcessingThreads);
      }
      
      // The handler connects only after its reply sender and optional pool size are set.
      this.stompMessageHandler.connect();
   }

   /**
    * Disconnect from server.
    * @return A list of STOMP subscriptions that have been disconnected, and their respective event listeners
    */
   public Collection<EventSubscribeStompHandler.SubscriptionHolder<? extends BaseEvent>> disconnect(){
      // Calling this before connect() throws a NullPointerException, because the producer, handler
      // and session manager are still null.
      this.eventProducer.disconnect();
      this.stompMessageHandler.disconnect();

      this.stompSessionManager.destroySession();
      
      // The subscriptions are read from the handler after the session is destroyed; this method
      // clears nothing itself.
      return this.stompMessageHandler.existingSubscriptions();
   }
   
   /**
    * Simplified version to create a subscription
    * 
    * @param subscriptionId
    * @param eventListener
    */
   public void subscribe(String subscriptionId, String destination, EventListener eventListener){
      // Requires a prior connect(); until then stompMessageHandler is null.
      this.stompMessageHandler.subscribe(subscriptionId, destination, eventListener);
   }
   
   /**
    * Simplified version to create a subscription
    * 
    * @param subscriptionId
    * @param replyListener
    */
   public void subscribe(String subscriptionId, String destination, ReplyListener replyListener){
      this.stompMessageHandler.subscribe(subscriptionId, destination, replyListener);
   }

   /**
    * Unsubscribes the event listener of an existing subscription.
    * 
    * @param subscriptionId
    */
   public void unsubscribe(String subscriptionId){
      this.stompMessageHandler.unsubscribe(subscriptionId);
   }

   /**
    * Checks whether a subscription with the given id exists.
    * 
    * @param subscriptionId
    * @return true, if listener is known
    */
   public boolean isSubscribed(String subscriptionId) {
      return this.stompMessageHandler.isSubscribed(subscriptionId);
   }
   

   @Override
   public String publishEvent(Event event) {
      // The producer's result is returned to the caller.
      return eventProducer.publishEvent(event);
   }

   @Override
   public void publishReplyEvent(ReplyEvent replyEvent) {
      eventProducer.publishReplyEvent(replyEvent);
      
   }

}
