package com.vmware.vcac.platform.event.broker.client.session;

import com.vmware.vcac.platform.event.broker.client.rest.RestSessionManagerImpl;

/**
 * One visit overload per concrete session manager, as in
 * {@link com.vmware.vcac.platform.event.broker.client.EventClientVisitor}.
 */
public interface EventSessionManagerVisitor {

   void visit(StompSessionManager stompSessionManager);

   void visit(RestSessionManagerImpl restSessionManager);
}
