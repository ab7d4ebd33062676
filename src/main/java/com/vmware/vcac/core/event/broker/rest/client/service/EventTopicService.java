/*
 * Client for the event topic endpoints: it registers plain or replyable topics, reads one topic or
 * a page of them, updates and deletes. Every path is relative, built from the topics/ prefix, and
 * handed to the AbstractService helpers together with the values for its placeholders. A plain
 * registration yields only an id taken from the returned location, while a replyable registration
 * yields a Subscription read from the response body.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.EventTopic;
import com.vmware.vcac.eventlog.rest.stubs.Subscription;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class EventTopicService extends AbstractService {

    // Event topics api urls
    private static final String EVENTTOPICS_URL = "topics/";
    private static final String REPLY_EVENTTOPIC_URL = EVENTTOPICS_URL + "replyable";
    private static final String REPLY_EVENTTOPIC_SUBSCRIPTION_URL = EVENTTOPICS_URL + "{eventTopicId}/replyable/subscription";
    private static final String EVENTTOPIC_URL = EVENTTOPICS_URL + "{eventTopicId}";

    /**
     * The anonymous subclass keeps the full generic type PagedResources<EventTopic> at runtime, so
     * the paged response body can be read into typed topics; one instance is shared by all calls.
     */
    private static final ParameterizedTypeReference<PagedResources<EventTopic>> PAGED_EVENTTOPIC_TYPE
            = new ParameterizedTypeReference<PagedResources<EventTopic>>() {};

    public EventTopicService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Topics are registered one by one in list order, so the ids match the input positions. An
     * empty list returns an empty list, and if one call throws, the topics registered before it
     * stay registered.
     */
    public List<String> registerEventTopics(List<EventTopic> eventTopics) {
        List<String> ids = new ArrayList<String>();
        for (EventTopic eventTopic : eventTopics) {
            ids.add(registerEventTopic(eventTopic));
        }
        return ids;
    }

    public String registerEventTopic(EventTopic eventTopic) {
        URI eventTopicURI = post(EVENTTOPICS_URL, eventTopic);
        String extractedEventTopicId = extractEntityId(eventTopicURI.toString(), EVENTTOPICS_URL);
        return extractedEventTopicId;
    }

    public Subscription registerReplyEventTopic(EventTopic replyEventTopic) {
        return postForObject(REPLY_EVENTTOPIC_URL, replyEventTopic, Subscription.class);
    }

    public Subscription getReplySubscription(String eventTopicId) {
        return get(REPLY_EVENTTOPIC_SUBSCRIPTION_URL, Subscription.class, eventTopicId);
    }

    public void updateEventTopic(EventTopic eventTopic) {
        // The id placeholder is taken from the topic itself, so the topic must carry its id before
        // this call.
        put(EVENTTOPIC_URL, eventTopic, eventTopic.getId());
    }

    public EventTopic getEventTopic(String eventTopicId) {
        return get(EVENTTOPIC_URL, EventTopic.class, eventTopicId);
    }

    public PagedResources<EventTopic> getAllEventTopics(Pageable pageable) {
        return get(EVENTTOPICS_URL, pageable, PAGED_EVENTTOPIC_TYPE);
    }

    public void unregisterEventTopic(String eventId) {
        delete(EVENTTOPIC_URL, eventId);
    }
}
