/*
 * Checks the static header helpers of EventHeaderUtil on events whose header map is first absent,
 * then empty, then filled. Each test builds its own Event, so no state is shared between them.
 */
package com.vmware.vcac.core.event.broker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;

import org.junit.jupiter.api.Test;

/**
 * The event headers: requeue count, requester, trace id and correlation type.
 */
class EventHeaderUtilTest {

    @Test
    void requeueCountIsMinusOneUntilTheHeaderIsSet() {
        Event event = new Event();
        // The count is -1 both when the headers map is null and when it is empty; once an integer
        // literal is stored, both the event overload and the map overload read the same value.
        assertEquals(-1, EventHeaderUtil.getRequeueCount(event));
        event.setHeaders(new LiteralMap());
        assertEquals(-1, EventHeaderUtil.getRequeueCount(event));
        event.getHeaders().put(EventHeaderConstants.HEADER_REQUEUE_COUNT, new IntegerLiteral(2L));
        assertEquals(2, EventHeaderUtil.getRequeueCount(event));
        assertEquals(2, EventHeaderUtil.getRequeueCount(event.getHeaders()));
    }

    @Test
    void requesterHeaderWinsOverTheUserNameUnlessEmpty() {
        Event event = new Event();
        event.setUserName("user@tenant");
        assertEquals("user@tenant", EventHeaderUtil.getRequestedBy(event));
        LiteralMap headers = new LiteralMap();
        headers.put(EventHeaderConstants.HEADER_REQUESTED_BY, new StringLiteral(""));
        event.setHeaders(headers);
        // A requester header holding an empty string does not win, so the event's user name is
        // still returned.
        assertEquals("user@tenant", EventHeaderUtil.getRequestedBy(event));
        EventHeaderUtil.setRequestedBy(headers, "admin@tenant");
        assertEquals("admin@tenant", EventHeaderUtil.getRequestedBy(event));
        // A null event gives null rather than an exception.
        assertNull(EventHeaderUtil.getRequestedBy(null));
    }

    @Test
    void traceIdAndCorrelationTypeKeepOtherHeadersAndIgnoreBlankValues() {
        Event event = new Event();
        EventHeaderUtil.setCorrelationType(event, "request");
        EventHeaderUtil.setTraceId(event, "trace-1");
        // A blank trace id and a null correlation type are ignored, so the earlier values survive,
        // and setting one header leaves the other in place.
        EventHeaderUtil.setTraceId(event, " ");
        EventHeaderUtil.setCorrelationType(event, null);
        assertEquals("trace-1", event.getTraceId());
        assertEquals("request", event.getCorrelationType());
        assertNull(EventHeaderUtil.getCorrelationType(null));
    }
}
