/*
 * Builds an error ReplyEvent when an event listener throws, but only for topics whose headers mark
 * them as replyable. Subclasses decide how the reply is delivered by implementing
 * sendErrorReplyEvent. The reply carries a fixed error code and a message that names the
 * subscription and the exception. Any failure while building or sending is logged and swallowed,
 * so the caller's own handling of the original exception goes on.
 */
package com.vmware.vcac.platform.event.broker.client.producer;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.EventMessageBuilder;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.LiteralUtil;
import com.vmware.vcac.platform.event.broker.client.EventTopicConstants;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.MultiValueMap;

public abstract class AbstractReplyEventMessageSender implements ReplyEventMessageSender {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public <T extends BaseEvent, H extends MultiValueMap<java.lang.String, java.lang.String>> void sendReplyEventOnError(H headers, String subscriptionId, T event,
            Exception exception) {
        // Boolean.parseBoolean is true only for "true" in any letter case; a missing header gives
        // null, which parses as false, so no reply is sent.
        String val = headers.getFirst("ebs.topic.replyable");
        if (Boolean.parseBoolean(val)) {
            String topicId = headers.getFirst("ebs.eventTopicId");

            LiteralMap data = new LiteralMap();
            StringBuilder messageBuilder = new StringBuilder();
            // For example, this gives "Subscription id 'sub1', exception
            // class:java.lang.IllegalStateException, exception message:null" when the exception
            // has no message.
            messageBuilder.append("Subscription id '").append(subscriptionId)
                    .append("', exception class:")
                    .append(exception.getClass().getName())
                    .append(", exception message:")
                    .append(exception.getMessage());
            data.put("ebs.error.code", LiteralUtil
                    .fromConstantValue(EventTopicConstants.ERROR_CODE_EXCEPTION_IN_EVENTLISTENER));
            data.put("ebs.error.message", LiteralUtil
                    .fromConstantValue(messageBuilder.toString()));

            try {
                logger.debug("send error reply event to producer");

                // The ids are read inside the try, so any exception while reading them or building
                // and sending the reply is logged here rather than thrown to the caller.
                String eventId = event.getId();
                String correlationId = event.getCorrelationId();

                ReplyEvent replyEvent = EventMessageBuilder.getInstance().createReplyEvent(
                        true, eventId, correlationId, topicId, Subscription.class.getSimpleName(), subscriptionId, data);

                sendErrorReplyEvent(replyEvent);
            } catch (Exception e) {
                logger.error("An error occurred on attempt to send error reply event.", e);
            }
        }
    }

    /**
     * Delivery hook; whatever it throws is caught and logged by sendReplyEventOnError.
     */
    protected abstract void sendErrorReplyEvent(ReplyEvent replyEvent);

}
