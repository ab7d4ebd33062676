/*
 * Wraps the event log REST calls on a RestClient through the AbstractService helpers. It fetches
 * one event by id or by URI, pages through all events or those of one type, posts a new event and
 * returns its URI, and deletes an event by id. Paths are built by joining the constants, so id
 * "42" gives "events/42".
 */
package com.vmware.vcac.core.eventlog.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class EventLogService extends AbstractService {

   private final static String EVENT_URL = "events/";
   private final static String TYPE_URL = "types/";
   /**
    * The anonymous subclass keeps the generic PagedResources<Event> type at runtime, so paged
    * responses deserialize with Event elements.
    */
   private static final ParameterizedTypeReference<PagedResources<Event>> PAGED_EVENT_TYPE =
      new ParameterizedTypeReference<PagedResources<Event>>() {};

   public EventLogService(RestClient client) {
      super(client);
   }

   public Event getEvent(String id) {
      return this.get(EVENT_URL + id, Event.class);
   }

   public PagedResources<Event> getAllEvents(Pageable page) {
      return this.get(EVENT_URL, page, PAGED_EVENT_TYPE);
   }

   public PagedResources<Event> getAllEventsByEventType(Pageable page,
                                                        EventType eventType) {
      // The event type is appended through its string form, giving "events/types/" followed by
      // that value.
      return this.get(EVENT_URL + TYPE_URL + eventType, page, PAGED_EVENT_TYPE);
   }

   public URI postEvent(Event event) {
      return this.post(EVENT_URL, event);
   }

   public Event getEvent(URI eventUri) {
      // The URI, such as one returned by postEvent, goes straight to the RestTemplate instead of
      // being joined to EVENT_URL.
      return this.getRestTemplate().getForObject(eventUri,
                                                                     Event.class);
   }

   void deleteEvent(String id) {
      this.delete(EVENT_URL + id);
   }
}
