/*
 * Contract for managing subscriptions: listeners are registered under an id and source id, connect
 * supplies the reply sender and thread limit, and holders can be listed.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.handler.SubscriptionHolder;

import java.util.Collection;

public interface EventSubscribeManager {

   void subscribe(String id, String sourceId, EventListener listener);

   void subscribe(String id, String sourceId, ReplyListener listener);

   boolean isSubscribed(String id);

   /**
    * Takes the source id, not the id that isSubscribed checks.
    */
   void unsubscribe(String sourceId);

   void connect(ReplyEventMessageSender sender, int connectionMaxThreadCount);

   void disconnect();

   /**
    * Returns the subscription holders.
    *
    * @return the subscriptionHolders
    */
   Collection<? extends SubscriptionHolder<? extends BaseEvent>> getSubscriptionHolders();
}
