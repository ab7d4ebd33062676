package com.vmware.vcac.platform.event.broker.client.handler;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;

import org.springframework.util.MultiValueMap;

/**
 * AbstractReplyEventMessageSender puts the second argument into the reply as the subscription id.
 * It sends nothing unless the headers mark the topic as replyable.
 */
public interface ReplyEventMessageSender {
    /**
     * Interface used for sending "error" reply events to EBS server
     *
     * @param headers
     *            - the headers to be used in the wrapping stomp frame
     * @param transactionId
     *            - the message's transaction id that will be used for wrapping
     *            it in a stomp frame
     * @param event
     *            - the Event which raised the callback exception
     * @param exception
     *            - the exception raised in the callback
     */
    public abstract <T extends BaseEvent, H extends MultiValueMap<java.lang.String, java.lang.String>> void sendReplyEventOnError(
            H headers, String transactionId, T event, Exception exception);
}
