package com.vmware.vcac.platform.event.broker.client;

public class EventHeaders {

   /**
    * These are header values, not keys; they tell plain events from reply events.
    */
   public final static String HEADER_VALUE_REPLYEVENT = "replyEvent";
   public final static String HEADER_VALUE_EVENT = "event";

   public final static String HEADER_KEY_ORIGIN_EVENT_ID = "ebs.originEventId";

   /**
    * Provides the unique identity to relate one ask and any number of replies.
    */
   public final static String HEADER_KEY_CORRELATION_ID = "ebs.correlationId";

   /**
    * Contains the event topic ID to correlate to its event attributes
    */
   public final static String HEADER_KEY_EVENT_TOPIC_ID = "ebs.eventTopicId";
   
   /**
    * Indicate if a topic supports replying event
    */
   public final static String HEADER_KEY_TOPIC_REPLYABLE = "ebs.topic.replyable";

   /**
    * Indicates the type of the originating event
    */
   public final static String HEADER_KEY_EBS_EVENT_TYPE = "ebs.eventType";
   
   /**
    * Provides the source identity to identify for an {@link Event}s source or a {@link ReplyEvent}'s source. 
    * Note, it is the source of the {@link Event}, not the {@link ReplyEvent}
    */
   public final static String HEADER_KEY_SOURCE_IDENTITY = "ebs.sourceIdentity";

   /**
    * Indicates the source type of the event, its value represents the type of the source
    */
   public final static String HEADER_KEY_SOURCE_TYPE = "ebs.sourceType";

   /**
    * Indicates the type of the target of the event.
    */
   public final static String HEADER_KEY_TARGET_TYPE = "ebs.targetType";

   /**
    * Indicates the identity of the target of the event.
    */
   public final static String HEADER_KEY_TARGET_ID = "ebs.targetId";

   /**
    * Indicates the tenant to which the Event is relevant.
    */
   public final static String HEADER_KEY_TENANT_ID = "ebs.tenantId";

   /**
    * STOMP frame header keys. Unlike the event header keys above they carry no "ebs." prefix, so
    * the two sets cannot clash.
    */
   public final static String STOMP_HEADER_KEY_ORIGIN_STOMP_COMMAND = "originStompCommand";
   public final static String STOMP_HEADER_KEY_STATUS = "status";
   public final static String STOMP_HEADER_KEY_SOURCE_ID = "sourceId";
}
