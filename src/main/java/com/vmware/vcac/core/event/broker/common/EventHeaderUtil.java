package com.vmware.vcac.core.event.broker.common;

import static com.vmware.vcac.core.event.broker.common.EventHeaderConstants.HEADER_CORRELATION_TYPE;
import static com.vmware.vcac.core.event.broker.common.EventHeaderConstants.HEADER_REQUESTED_BY;
import static com.vmware.vcac.core.event.broker.common.EventHeaderConstants.HEADER_REQUEUE_COUNT;
import static com.vmware.vcac.core.event.broker.common.EventHeaderConstants.HEADER_TRACE_ID;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.LiteralMapUtil;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

/**
 * Static helpers that read and write the well-known header keys in an event's LiteralMap.
 */
public final class EventHeaderUtil {

    private EventHeaderUtil() {
    }

    /**
     * Returns the correlation type associated with an event.
     * @param event
     * @return this method will return <code>null</code> if no correlation type was set, or if the input event was
     * <code>null</code>
     * @see #setCorrelationType(com.vmware.vcac.eventlog.rest.stubs.BaseEvent, String)
     */
    public static String getCorrelationType(BaseEvent event) {
        // A null event or missing headers yields null instead of an error.
        if (event != null) {
            LiteralMap headers = event.getHeaders();
            if (headers != null) {
                return LiteralMapUtil.tryReadStringField(headers, HEADER_CORRELATION_TYPE);
            }
        }
        return null;
    }

    /**
     * Set the correlation id to <code>event</code>; the correlation type is not set.
     *
     * @param event the event to associate the correlation to.
     */
    public static void setCorrelation(BaseEvent event, String correlationType, String correlationId) {
        if (event != null) {
            event.setCorrelationId(correlationId);
        }
    }

    /**
     * Set the correlation id to <code>event</code>.
     *
     * @param event the event to associate the correlation to.
     */
    public static void setCorrelationId(BaseEvent event, String correlationId) {
        if (event != null) {
            event.setCorrelationId(correlationId);
        }
    }

    /**
     * Set the correlation type to <code>event</code>.
     *
     * @param event the event to associate the correlation type to.
     */
    public static void setCorrelationType(BaseEvent event, String correlationType) {
        // creates an empty literal map only if the event has no headers yet
        if (event != null) {
            LiteralMap headers = event.getHeaders();
            if (headers == null) {
                synchronized (event) {
                    headers = event.getHeaders();
                    if (headers == null) {
                        headers = new LiteralMap();
                        event.setHeaders(headers);
                    }
                }
            }
            setCorrelationType(headers, correlationType);
        }
    }

    public static void setCorrelationType(LiteralMap headers, String correlationType) {
        if (headers != null) {
            // A null map is ignored. A blank or null type leaves any earlier value in place.
            if (!StringUtil.isBlank(correlationType)) {
                headers.put(HEADER_CORRELATION_TYPE, new StringLiteral(correlationType));
            }
        }
    }


    /**
     * Returns the trace id asssociated with an event.
     * @param event the event, must not be <code>null</code>
     * @return this method will return <code>null</code> if no trace id was set
     * @see #setTraceId(com.vmware.vcac.eventlog.rest.stubs.BaseEvent, String)
     */
    public static String getTraceId(BaseEvent event) {
        // Unlike getCorrelationType, a null event fails here instead of returning null.
        Assert.notNull(event, "'event' must be set.");

        LiteralMap headers = event.getHeaders();
        if (headers != null) {
            return LiteralMapUtil.tryReadStringField(headers, HEADER_TRACE_ID);
        }
        return null;
    }

    /**
     * Set the trace id associated with <code>event</code>.
     */
    public static void setTraceId(BaseEvent event, String traceId) {
        if (event != null) {
            // This reuses the event's headers or attaches a new empty map, so other headers
            // already present are kept.
            LiteralMap headers = getHeaders(event);
            setTraceId(headers, traceId);
        }
    }

    public static void setTraceId(LiteralMap headers, String traceId) {
        Assert.notNull(headers, "'headers' must be set.");
        // A blank trace id is ignored and keeps any earlier value.
        if (!StringUtil.isBlank(traceId)) {
            headers.put(HEADER_TRACE_ID, new StringLiteral(traceId));
        }
    }

    public static void setRequestedBy(LiteralMap headers, String requestedBy) {
        // Unlike setCorrelationType(LiteralMap, String), a null map fails here instead of being
        // ignored.
        Assert.notNull(headers, "'headers' must be set.");
        if (!StringUtil.isBlank(requestedBy)) {
            headers.put(HEADER_REQUESTED_BY, new StringLiteral(requestedBy));
        }
    }

    /**
     * Retrieves the requester for an event.
     */
    public static String getRequestedBy(Event event) {
        String requestedBy = null;
        if (event != null) {
            LiteralMap headers = event.getHeaders();
            if (headers != null) {
                requestedBy = LiteralMapUtil.tryReadStringField(headers, HEADER_REQUESTED_BY);
            }
        }

        // A non-empty header wins. Otherwise the event's user name is used, so header "" with user
        // name "u1" gives "u1". A null event gives null.
        return requestedBy != null && !requestedBy.isEmpty() ? requestedBy
                : (event != null ? event.getUserName() : null);
    }

    /**
     * Returns the requeue count associated with an event.
     * @param event
     * @return will return -1 if the header is not set.
     */
    public static long getRequeueCount(BaseEvent event) {
        Assert.notNull(event, "'event' must be set.");

        LiteralMap headers = event.getHeaders();
        if (headers != null) {
            Long requeueCount = LiteralMapUtil.tryReadIntegerField(headers, HEADER_REQUEUE_COUNT);
            if (requeueCount != null) {
                return requeueCount;
            }
        }
        // -1 marks a missing header, distinct from a real count of 0.
        return -1L;
    }

    public static long getRequeueCount(LiteralMap headers) {
        // This uses the same -1 convention as the event overload, but reads from a bare header
        // map.
        Long requeueCount = LiteralMapUtil.tryReadIntegerField(headers, HEADER_REQUEUE_COUNT);
        if (requeueCount != null) {
            return requeueCount;
        }
        return -1L;
    }

    // already existing headers must remain at least -> get the LiteralMap of the event
    // and create a new one if there is none.
    private static LiteralMap getHeaders(BaseEvent event) {
        // The returned map is the one attached to the event, so later puts show up in the event.
        LiteralMap headers = event.getHeaders();
        if (headers == null) {
            synchronized (event) {
                headers = event.getHeaders();
                if (headers == null) {
                    headers = new LiteralMap();
                    event.setHeaders(headers);
                }
            }
        }
        return headers;
    }
}
