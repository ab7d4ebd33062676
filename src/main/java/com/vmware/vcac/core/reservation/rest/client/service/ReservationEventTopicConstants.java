/*
 * Builds event topic ids by adding a suffix to a registered service type id: the reservation
 * service's id gets .lifecycle or .policy.lifecycle, and the IaaS service's id gets
 * .reservation.sync.
 */
package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.platform.data.services.RegistryCatalog;

public class ReservationEventTopicConstants {
    public static final String RESERVATION_LIFECYCLE_ID = RegistryCatalog.RESERVATION_SERVICE.getServiceTypeId()
          + ".lifecycle";

    public static final String RESERVATION_POLICY_LIFECYCLE_ID = RegistryCatalog.RESERVATION_SERVICE.getServiceTypeId()
          + ".policy.lifecycle";

    public static final String RESERVATION_SYNC_ID = RegistryCatalog.IAAS_SERVICE.getServiceTypeId()
          + ".reservation.sync";
}
