/*
 * Lists the consumer's calendar events from the consumer/calendarEvents endpoint. It sends the
 * paging request to the inherited get call, with start and end values as extra named parameters.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.ConsumerCalendarEvent;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class ConsumerCalendarEventService extends AbstractService {
   private static final String CATALOG_ITEM_SERVICE_URL = "consumer/calendarEvents/";
   private static final String START = "start";
   private static final String END = "end";

   public ConsumerCalendarEventService(RestClient restClient) {
      super(restClient);
   }

   public List<ConsumerCalendarEvent> getCalendarEvents(Pageable pageable, String start, String end) {
      // Unlike the catalog item type and resource type services, this response is read as a plain
      // list, not a page wrapper.
      ParameterizedTypeReference<List<ConsumerCalendarEvent>> responseType =
              new ParameterizedTypeReference<List<ConsumerCalendarEvent>>(){};
      // The start and end strings go into the map as given, under the keys start and end; HashMap
      // accepts null values, so a null is put as-is.
      Map<String, String> param = new HashMap<String, String>();
      param.put(START, start);
      param.put(END, end);
      List<ConsumerCalendarEvent> events =  get(CATALOG_ITEM_SERVICE_URL, pageable, responseType, param);
      return events;
   }
}
