package com.vmware.vcac.core.eventlog.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Date;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class EventLogService extends AbstractService {

    private static final String EVENT_URL = "events/";
    private static final String TYPE_URL = "types/";
    private static final String DELETE_UP_TO = EVENT_URL + "?upTo={upTo}";
    
    /**
     * An anonymous subclass keeps the generic PagedResources<Event> type at runtime for
     * deserializing paged responses.
     */
    private static final ParameterizedTypeReference<PagedResources<Event>> PAGED_EVENT_TYPE = new ParameterizedTypeReference<PagedResources<Event>>() {};

    public EventLogService(RestClient restClient) {
        super(restClient);
    }
    public Event getEvent(String eventId) {
        return get(EVENT_URL + eventId, Event.class);
    }

    public PagedResources<Event> getAllEvents(Pageable pageable) {
        return get(EVENT_URL, pageable, PAGED_EVENT_TYPE);
    }

    /**
     * The enum's string form becomes a path segment, giving "events/types/<eventType>".
     */
    public PagedResources<Event> getAllEventsByEventType(Pageable pageable, EventType eventType) {
        return get(EVENT_URL + TYPE_URL + eventType, pageable, PAGED_EVENT_TYPE);
    }

    /**
     * Posts an event to the EventLog service. It returns the url of the newly created event.
     * 
     * @param event
     * @return the url to the posted event
     */
    public URI postEvent(Event event) {
        return post(EVENT_URL, event);
    }

    /**
     * Publishes an event to the EventLog service. It returns the persisted event id.
     * 
     * @param event
     * @return the id of the posted event
     */
    public String publishEvent(Event event) {
        // The event id is derived from the URI returned by the POST, with "events/" as the base
        // path.
        URI uri = post(EVENT_URL, event);
        String eventId = extractEntityId(uri.toString(), EVENT_URL);
        return eventId;
    }
    
    /**
     * Return event by uri
     * 
     * @param uri
     * @return event
     */
    public Event getEvent(URI uri) {
        // The given URI goes straight to the rest template, so it is not resolved against this
        // service's base path.
        return getRestTemplate().getForObject(uri, Event.class);
    }

    /**
     * Deletes events up to a specific date. Date in milliseconds.
     * 
     * @param date
     */
    public void deleteUpTo(Date date) {
        // The {upTo} placeholder gets epoch milliseconds; a Date one second after the epoch sends
        // upTo=1000.
        delete(DELETE_UP_TO, date.getTime());
    }

    /**
     * Deletes a specific event.
     * 
     * @param eventId
     */
    final void deleteEvent(String eventId) {
        delete(EVENT_URL + eventId);
    }

    /**
     * Deletes all possible events.
     */
    final void deleteAll() {
        // A DELETE on the collection root, with no filter.
        delete(EVENT_URL);
    }

}
