package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.ReplyEvent;
import com.vmware.vcac.platform.event.broker.client.producer.EventProducer;
import com.vmware.vcac.platform.event.broker.client.rest.RestEventProducer;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * This class is used to communicate with the Events REST API.
 */
public class EventService extends AbstractService implements EventProducer {

//=================================================================================================
// Constants

    private static final ParameterizedTypeReference<PagedResources<Event>> PAGED_EVENT_TYPE =
            new ParameterizedTypeReference<PagedResources<Event>>() { };

//=================================================================================================
// Fields

    private volatile EventProducer eventProducer;
//=================================================================================================
// Constructor

    public EventService(final RestClient restClient) {
        // No producer is built here. It is created on the first publish.
        super(restClient);
    }

//=================================================================================================
// Test Interface

    /**
     * Stream an event.
     *
     * @param event the new event to create
     */
    @Override
    public String publishEvent(final Event event) {
        // Publishing goes through the lazily built RestEventProducer rather than this class's own
        // REST helpers.
        return getEventProducer().publishEvent(event);
    }

    /**
     * Publish reply event alone.
     */
    @Override
    public void publishReplyEvent(ReplyEvent replyEvent) {
        getEventProducer().publishReplyEvent(replyEvent);
    }

    /**
     * @param pageable the paging information
     * @return All events in the system
     */
    public PagedResources<Event> getAllEvents(final Pageable pageable) {
        // The relative path "events/" is resolved against the client's root.
        return get("events/", pageable, PAGED_EVENT_TYPE);
    }

    private EventProducer getEventProducer() {
        if (eventProducer == null) {
            // create the event accessor lazily only when needed.
            synchronized (this) {
                if (eventProducer == null) {
                    // This is built once per EventService from the client's root URL and this
                    // service's RestTemplate, so it shares their connection and security settings.
                    eventProducer = new RestEventProducer(null, getRestClient().appendToRootAsString(""), super.getRestTemplate());
                }
            }
        }
        return eventProducer;
    }

    /**
     * Nothing to release, since the producer uses the shared RestTemplate.
     */
    @Override
    public void disconnect() {
        // NOOP
    }

}
