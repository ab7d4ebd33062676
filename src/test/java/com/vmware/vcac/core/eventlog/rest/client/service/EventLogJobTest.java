/*
 * Starts a CloudServer once for the class and opens an event log client on it. The single test
 * publishes one event through ServiceEventPublisher and one directly, then reads them back,
 * deletes them by date, and reads and updates the log configuration. The counts of 2 and then 0
 * depend on the log holding only these two events.
 */
package com.vmware.vcac.core.eventlog.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.eventlog.rest.stubs.Event;
import com.vmware.vcac.eventlog.rest.stubs.EventLogConfiguration;
import com.vmware.vcac.eventlog.rest.stubs.EventType;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

import stubs.cloudserver.CloudServer;

/** A service publishes events; the event log and its configuration are read. */
class EventLogJobTest {

    private static final String CATALOG_ENDPOINT_TYPE = "com.vmware.csp.core.cafe.catalog.api";

    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the operating system pick a free port.
        server = CloudServer.start("127.0.0.1", 0);
        client = CatalogStandIn.client(server, CatalogStandIn.EVENTLOG);
    }

    @AfterAll
    static void stop() {
        // The server is stopped only after every test in the class has run.
        server.stop();
    }

    @Test
    void publishesServiceEventsAndQueriesTheLog() {
        ServiceEventPublisher publisher = new ServiceEventPublisher("6c1f9a4e-catalog", CATALOG_ENDPOINT_TYPE,
                CatalogStandIn.solution(server));
        // The third argument is 300 characters long and comes back below as a 255-character user
        // name.
        publisher.postEvent(EventType.REQUEST, null, "f".repeat(300), "vsphere.local", "Request", "r-1", "c-1",
                null, "request submitted");

        EventLogService log = new EventLogService(client);
        Event event = new Event();
        event.setEventType(EventType.AUDIT);
        event.setDescription("entitlement changed");
        String auditId = log.publishEvent(event);
        assertEquals("entitlement changed", log.getEvent(auditId).getDescription());
        assertNotNull(log.getEvent(auditId).getTimeStamp());
        // The two events are the request event published above and this audit event.
        assertEquals(2, log.getAllEvents(new PageRequest(1, 10)).getContent().size());

        // With only one REQUEST event in the log, the first one listed is the publisher's.
        Event published = log.getAllEventsByEventType(null, EventType.REQUEST).getContent().iterator().next();
        assertEquals("request submitted", published.getDescription());
        assertEquals("6c1f9a4e-catalog", published.getSourceIdentity());
        assertEquals(CATALOG_ENDPOINT_TYPE, published.getSourceType());
        assertEquals("c-1", published.getCorrelationId());
        assertEquals(255, published.getUserName().length());

        // Date(0) is the epoch, earlier than both events, so nothing is deleted; the current time
        // then removes both.
        log.deleteUpTo(new Date(0));
        assertEquals(2, log.getAllEvents(null).getContent().size());
        log.deleteUpTo(new Date());
        assertEquals(0, log.getAllEvents(null).getContent().size());

        EventLogConfigurationService configurations = new EventLogConfigurationService(client);
        // The retention period reads as 0 until it is updated.
        assertEquals(0, configurations.getConfiguration().getRetentionPeriod());
        EventLogConfiguration configuration = new EventLogConfiguration();
        configuration.setRetentionPeriod(30);
        configuration.setBlacklistedTargettypes(Collections.singletonList("Request"));
        configurations.updateConfiguration(configuration);
        assertEquals(30, configurations.getConfiguration().getRetentionPeriod());
    }
}
