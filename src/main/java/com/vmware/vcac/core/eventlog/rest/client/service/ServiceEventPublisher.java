package com.vmware.vcac.core.eventlog.rest.client.service;

import com.vmware.vcac.core.componentregistry.rest.client.ServiceEndPointIdentity;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.services.RegistryCatalog;
import com.vmware.vcac.platform.trace.Context;
import com.vmware.vcac.platform.trace.TraceRequestUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * Publishes events to the event log, either on a background executor (publish) or on the caller's
 * thread (postEvent). Each post looks up a fresh EventLogService.
 */
public class ServiceEventPublisher {

    private static final Logger logger = LoggerFactory.getLogger(ServiceEventPublisher.class);

    /**
     * Static and shared by every instance. Created once by initExecutor, and replaced for all
     * instances by setExecutor.
     */
    private static Executor executor;

    private final ServiceEndPointIdentity serviceEndPointIdentity;
    private final SolutionRestClientManager solutionRestClientManager;

    /**
     * Volatile because publishing threads read these flags while other threads may set them.
     */
    private volatile boolean disableEventPublishing;
    private volatile boolean eventLogServiceAvailable;
    
    /**
     * Leaves identity and client manager null and turns publishing off. Unlike the other
     * constructors, it does not call initExecutor.
     */
    protected ServiceEventPublisher() {
        this.serviceEndPointIdentity = null;
        this.solutionRestClientManager = null;
        this.disableEventPublishing = true;
    }

    public ServiceEventPublisher(String serviceRegistrationId,
                                 String endpointTypeId,
                                 SolutionRestClientManager solutionRestClientManager) {
        // The delegating call has to come first, so these null checks run only after the identity
        // has been built.
        this(new ServiceEndPointIdentity(serviceRegistrationId, endpointTypeId), solutionRestClientManager);
        Assert.notNull(serviceRegistrationId, "'serviceRegistrationId' must not be null");
        Assert.notNull(endpointTypeId, "'endpointTypeId' must not be null");
    }

    public ServiceEventPublisher(ServiceEndPointIdentity serviceEndPointIdentity,
                                 SolutionRestClientManager solutionRestClientManager) {
        Assert.notNull(serviceEndPointIdentity, "'serviceEndPointIdentity' must not be null");
        Assert.notNull(solutionRestClientManager, "'solutionRestClientManager' must not be null");
        this.serviceEndPointIdentity = serviceEndPointIdentity;
        this.solutionRestClientManager = solutionRestClientManager;
        // Every fully constructed publisher makes sure the shared executor exists before publish
        // can use it.
        initExecutor();
    }

    /**
     * Asynchronously publishes (posts) an event to the event log.
     * 
     * @param eventType
     * @param eventTopicId 
     * @param userName
     * @param tenantId
     * @param targetType
     * @param targetId
     * @param data
     * @param description
     */
    public void publish(
            final EventType     eventType,
            final String        eventTopicId,
            final String        userName,
            final String        tenantId,
            final String        targetType,
            final String        targetId,
            final LiteralMap    data,
            final String        description) {

        // The disabled flag drops only events without a topic id; events with a topic id are still
        // published.
        if(disableEventPublishing && eventTopicId == null){
            logger.warn("Publishing event is disabled.");
            logger.warn("Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  description: {}]",
                    new Object[] { eventType, userName, tenantId, targetType, targetId, description });
            return;
        }
        // Captured on the caller's thread, because the executor thread does not have the caller's
        // trace context.
        final Context traceContext = TraceRequestUtil.getContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cascade the trace context from caller.
                    if (traceContext != null) {
                        TraceRequestUtil.cascadeTraceRequest(traceContext.getContextId(),traceContext.getTokenId());
                    }
                    postEvent(eventType, eventTopicId, userName, tenantId, targetType, targetId, data, description);
                } catch (Exception e) {
                    // Failures end here: they are logged and never reach the caller of publish.
                    logger.error("Publishing event for endPointType {} with serviceRegistrationId {} disabled.",
                            serviceEndPointIdentity.getEndPointTypeId(), serviceEndPointIdentity.getServiceRegistrationId());
                    logger.error("Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  description: {}]",
                            new Object[] { eventType, userName, tenantId, targetType, targetId, description });
                    logger.error(e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Asynchronously publishes (posts) an event to the event log.
     * 
     * @param eventType
     * @param eventTopicId 
     * @param userName
     * @param tenantId
     * @param targetType
     * @param targetId
     * @param correlationId
     * @param data
     * @param description
     */
    public void publish(
            final EventType     eventType,
            final String        eventTopicId,
            final String        userName,
            final String        tenantId,
            final String        targetType,
            final String        targetId,
            final String        correlationId,
            final LiteralMap    data,
            final String        description) {
        // Delegates with null headers.
        this.publish(eventType, eventTopicId, userName, tenantId, targetType, targetId, correlationId, null, data, description);
    }

    /**
     * Asynchronously publishes (posts) an event to the event log. The event headers are optional and must be passed as LiteralMap object.
     * This method does <code>not</code> wait for the publication to complete
     * 
     * @param eventType events types from the enumeration
     * @param eventTopicId event type id
     * @param userName
     * @param tenantId
     * @param targetType type of the target which would be returned
     * @param targetId the id of the destination part of the event
     * @param correlationId
     * @param headers headers DTO must be an instance of LiteralMap
     * @param data data DTO must be an instance of LiteralMap
     * @param description the description of the event
     */
    public void publish(
            final EventType eventType,
            final String eventTopicId,
            final String userName,
            final String tenantId,
            final String targetType,
            final String targetId,
            final String correlationId,
            final LiteralMap headers,
            final LiteralMap data,
            final String description) {

        // The disabled flag drops only events without a topic id; events with a topic id are still
        // published.
        if (disableEventPublishing && eventTopicId == null) {
            logger.warn("Publishing event is disabled.");
            logger.warn(
                    "Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  description: {}]",
                    new Object[] { eventType, userName, tenantId, targetType, targetId, description });
            return;
        }
        // Captured on the caller's thread, because the executor thread does not have the caller's
        // trace context.
        final Context traceContext = TraceRequestUtil.getContext();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cascade the trace context from caller.
                    if (traceContext != null) {
                        TraceRequestUtil.cascadeTraceRequest(traceContext.getContextId(),
                                traceContext.getTokenId());
                    }
                    postEvent(eventType, eventTopicId, userName, tenantId, targetType,
                            targetId, correlationId, headers, data, description);
                } catch (Exception e) {
                    // Failures end here: they are logged and never reach the caller of publish.
                    logger.error("Publishing event for endPointType {} with serviceRegistrationId {} disabled.",
                            serviceEndPointIdentity.getEndPointTypeId(),
                            serviceEndPointIdentity.getServiceRegistrationId());
                    logger.error(
                            "Event not published: [eventType: {}, userName: {}, tenantId: {}, targetType: {}, targetId: {},  description: {}]",
                            new Object[] { eventType, userName, tenantId, targetType, targetId,
                                           description });
                    logger.error(e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Posts an event to the event log.
     * 
     * @param eventType
     * @param eventTopicId 
     * @param userName
     * @param tenantId
     * @param targetType
     * @param targetId
     * @param data
     * @param description
     */
    public void postEvent(EventType     eventType,
            final String                eventTopicId,
            String                      userName,
            String                      tenantId,
            String                      targetType,
            String                      targetId,
            LiteralMap                  data,
            String                      description){
        // Delegates with a null correlation id.
        this.postEvent(eventType, eventTopicId, userName, tenantId, targetType, targetId, null, data, description);
    }

    /**
     * Posts an event to the event log.
     * 
     * @param eventType
     * @param eventTopicId 
     * @param userName
     * @param tenantId
     * @param targetType
     * @param targetId
     * @param correlationId
     * @param data
     * @param description
     */
    public void postEvent(EventType     eventType,
            final String                eventTopicId,
            String                      userName,
            String                      tenantId,
            String                      targetType,
            String                      targetId,
            String                      correlationId,
            LiteralMap                  data,
            String                      description){
        // Delegates with null headers.
        this.postEvent(eventType, eventTopicId, userName, tenantId, targetType, targetId, correlationId, null, data, description);
    }

    /**
     * Posts an event to the event log. The event headers are optional and must be passed as LiteralMap object
     *
     * @param eventType events types from the enumeration
     * @param eventTopicId event type id
     * @param userName
     * @param tenantId
     * @param targetType type of the target which would be returned
     * @param targetId the id of the destination part of the event
     * @param correlationId
     * @param headers headers DTO must be an instance of LiteralMap
     * @param data data DTO must be an instance of LiteralMap
     * @param description the description of the event
     */
    public void postEvent(EventType eventType,
            final String eventTopicId,
            String userName,
            String tenantId,
            String targetType,
            String targetId,
            String correlationId,
            LiteralMap headers,
            LiteralMap data,
            String description){
        // Runs on the calling thread, and exceptions from the REST call propagate. publish relies
        // on this to log them.
        Event event = createEvent(eventType, eventTopicId, userName, tenantId,
                                  targetType, targetId, correlationId, headers, data, description);

        logger.debug("Event to be published: [eventType: '{}', userName: '{}', tenantId: '{}', "
                + "targetType: '{}', targetId: '{}',  correlationId: '{}', description: '{}']",
                new Object[] { eventType, userName, tenantId, targetType, targetId, correlationId, description });

        // Can block on the first call while getEventLogRestClient waits for the event log service.
        getEventLogRestClient().postEvent(event);
    }

    protected Event createEvent(
            EventType   eventType,
            String      eventTopicId,
            String      userName,
            String      tenantId,
            String      targetType,
            String      targetId,
            String      correlationId,
            LiteralMap  headers,
            LiteralMap  data,
            String      description){
        Event event = new Event();

        event.setEventType(eventType);
        event.setEventTopicId(eventTopicId);
        // User name, tenant id and target type are cut to 255 characters; target id and
        // description have their own limits below.
        event.setUserName(truncateIfLarger(userName));
        event.setTenantId(truncateIfLarger(tenantId));
        event.setTargetType(truncateIfLarger(targetType));
        event.setTargetId(truncateIfLarger(targetId, 1024));
        event.setCorrelationId(correlationId);
        // Empty maps are treated like null, leaving the field as Event's default.
        if (headers != null && !headers.isEmpty()) {
            event.setHeaders(headers);
        }
        if (data != null && !data.isEmpty()) {
            event.setData(data);
        }
        event.setDescription(truncateIfLarger(description, 4000));
        // The source fields always come from this publisher's identity, never from the arguments.
        event.setSourceIdentity(serviceEndPointIdentity.getServiceRegistrationId());
        event.setSourceType(serviceEndPointIdentity.getEndPointTypeId());

        return event;
    }

    /**
     * Asynchronously posts an event to the event log.
     * 
     * @param eventType
     * @param userName
     * @param tenantId
     * @param targetType
     * @param targetId
     * @param description
     */
    public void publish(
            final EventType eventType,
            final String    userName,
            final String    tenantId,
            final String    targetType,
            final String    targetId,
            final String    description){
        // Passes a null topic id, so this overload is dropped whenever publishing is disabled.
        this.publish(eventType, null, userName, tenantId, targetType, targetId, null, description);
    }
    
    /**
     * Builds a new EventLogService on every call. Until one lookup has succeeded it uses the
     * variant that waits for the event log service; after that it uses the plain lookup.
     */
    protected EventLogService getEventLogRestClient(){
        if(!eventLogServiceAvailable){
            logger.warn("Publishing event when the EventLog service is still not up and running. Waiting"
                    + " for EventLog service ");
            EventLogService eventLogService = new EventLogService(
                    solutionRestClientManager
                        .restClientForSolutionUserByTypeWhenAvailable(RegistryCatalog.EVENTLOG_SERVICE.getDefaultEndPointTypeId()));
            // Set only after the waiting lookup returns; if it throws, the next call waits again.
            eventLogServiceAvailable = true;
            return eventLogService;
        }else{
            return new EventLogService(solutionRestClientManager
                    .restClientForSolutionUserByType(RegistryCatalog.EVENTLOG_SERVICE.getDefaultEndPointTypeId()));
        }
    }
    
    private String truncateIfLarger(String value) {
        return truncateIfLarger(value, 255);
    }

    /**
     * Null passes through unchanged. Length counts UTF-16 chars, so a 300-char value becomes its
     * first 255 chars under the default limit.
     */
    private String truncateIfLarger(String value, int length) {
        if ((value != null) && (value.length() > length)) {
            String newValue = value.substring(0, length);
            logger.debug("Event value to be published truncated from {} to {}", value, newValue);
            return newValue;
        }
        return value;
    }
    
    /**
     * Synchronized, so concurrent constructors create only one shared pool.
     */
    private static synchronized void initExecutor(){
        if(executor == null){
            executor = Executors.newCachedThreadPool();
        }
    }
    
    public boolean isDisableEventPublishing() {
        return disableEventPublishing;
    }
    public void setDisableEventPublishing(boolean disableEventPublishing) {
        this.disableEventPublishing = disableEventPublishing;
    }
    
    /**
     * Affects every instance, and also any publish calls made after this point.
     */
    public static void setExecutor(Executor newExecutor){
        executor = newExecutor;
    }
}
