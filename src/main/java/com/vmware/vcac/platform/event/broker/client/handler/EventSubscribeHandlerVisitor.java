/*
 * Lets callers run code specific to each subscribe-handler kind through accept, picking an
 * overload instead of using instanceof checks.
 */
package com.vmware.vcac.platform.event.broker.client.handler;

import com.vmware.vcac.platform.event.broker.client.rest.RestEventSubscribeHandler;
import com.vmware.vcac.platform.event.broker.client.stomp.StompEventSubscribeHandler;

public interface EventSubscribeHandlerVisitor {
    void visit(StompEventSubscribeHandler stompEventSubscribeHandler);
    void visit(RestEventSubscribeHandler restEventSubscribeHandler);
}
