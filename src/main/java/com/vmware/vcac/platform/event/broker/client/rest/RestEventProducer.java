/*
 * Publishes events and reply events to the broker over HTTP through the given RestTemplate,
 * building each path from baseURL. New events are POSTed, and the id is cut out of the returned
 * Location header. Replies are PUT to a path keyed by the origin event id. Error replies from the
 * parent class reuse that same PUT.
 */
package com.vmware.vcac.platform.event.broker.client.rest;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.producer.AbstractReplyEventMessageSender;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;

import java.net.URI;

import org.springframework.web.client.RestTemplate;

/**
 * A class that is used to capture an Event and deliver it to the EventBroker
 * Service
 */
public class RestEventProducer extends AbstractReplyEventMessageSender implements EventProducer {
    public static final String EVENT_URL = "events/";
    private static final String REPLY_URL = EVENT_URL + "{id}" + "/reply";
    private final String name;
    private final RestTemplate restTemplate;
    private final String baseURL;

    public RestEventProducer(String name, String baseURL, RestTemplate restTemplate) {
        this.name = name;
        this.restTemplate = restTemplate;

        this.baseURL = baseURL;
    }

    @Override
    public String publishEvent(Event event) {
        URI uri = restTemplate.postForLocation(baseURL + "/" + EVENT_URL, event);
        return extractEntityId(uri);
    }

    private String extractEntityId(URI uri) {
        if (uri != null) {
            String uriAsString = uri.toString();
            int pos = uriAsString.indexOf(EVENT_URL);
            if (pos > 0) {
                return uriAsString.substring(pos + EVENT_URL.length());
            }
            return uriAsString;
        }

        // Reached when the server sends no Location header.
        return null;
    }

    @Override
    public void publishReplyEvent(ReplyEvent replyEvent) {
        // RestTemplate fills "{id}" with the origin event id, so id abc targets baseURL +
        // "/events/abc/reply".
        restTemplate.put(baseURL + "/" + REPLY_URL, replyEvent, replyEvent.getOriginEventId());
    }

    @Override
    protected void sendErrorReplyEvent(ReplyEvent replyEvent) {
        publishReplyEvent(replyEvent);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "["
                + "name=" + name
                + ", baseURL=" + baseURL
                + "]";
    }

    /**
     * Empty because this producer keeps no connection state of its own to close.
     */
    @Override
    public void disconnect() {
    }
}
