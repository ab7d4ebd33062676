/*
 * Polls a REST broker for events on every registered subscription from one background thread and
 * passes each event to that subscription's holder. connect checks that the broker's status
 * endpoint reports REGISTERED and then marks the handler connected. The poller thread starts only
 * when the handler is connected and at least one subscription exists. It stops when the last
 * subscription is removed or on disconnect. The subscription map, the connected flag and the
 * poller reference are changed under one lock. Between rounds the thread sleeps for a delay that
 * resets when events arrive and doubles after a run of empty rounds, up to a maximum.
 */
package com.vmware.vcac.platform.event.broker.client.rest;

import com.vmware.vcac.eventlog.rest.stubs.BaseEvent;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.EventListener;
import com.vmware.vcac.platform.event.broker.client.ReplyListener;
import com.vmware.vcac.platform.event.broker.client.handler.EventSubscribeHandler;
import com.vmware.vcac.platform.event.broker.client.handler.EventSubscribeHandlerVisitor;
import com.vmware.vcac.platform.event.broker.client.handler.ReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.handler.RequeueEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.handler.SubscriptionHolder;
import com.vmware.vcac.platform.rest.data.status.ServiceRegistryStatus;
import com.vmware.vcac.platform.trace.TraceRequestUtil;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * {@link EventSubscribeHandler} implementation that polls event data from a
 * rest endpoint.
 */
public class RestEventSubscribeHandler implements EventSubscribeHandler {
    /**
     * Used unless setEventsCountToPoll is called; sent as the {count} part of each poll request.
     */
    private static final int DEFAULT_EVENTS_COUNT_TO_POLL = 10;

    /**
     * Default upper bound for the sleep between two polling rounds.
     */
    private static final int DEFAULT_MAX_TIME_TO_WAIT = 120;//in seconds

    /**
     * Default number of empty rounds in a row after which the sleep is doubled.
     */
    private static final int COUNT_EMPTY_POLLS_TO_DOUBLE_TIME_TO_WAIT = 5;

    private final static Logger logger = LoggerFactory.getLogger(RestEventSubscribeHandler.class);

    private final static String PATH_SERVICE_STATUS = "/status";

    /**
     * RestTemplate fills the placeholders in order from the extra arguments, here the subscription
     * id and then the count.
     */
    private final static String PATH_POLL_EVENTS_URL = "/subscriptions/{subscriptionId}/poll/{count}";

    private final static String PATH_REQUEUE_EVENT_URL = "/subscriptions/{subscriptionId}/requeue";

    /**
     * A type token, so RestTemplate can turn the response into a List<BaseEvent> even though
     * generic types are erased at run time.
     */
    private final static ParameterizedTypeReference<List<BaseEvent>> PAGED_EVENTS_TYPE = new ParameterizedTypeReference<List<BaseEvent>>() {
    };

    private final String name;

    private final String baseURL;

    private final RestTemplate restTemplate;

    /** lock used to serialize access on the subscriptionDefinitions map
     */
    private final ReentrantLock lockObject = new ReentrantLock();

    /**
     * Callback used to post error reply event if an exception occurred during
     * the processing of an event.
     */
    private ReplyEventMessageSender replyEventMessageSender;

    /**
     * Callback used to requeue an event back to the broker(server).
     */
    private RequeueEventMessageSender requeueEventMessageSender;

    /**
     * Keyed by subscription id, so at most one holder exists per id. Changes and reads go through
     * lockObject.
     */
    private final Map<String, SubscriptionHolder<? extends BaseEvent>> subscriptionDefinitions = new HashMap<String, SubscriptionHolder<? extends BaseEvent>>();

    /**
     * Copied into each new EventPoller by start, so a later change only affects the next poller
     * that is created.
     */
    private int maxTimeToWaitInSeconds = DEFAULT_MAX_TIME_TO_WAIT;

    /**
     * Has no initializer, so it stays 0 unless setTimeToWaitInSeconds is called. It is copied into
     * each new poller as both its base delay and its starting delay.
     */
    private int timeToWaitInSeconds;

    /**
     * The poller reads this field before each request, so a change applies from the next poll on.
     */
    private int eventsCountToPoll = DEFAULT_EVENTS_COUNT_TO_POLL;

    /**
     * Non-null only while a poller thread has been started and not yet stopped; start and stop
     * check it so that only one thread is created.
     */
    private EventPoller eventPoller;

    /**
     * Read by the running poller each time it computes its delay, so unlike the two delay fields a
     * change applies at once.
     */
    private int countEmptyPollsToDoubleTimeToWait = COUNT_EMPTY_POLLS_TO_DOUBLE_TIME_TO_WAIT;

    /**
     * Gates start; it is set in connect and cleared in disconnect, in both cases under lockObject.
     */
    private boolean isConnected;

    /**
     * No request is made here; the first call to the broker happens in connect.
     */
    public RestEventSubscribeHandler(String name, String baseURL, RestTemplate restTemplate) {
        this.name = name;
        this.baseURL = baseURL;
        this.restTemplate = restTemplate;
    }

    @Override
    public void accept(EventSubscribeHandlerVisitor visitor) {
        // Double dispatch: the visitor's overload for this concrete type is chosen.
        visitor.visit(this);
    }

    @Override
    public void connect() {
        final String statusPath = baseURL + PATH_SERVICE_STATUS;
        logger.debug("Going to check status on '{}'", statusPath);
        ResponseEntity<ServiceRegistryStatus> entity = restTemplate.exchange(statusPath, HttpMethod.GET, null,
                ServiceRegistryStatus.class);
        ServiceRegistryStatus status = entity.getBody();
        logger.debug("status of '{}' is '{}'.", statusPath, status.getServiceInitializationStatus());

        // Any status other than REGISTERED throws, with the status as the message. isConnected
        // stays unchanged, so polling does not start.
        if (!"REGISTERED".equals(status.getServiceInitializationStatus())) {
            throw new IllegalStateException(status.getServiceInitializationStatus());
        }

        // Subscriptions added before connect could not start a poller because isConnected was
        // false; this step picks them up.
        lockObject.lock();
        try {
            isConnected = true;
            //start the event poller in case we have active subscription definitions
            if (!subscriptionDefinitions.isEmpty()) {
                start();
            }
        } finally {
            lockObject.unlock();
        }
    }

    @Override
    public void subscribe(String subscriptionId, String endpoint, EventListener eventListener) {
        SubscriptionHolder<Event> subscriptionHolder = new SubscriptionHolder<Event>(endpoint, subscriptionId,
                eventListener, Event.class, true);

        lockObject.lock();
        try {
            // put replaces an existing holder with the same id. On the duplicate branch the new
            // listener therefore takes over from the running poller, and only the first put for an
            // id calls start.
            if (subscriptionDefinitions.put(subscriptionHolder.getSubscriptionId(), subscriptionHolder) == null) {
                logger.info("Starting to poll events for subscription '{}'.", subscriptionId);
                // start does nothing when the handler is not connected or a poller is already
                // running.
                start();
            } else {
                logger.warn("Listener '{}' already subscribed for subscription '{}' with endpoint '{}'.", eventListener,
                        subscriptionId, endpoint);
            }
        } finally {
            lockObject.unlock();
        }
    }

    public void subscribe(String subscriptionId, String endpoint, ReplyListener replyListener) {
        SubscriptionHolder<ReplyEvent> subscriptionHolder = new SubscriptionHolder<ReplyEvent>(endpoint, subscriptionId,
                replyListener, ReplyEvent.class, false);
        lockObject.lock();
        try {
            // Same replace-then-start rule as the event listener variant, but the holder carries
            // the ReplyEvent type.
            if (subscriptionDefinitions.put(subscriptionHolder.getSubscriptionId(), subscriptionHolder) == null) {
                logger.info("Starting to poll reply events for reply subscription '{}'.", subscriptionId);
                start();
            } else {
                logger.warn("Reply Listener '{}' already subscribed for reply subscription '{}' with endpoint '{}'.",
                        replyListener, subscriptionId, endpoint);
            }
        } finally {
            lockObject.unlock();
        }
    }

    public boolean isSubscribed(String subscriptionId) {
        lockObject.lock();
        try {
            return subscriptionDefinitions.containsKey(subscriptionId);
        } finally {
            lockObject.unlock();
        }
    }

    public void unsubscribe(String subscriptionId) {
        lockObject.lock();
        try {
            // Removing an unknown id only logs. The poller is stopped only when this removal
            // empties the map.
            if (subscriptionDefinitions.remove(subscriptionId) != null) {
                logger.info("Stop polling events for subscription '{}'", subscriptionId);
                if (CollectionUtils.isEmpty(subscriptionDefinitions)) {
                    stop();
                }
            } else {
                logger.warn("Not subscribed to poll events for subscription '{}'.", subscriptionId);
            }
        } finally {
            lockObject.unlock();
        }
    }

    @Override
    public void disconnect() {
        lockObject.lock();
        try {
            // Subscriptions stay in the map, so a later connect starts a new poller for them.
            stop();
            isConnected = false;
        } finally {
            lockObject.unlock();
        }
    }

    public Collection<? extends SubscriptionHolder<? extends BaseEvent>> existingSubscriptions() {
        lockObject.lock();
        try {
            // Returns a read-only copy, so later subscribe or unsubscribe calls do not change what
            // the caller holds.
            return Collections.unmodifiableCollection(new ArrayList<SubscriptionHolder<? extends BaseEvent>>(
                    subscriptionDefinitions.values()));
        } finally {
            lockObject.unlock();
        }
    }

    /**
     * Set the initial delay time in seconds for polling events
     * @param timeToWaitInSeconds initial delay time in seconds for polling
     * events.
     */
    public void setTimeToWaitInSeconds(int timeToWaitInSeconds) {
        // Only rejects values below 1; a running poller keeps the value it was created with.
        if (timeToWaitInSeconds < 1) {
            throw new IllegalArgumentException("'timeToWaitInSeconds' must be a positive number.");
        }
        this.timeToWaitInSeconds = timeToWaitInSeconds;
    }

    /**
     * Set the maximum delay time in seconds between two poll events.
     */
    public void setMaxTimeToWaitInSeconds(int maxTimeToWaitInSeconds) {
        if (maxTimeToWaitInSeconds < 1) {
            throw new IllegalArgumentException("'maxTimeToWaitInSeconds' must be a positive number.");
        }
        this.maxTimeToWaitInSeconds = maxTimeToWaitInSeconds;
    }
    /**
     * Set the count of empty event polls to trigger doubling of the delay time
     * between two poll events.
     */
    public void setCountEmptyPollsToDoubleTimeToWait(int countEmptyPollsToDoubleTimeToWait) {
        if (countEmptyPollsToDoubleTimeToWait < 1) {
            throw new IllegalArgumentException("'countEmptyPollsToDoubleTimeToWait' must be a positive number.");
        }
        this.countEmptyPollsToDoubleTimeToWait = countEmptyPollsToDoubleTimeToWait;
    }

    /**
     * Set the {@link ReplyEventMessageSender} implementation to post error
     * reply events to the rest endpoint in case of asynchronous event
     * processing error.
     * @param replyEventMessageSender - the reply event sender.
     */
    @Override
    public void setReplyEventMessageSender(ReplyEventMessageSender replyEventMessageSender) {
        this.replyEventMessageSender = replyEventMessageSender;
    }

    /**
     * Set the {@link RequeueEventMessageSender} implementation that asks the
     * server to add an event back to the queue(topic).
     * @param requeueEventMessageSender the queue event message sender.
     */
    @Override
    public void setRequeueMessageSender(RequeueEventMessageSender requeueEventMessageSender) {
        this.requeueEventMessageSender = requeueEventMessageSender;
    }

    /**
     * Sets the number of events to poll per request to the downstream system.
     * @param eventsCountToPoll the positive number of events to poll per request.
     */
    public void setEventsCountToPoll(int eventsCountToPoll) {
        if (eventsCountToPoll < 1) {
            throw new IllegalArgumentException("'eventsCountToPoll' must be a positive number.");
        }
        this.eventsCountToPoll = eventsCountToPoll;
    }

    /**
     * Every caller shown holds lockObject. A new thread is built each time because a Java Thread
     * cannot be started twice.
     */
    private void start() {
        if (isConnected && eventPoller == null) {
            logger.info("Start event poller name '{}', baseUrl '{}'.", name, baseURL);
            // The poller receives the current maximum and base delay as fixed copies.
            eventPoller = new EventPoller("EventPoller-" + name, maxTimeToWaitInSeconds, timeToWaitInSeconds);
            eventPoller.start();
        }
    }

    private void stop() {
        if (eventPoller != null) {
            logger.info("Stop event poller name '{}', baseUrl '{}'.", name, baseURL);
            // The interrupt ends the poller at its next loop check or while it sleeps; a round
            // already under way can still finish. The reference is cleared so that a later start
            // creates a new thread.
            eventPoller.interrupt();
            eventPoller = null;
        }
    }

    /**
     * Does nothing when no reply sender is set. A failure while sending is logged and swallowed,
     * so the poll loop goes on with the next event.
     */
    @SuppressWarnings("unchecked")
    private void sendReplyEventIfNeeded(SubscriptionHolder<? extends BaseEvent> subscriptionHolder, BaseEvent event,
            Exception exception) {
        if (replyEventMessageSender != null) {
            try {
                MultiValueMap<String, String> headers = new LinkedMultiValueMap<String, String>();
                // The header is "true" only when the subscription's event type is ReplyEvent.
                headers.put("ebs.topic.replyable",
                        Arrays.asList(String.valueOf(ReplyEvent.class.equals(subscriptionHolder.getEventType()))));
                headers.put("ebs.eventTopicId", Arrays.asList(event.getEventTopicId()));
                replyEventMessageSender.sendReplyEventOnError(headers, subscriptionHolder.getSubscriptionId(), event,
                        exception);
            } catch (Exception e) {
                logger.error("An error occurred on attempt to send error reply event.", e);
            }
        }
    }

    /**
     * @return the downstream endpoint base url.
     */
    public String getBaseURL() {
        return baseURL;
    }

    /**
     * Underneath method for polling events from a downstream system.
     * @param subscriptionId the subscription for which to poll events.
     * @param count the event count to poll per request.
     * @return the polled events.
     */
    public List<BaseEvent> pollEvents(String subscriptionId, int count) {
        // The subscription id and count fill the URL template in order. The body can be null; the
        // poller treats a null list the same as an empty one.
        return restTemplate
                .exchange(baseURL + PATH_POLL_EVENTS_URL, HttpMethod.GET, null, PAGED_EVENTS_TYPE, subscriptionId, count)
                .getBody();
    }

    /**
     * Requeue an event back to the downstream queue(topic) for redelivery
     * attempt.
     * @param subscriptionId the subscription in association to which the event
     * was "polled".
     * @param event the event to requeue.
     */
    public void requeueEvent(String subscriptionId, BaseEvent event) {
        // POSTs the event as the request body, with the subscription id filling the template. The
        // returned location is ignored.
        restTemplate.postForLocation(baseURL + PATH_REQUEUE_EVENT_URL, event, subscriptionId);
    }

    /**
     * Thread that polls events from the downstream supplier.
     */
    private class EventPoller extends Thread {
        /**
         * The current sleep in seconds. It starts at the base delay, doubles on runs of empty
         * rounds and returns to the base delay after a round with events.
         */
        private int timeout;

        /**
         * These two fields hide the outer fields of the same name and keep the values from the
         * moment of creation.
         */
        private int maxTimeToWaitInSeconds;

        private int timeToWaitInSeconds;

        /**
         * Counts empty rounds since the last doubling or since the last round with events.
         */
        private int countOfEmptyPolls = 0;

        EventPoller(String name, int maxTimeToWaitInSeconds, int timeToWaitInSeconds) {
            super(name);
            this.maxTimeToWaitInSeconds = maxTimeToWaitInSeconds;
            this.timeToWaitInSeconds = timeToWaitInSeconds;
            this.timeout = timeToWaitInSeconds;
        }

        @Override
        public void run() {
            try {
                // The loop ends once the thread's interrupt flag is set, which is what stop does.
                while (!Thread.currentThread().isInterrupted()) {
                    //copy the current supported subscriptions definitions in case the invoked to subscribe or unsubscribe comes
                    //from a different thread since we want to avoid the situation when we iterate and another thread
                    //performs structural modifications on the collection.
                    Collection<SubscriptionHolder<? extends BaseEvent>> values;
                    // The lock is held only while copying, so slow HTTP calls never block
                    // subscribe or unsubscribe.
                    lockObject.lock();
                    try {
                        values = new ArrayList<SubscriptionHolder<? extends BaseEvent>>(
                                subscriptionDefinitions.values());
                    } finally {
                        lockObject.unlock();
                    }
                    boolean hasEvents = false;

                    for (SubscriptionHolder<? extends BaseEvent> subscriptionHolder : values) {

                        String subscriptionId = subscriptionHolder.getSubscriptionId();
                        // Checks the live map again, since a subscription may have been removed
                        // after the snapshot was taken.
                        if (isSubscribed(subscriptionId)) {
                            List<BaseEvent> events = null;
                            try {
                                // A failed poll is logged and then treated like an empty one, so
                                // one failing subscription does not stop the others.
                                events = pollEvents(subscriptionId, eventsCountToPoll);
                            } catch (Exception e) {
                                String msg = String.format("Error while polling events for subscription '%s'.", subscriptionId);
                                logger.error(msg, e);
                            }

                            if (CollectionUtils.isEmpty(events)) {
                                logger.debug("No events for subscription '{}'.", subscriptionId);
                                continue;
                            }

                            logger.debug("Polled '{}' events for subscription '{}'.", Integer.valueOf(events.size()),
                                    subscriptionId);
                            // Events on any one subscription in a round make the whole round count
                            // as non-empty for the delay.
                            hasEvents = true;

                            for (BaseEvent event : events) {
                                try {
                                    // Continues the trace carried by the event, or starts a new
                                    // trace when the event has none. The finally block ends the
                                    // trace for each event, even when handling fails.
                                    String traceId = event.getTraceId();
                                    if (!StringUtil.isBlank(traceId)) {
                                        TraceRequestUtil.cascadeTraceRequest(traceId);
                                    } else {
                                        TraceRequestUtil.startTraceRequest();
                                    }

                                    // Exceptions are caught per event, so the remaining events in
                                    // the batch are still delivered.
                                    subscriptionHolder.handleEvent(event);
                                } catch (Exception e) {
                                    String msg = String.format(
                                            "Error occurred when notify event listener %s subscribed "
                                                    + "with subscriptionId %s for event %s.",
                                            subscriptionHolder.getListener(), subscriptionHolder.getSubscriptionId(),
                                            event);
                                    logger.error(msg, e);
                                    //send error notification
                                    if (subscriptionHolder.getShouldSendReplyEventOnError()) {
                                        logger.debug("Send error reply event to event '{}'", event.getId());
                                        sendReplyEventIfNeeded(subscriptionHolder, event, e);
                                    }
                                } finally {
                                    TraceRequestUtil.stopTraceRequest();
                                }
                            }
                        } else {
                            logger.warn("Skip polling events for unsubscribed subscription '{}', destination '{}'.",
                                    subscriptionId, subscriptionHolder.getDestination());
                        }
                    }

                    // An interrupt during this sleep throws InterruptedException and leaves the
                    // loop.
                    TimeUnit.SECONDS.sleep(calculateTimeout(hasEvents));
                }
            } catch (InterruptedException ie) {
                // Restores the interrupt flag, because catching InterruptedException clears it.
                Thread.currentThread().interrupt();
            }
        }

        /**
         * Example with a base delay of 10, a maximum of 120 and 5 empty rounds: after 5 empty
         * rounds the delay becomes 20, then 40, then 80, then 160, which is capped to 120. Any
         * round with events sets it back to 10 and zeroes the counter. If the base delay is above
         * the maximum, the base delay is always returned and no state changes.
         */
        private long calculateTimeout(boolean hasEvents) {
            if (timeToWaitInSeconds > maxTimeToWaitInSeconds) {
                return timeToWaitInSeconds;
            }

            if (hasEvents) {
                timeout = timeToWaitInSeconds;
                countOfEmptyPolls = 0;
            } else {
                // Pre-increment, so the round that reaches the threshold is the one that doubles
                // the delay.
                if (++countOfEmptyPolls >= countEmptyPollsToDoubleTimeToWait) {
                    timeout *= 2;
                    countOfEmptyPolls = 0;

                    if (timeout > maxTimeToWaitInSeconds) {
                        timeout = maxTimeToWaitInSeconds;
                    }
                }
            }

            logger.debug("Time to wait until next poll '{}' seconds", Integer.valueOf(timeout));
            return timeout;
        }
    }
}
