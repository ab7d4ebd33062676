package com.vmware.vcac.core.event.broker.common;

/**
 * Some constants for framework specifics.
 */
public class EventHeaderConstants {

    // trace id header
    public static final String HEADER_TRACE_ID = "traceId";

    // event correlation.
    public static final String HEADER_CORRELATION_TYPE = "correlationType";

    // requeue count header
    public static final String HEADER_REQUEUE_COUNT = "requeueCount";

    // requeue service id header
    public static final String HEADER_REQUEUE_SERVICE_ID = "requeueServiceId";

    // requeue service type header
    public static final String HEADER_REQUEUE_SERVICE_TYPE = "requeueServiceType";

    // requester of an event
    public static final String HEADER_REQUESTED_BY = "requestedBy";
}
