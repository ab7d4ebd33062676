package com.vmware.vcac.platform.event.broker.client.handler;

import com.vmware.vcac.platform.event.broker.client.EventListener;

/**
 * @see {@link StompEventSubscribeHandler}
 * @see {@link RestEventSubscribeHandler}
 */
public interface EventSubscribeHandler {

    void setReplyEventMessageSender(ReplyEventMessageSender replyEventMessageSender);

    void setRequeueMessageSender(RequeueEventMessageSender requeueEventMessageSender);

    void connect();

    /**
     * @param subscribtionDestination
     * @param subscriptionId
     * @param eventListener
     */
    void subscribe(String subscribtionDestination, String subscriptionId, EventListener eventListener);

    /**
     * Disconnect from the broker service
     */
    void disconnect();


    /**
     * Double dispatch: callers act on the concrete handler type (STOMP or REST) through
     * EventSubscribeHandlerVisitor, with no instanceof checks.
     */
    void accept(EventSubscribeHandlerVisitor eventSubscribeHandlerVisitor);

}
