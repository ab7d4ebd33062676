/*
 * Declares the client contract for a user's notification preferences: two read methods return
 * pages of delivery mechanisms chosen by the given Pageable, and one write method stores a
 * preference and returns a UserNotificationPreference.
 */
package com.vmware.vcac.notification.rest.client.service;

import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryMechanism;
import com.vmware.vcac.notification.rest.stubs.UserNotificationPreference;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.data.domain.Pageable;

/*
 * Data service used to manage userPreference from REST
 */
public interface UserNotificationPreferenceService {

   public PagedResources<NotificationDeliveryMechanism> retrieveUserNotificationPreference(Pageable pageable);

   public UserNotificationPreference updateUserNotificationPreference(UserNotificationPreference preference);

   public PagedResources<NotificationDeliveryMechanism> retrieveDefaultUserNotificationPreference(Pageable pageable);
}
