/*
 * Reads and replaces the event log configuration with GET and PUT on the relative "configuration"
 * path. Both calls use the request helpers that AbstractService provides for the RestClient passed
 * to the constructor.
 */
package com.vmware.vcac.core.eventlog.rest.client.service;

import com.vmware.vcac.eventlog.rest.stubs.EventLogConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

public class EventLogConfigurationService extends AbstractService {

    private static final String CONFIGURATION_URL = "configuration";

    public EventLogConfigurationService(RestClient restClient) {
        super(restClient);
    }

    public EventLogConfiguration getConfiguration() {
        return get(CONFIGURATION_URL, EventLogConfiguration.class);
    }

    public void updateConfiguration(EventLogConfiguration eventLogConfiguration) {
        put(CONFIGURATION_URL, eventLogConfiguration);
    }
}
