package com.vmware.vcac.platform.event.broker.client;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.AbstractReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.util.Assert;

/**
 * Util class for event classes.
 *
 */
public class EventUtil {

   /**
    * Merge new data with the existing map.
    *
    * @param event
    *           the target event
    * @param data
    *           data to merge
    * @return <code>true</code> in case new data merged with the old event data
    */
   public static boolean merge(Event event, LiteralMap data) {
      Assert.notNull(event, "'event' must be set.");
      // A null or empty data map is a no-op and returns false.
      if (data == null || data.isEmpty()) {
         return false;
      }

      LiteralMap eventData = event.getData();
      // An event without a data map is left as is rather than given a new one.
      if (eventData == null) {
         return false;
      }

      eventData.putAll(data.asMap());
      return true;
   }

   /**
    * A null producer gives null. A producer that already is a ReplyEventMessageSender is returned
    * unchanged; any other is wrapped so error reply events go through publishReplyEvent.
    */
   public static ReplyEventMessageSender toReplyEventMessageSender(final EventProducer eventProducer) {
      if (eventProducer == null) {
         return null;
      }
      if (eventProducer instanceof ReplyEventMessageSender) {
         return (ReplyEventMessageSender) eventProducer;
      }
      return new AbstractReplyEventMessageSender() {
         @Override
         protected void sendErrorReplyEvent(ReplyEvent replyEvent) {
            eventProducer.publishReplyEvent(replyEvent);
         }
      };
   }

}
