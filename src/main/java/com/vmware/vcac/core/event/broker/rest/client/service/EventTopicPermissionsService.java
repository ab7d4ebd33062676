/*
 * Wraps the REST endpoints for one principal's permissions on one event topic. All three methods
 * use the same path template, filling its two placeholders with the topic id and then the
 * principal id. They differ only in HTTP verb: PUT assigns the given permissions, GET reads them
 * back and DELETE removes them.
 */
package com.vmware.vcac.core.event.broker.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.EventTopicPermissions;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

public class EventTopicPermissionsService extends AbstractService {

    private static final String TOPIC_PERMISSIONS_URL = "topics/{eventTopicId}/principals/{principalId}";

    public EventTopicPermissionsService(RestClient restClient) {
        super(restClient);
    }

    public void assignEventTopicPermissions(String eventTopicId, String principalId, EventTopicPermissions eventTopicPermissions) {
        put(TOPIC_PERMISSIONS_URL, eventTopicPermissions, eventTopicId, principalId);
    }

    public EventTopicPermissions retrieveEventTopicPermissions(String eventTopicId, String principalId) {
        return get(TOPIC_PERMISSIONS_URL, EventTopicPermissions.class, eventTopicId, principalId);
    }

    public void removeEventTopicPermissions(String eventTopicId, String principalId) {
        delete(TOPIC_PERMISSIONS_URL, eventTopicId, principalId);
    }
}
