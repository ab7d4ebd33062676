/*
 * Lets code act on each concrete client type through one overload per type, reached from
 * EventClient.accept.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.platform.event.broker.client.rest.RestEventClient;
import com.vmware.vcac.platform.event.broker.client.stomp.WebSocketStompEventClient;

public interface EventClientVisitor {
   
   void visit(WebSocketStompEventClient webSocketStompEventClient);

   void visit(RestEventClient restEventClient);

}
