/*
 * Sends an error reply back to an event's producer when a subscriber's listener fails, but only
 * when the headers mark the topic as replyable. sendReplyEventOnError reads the reply flag and
 * topic id from the headers and packs an error code constant and a text message into a LiteralMap.
 * It passes these, with the failed event's ids, to sendErrorReplyEvent, which builds a ReplyEvent
 * through the shared EventMessageBuilder and publishes it via the injected EventService. Any
 * exception raised while sending is logged and not rethrown.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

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

public class EventServiceReplyEventMessageSender implements ReplyEventMessageSender {

   private static final Logger logger = LoggerFactory.getLogger(EventServiceReplyEventMessageSender.class);

   private final EventService eventService;

   public EventServiceReplyEventMessageSender(EventService eventService) {
      this.eventService = eventService;
   }

   @Override
   public <T extends BaseEvent, H extends MultiValueMap<String, String>> void sendReplyEventOnError(H headers, String subscriptionId, T event,
         Exception exception) {
      // getFirst yields null when the header is absent, and Boolean.parseBoolean(null) is false,
      // so a missing flag means no reply is sent; only the text "true", in any letter case,
      // enables it.
      String replyable = headers.getFirst("ebs.topic.replyable");
      if (Boolean.parseBoolean(replyable)) {
         String topicId = headers.getFirst("ebs.eventTopicId");

         LiteralMap data = new LiteralMap();
         StringBuilder messageBuilder = new StringBuilder();
         String sourceIdentity = subscriptionId;
         // For subscription s1 and an IllegalStateException with message boom this gives:
         // Subscription id 's1', exception class:java.lang.IllegalStateException, exception
         // message:boom; a null message is appended as null.
         messageBuilder.append("Subscription id '").append(subscriptionId).append("', exception class:").append(exception.getClass().getName())
               .append(", exception message:").append(exception.getMessage());

         data.put("ebs.error.code", LiteralUtil.fromConstantValue(EventTopicConstants.ERROR_CODE_EXCEPTION_IN_EVENTLISTENER));
         data.put("ebs.error.message", LiteralUtil.fromConstantValue(messageBuilder.toString()));

         try {
            this.sendErrorReplyEvent(event.getId(), event.getCorrelationId(), topicId, Subscription.class.getSimpleName(),
                  sourceIdentity, data);
         } catch (Exception e) {
            logger.error("An error occurred on attempt to send error reply event.", e);
         }
      }
   }

   private void sendErrorReplyEvent(String originEventId, String correlationId, String topicId, String sourceType, String sourceIdentity,
                                   LiteralMap data) {

      logger.debug("send error reply event to producer");
      // create event
      ReplyEvent replyEvent = EventMessageBuilder.getInstance().createReplyEvent(true, originEventId, correlationId,
         topicId, sourceType, sourceIdentity, data);

      // publish reply event
      eventService.publishReplyEvent(replyEvent);
   }
}
