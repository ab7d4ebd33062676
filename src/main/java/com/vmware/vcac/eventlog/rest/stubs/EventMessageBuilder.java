/*
 * Builds ReplyEvent objects through one shared instance with no state. Each call copies its
 * arguments onto a new reply event.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;

public class EventMessageBuilder {
    private EventMessageBuilder() {
        // singleton
    }

    /**
     * Singleton instance
     */
    private static EventMessageBuilder INSTANCE = new EventMessageBuilder();

    /**
     * @return {@link EventMessageBuilder} instance
     */
    public static EventMessageBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Id, timestamp and headers are never set here, so they stay null unless the caller sets them
     * on the returned event.
     */
    public ReplyEvent createReplyEvent(boolean error,
            String originEventId, String correlationId, String topicId,
            String sourceType, String sourceIdentity, LiteralMap data) {

        ReplyEvent replyEvent = new ReplyEvent();
        replyEvent.setError(error);
        replyEvent.setOriginEventId(originEventId);
        replyEvent.setCorrelationId(correlationId);
        replyEvent.setEventTopicId(topicId);
        replyEvent.setSourceType(sourceType);
        replyEvent.setSourceIdentity(sourceIdentity);
        replyEvent.setData(data);

        return replyEvent;
    }
}
