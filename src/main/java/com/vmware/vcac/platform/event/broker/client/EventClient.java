/*
 * Contract for an event broker client of one transport type, which builds session managers per
 * protocol and accepts visitors.
 */
package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.platform.event.broker.client.session.EventSessionManager;

import java.net.URI;

public interface EventClient {

   enum EventClientType {
      WEBSOCKET,
      REST
   }

   EventClientType getType();

   EventSessionManager createEventSessionManager(String protocol);

   void accept(EventClientVisitor visitor);

   URI getUri();

}
