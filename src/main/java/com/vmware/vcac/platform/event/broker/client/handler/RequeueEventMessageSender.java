package com.vmware.vcac.platform.event.broker.client.handler;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;

import org.springframework.util.MultiValueMap;

/**
 * This has the same argument shape as ReplyEventMessageSender, but it is meant for rolled-back
 * processing rather than for exceptions thrown by a listener.
 */
public interface RequeueEventMessageSender {
    /**
     * Interface used for sending "requeue" reply events to EBS server, in case while processing the event message request transaction is being rolledback.
     *
     * @param headers -the headers to be used in the wrapping stomp frame
     * @param transactionId - the message's transaction id that will be used for wrapping it in a stomp frame
     * @param event - the message event
     * @param requeueException - the transaction roleback exception
     */
    <T extends BaseEvent, H extends MultiValueMap<String, String>> void requeueEvent(H headers, String transactionId, T event, Exception requeueException);
}
