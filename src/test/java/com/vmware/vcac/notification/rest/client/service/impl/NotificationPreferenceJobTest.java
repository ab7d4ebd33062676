/*
 * Starts one CloudServer for the whole class and saves a user's notification delivery mechanism
 * through UserNotificationPreferenceServiceImpl, then reads it back. A second user, authenticated
 * separately against the same server, must not see the first user's saved preference. Both users
 * receive the same two enabled default mechanisms. The server is started before all tests and
 * stopped after them, so every client here talks to that one instance.
 */
package com.vmware.vcac.notification.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryMechanism;
import com.vmware.vcac.notification.rest.stubs.NotificationProvider;
import com.vmware.vcac.notification.rest.stubs.UserNotificationPreference;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

import stubs.cloudserver.CloudServer;

/** A user's notification preferences saved and read back, and the default mechanisms. */
class NotificationPreferenceJobTest {

    /**
     * Shared by all tests in the class; set in start and stopped in stop, both static as BeforeAll
     * and AfterAll require by default.
     */
    private static CloudServer server;

    @BeforeAll
    static void start() throws Exception {
        // Bound to the loopback address; the clients below take their base address from this
        // server object.
        server = CloudServer.start("127.0.0.1", 0);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void savesAndReadsTheUsersDeliveryMechanisms() {
        UserNotificationPreferenceServiceImpl preferences = new UserNotificationPreferenceServiceImpl(
                CatalogStandIn.client(server, CatalogStandIn.NOTIFICATION));
        // A null page request is accepted, and before any save the first user has no preferences.
        assertEquals(0, preferences.retrieveUserNotificationPreference(null).getContent().size());

        NotificationProvider email = new NotificationProvider();
        email.setId("email");
        email.setName("Email");
        NotificationDeliveryMechanism byEmail = new NotificationDeliveryMechanism();
        byEmail.setNotificationProvider(email);
        UserNotificationPreference preference = new UserNotificationPreference();
        // The preference holds one mechanism, email, added to the list the preference already
        // owns.
        preference.getNotificationDeliveryMechanisms().add(byEmail);

        // The mechanism was never enabled, so the saved copy reports it disabled.
        UserNotificationPreference saved = preferences.updateUserNotificationPreference(preference);
        assertFalse(saved.getNotificationDeliveryMechanisms().get(0).isEnabled());
        // Enabling the local object and saving the same preference again replaces the stored
        // state; the read that follows sees it enabled.
        byEmail.setEnabled(true);
        preferences.updateUserNotificationPreference(preference);
        // The retrieval yields delivery mechanisms, not preference objects, and the first of them
        // is the email mechanism.
        NotificationDeliveryMechanism read = preferences.retrieveUserNotificationPreference(new PageRequest(1, 10))
                .getContent().iterator().next();
        assertEquals("Email", read.getNotificationProvider().getName());
        assertEquals(true, read.isEnabled());
        ConsumerService qe = new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
        qe.authenticate("qe", "fritz@coke.sqa-horizon.local", "Password1");
        UserNotificationPreferenceServiceImpl qePreferences = new UserNotificationPreferenceServiceImpl(
                qe.getRestClientByEndPointType(CatalogStandIn.NOTIFICATION));
        // Preferences are kept per user: the second user sees none of the first user's saved
        // mechanisms.
        assertEquals(0, qePreferences.retrieveUserNotificationPreference(null).getContent().size());

        // Defaults depend neither on the user nor on what was saved: both users get email-outbound
        // then email-inbound, each enabled.
        for (UserNotificationPreferenceServiceImpl user : List.of(preferences, qePreferences)) {
            Collection<NotificationDeliveryMechanism> defaults =
                    user.retrieveDefaultUserNotificationPreference(null).getContent();
            assertEquals(List.of("email-outbound", "email-inbound"), defaults.stream()
                    .map(mechanism -> mechanism.getNotificationProvider().getId()).collect(Collectors.toList()));
            assertTrue(defaults.stream().allMatch(NotificationDeliveryMechanism::isEnabled));
        }
    }
}
