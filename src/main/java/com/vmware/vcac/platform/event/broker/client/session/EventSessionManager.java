package com.vmware.vcac.platform.event.broker.client.session;

import com.vmware.vcac.platform.event.broker.client.handler.EventSubscribeHandler;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;

/**
 * A session to the event broker, as one {@link com.vmware.vcac.platform.event.broker.client.EventClient}
 * creates it: it creates the producers and subscribe handlers that share the session.
 *
 * @see com.vmware.vcac.platform.event.broker.client.rest.RestSessionManagerImpl
 * @see StompSessionManagerImpl
 */
public interface EventSessionManager {

   /**
    * The name given by the client when the session manager was created.
    */
   String getName();

   /**
    * Open the session to the broker.
    */
   void connectSession();

   /**
    * Close the session to the broker.
    */
   void destroySession();

   EventProducer createEventProducer(String name);

   EventSubscribeHandler createEventSubscribeHandler(String name);

   void accept(EventSessionManagerVisitor visitor);
}
