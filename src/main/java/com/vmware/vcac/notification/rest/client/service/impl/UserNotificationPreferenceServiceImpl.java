/*
 * Implements the preference contract over REST by building resource paths from fixed segments and
 * passing them to the get and put helpers inherited from AbstractService, built on the RestClient
 * given at construction. Both retrieve methods request a page of delivery mechanisms and differ
 * only in the path, while update writes first and then reads the same resource back.
 */
package com.vmware.vcac.notification.rest.client.service.impl;

import com.vmware.vcac.notification.rest.client.service.UserNotificationPreferenceService;
import com.vmware.vcac.notification.rest.stubs.NotificationDeliveryMechanism;
import com.vmware.vcac.notification.rest.stubs.UserNotificationPreference;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class UserNotificationPreferenceServiceImpl extends AbstractService implements
   UserNotificationPreferenceService {

   /**
    * Segments are joined by plain concatenation, so MECHANISMS and DEFAULTS carry their own
    * leading slash; the defaults call targets notifications/userPreference/mechanisms/defaults.
    */
   private static final String NOTIFICATION_URL = "notifications/userPreference";
   private static final String MECHANISMS = "/mechanisms";
   private static final String DEFAULTS = "/defaults";

   public UserNotificationPreferenceServiceImpl(RestClient restClient) {
      super(restClient);
   }

   @Override
   public PagedResources<NotificationDeliveryMechanism> retrieveUserNotificationPreference(Pageable pageable) {
      // The anonymous ParameterizedTypeReference subclass keeps the generic element type at
      // runtime, so the paged response can be read as NotificationDeliveryMechanism items.
      ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>> responseType =
         new ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>>() { };

      final PagedResources<NotificationDeliveryMechanism> pagedResources =
         get(NOTIFICATION_URL + MECHANISMS, pageable, responseType);
      return pagedResources;
   }

   @Override
   public UserNotificationPreference updateUserNotificationPreference(UserNotificationPreference userNotificationPreference) {
      // The returned preference comes from a second request rather than from the argument, so the
      // caller sees the state the server holds after the put.
      put(NOTIFICATION_URL, userNotificationPreference);
      return get(NOTIFICATION_URL, UserNotificationPreference.class);
   }

   @Override
   public PagedResources<NotificationDeliveryMechanism> retrieveDefaultUserNotificationPreference(Pageable pageable) {
      ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>> responseType =
         new ParameterizedTypeReference<PagedResources<NotificationDeliveryMechanism>>() { };

      final PagedResources<NotificationDeliveryMechanism> pagedResources =
         get(NOTIFICATION_URL + MECHANISMS + DEFAULTS, pageable, responseType);
      return pagedResources;
   }
}
