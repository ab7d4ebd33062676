/*
 * Runs reservation CRUD first, then reservation type categories, then provider preferences, all
 * through one client, each part reading back what it wrote. The counts of 0 and 1 assume that
 * these are the only reservations and categories held by the service.
 */
package com.vmware.vcac.core.reservation.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.reservation.rest.stubs.ProviderPreferences;
import com.vmware.vcac.reservation.rest.stubs.Reservation;
import com.vmware.vcac.reservation.rest.stubs.ReservationInfo;
import com.vmware.vcac.reservation.rest.stubs.ReservationTypeCategory;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Reservations, their summaries, their type categories and the providers' preferences.
 */
class ReservationJobTest {

   private final RestClient client = DesignStandIn.restClient("reservation-service");

   @Test
   void reservationsCategoriesAndPreferencesAreKept() {
      ReservationService reservations = new ReservationService(client);
      Reservation reservation = new Reservation();
      reservation.setName("Lab");
      reservation.setPriority(2);
      reservation.setTenantId("vsphere.local");
      reservation.setSubTenantId("lab-group");
      // The create call returns only the id, so the reservation is read back to get the stored
      // object.
      String id = reservations.createReservation(reservation);
      Reservation stored = reservations.getReservation(id);
      assertEquals(2, stored.getPriority());
      stored.setName("Lab renamed");
      // The update sends the object read back from the service, with its stored fields intact,
      // changed only in name.
      reservations.updateReservation(stored);
      // The summary list holds just this reservation, so its first entry carries the new name and
      // the same id.
      ReservationInfo info = reservations.getAllReservationInfos(new PageRequest(1, 20)).getContent().iterator().next();
      assertEquals("Lab renamed", info.getName());
      assertEquals(id, info.getId());
      // Looking up the subtenant by its id and tenant returns the subtenant set on the
      // reservation.
      assertEquals("lab-group", reservations.getSubtenant("lab-group", "vsphere.local").getId());
      reservations.deleteReservation(id);
      // After the delete, the full listing is empty rather than failing.
      assertEquals(0, reservations.getAllReservations(new PageRequest(1, 20)).getContent().size());

      ReservationTypeCategoryService categories = new ReservationTypeCategoryService(client);
      ReservationTypeCategory category = new ReservationTypeCategory();
      category.setId("lab-virtual");
      category.setName("Virtual");
      // The same call creates the category or updates it; the category is then found by the id set
      // here.
      categories.createOrUpdateReservationTypeCategory(category);
      assertEquals("Virtual", categories.getReservationTypeCategoryById("lab-virtual").getName());
      assertEquals(1, categories.getAllReservationTypeCategories(new PageRequest(1, 20)).getContent().size());

      ProviderPreferencesService preferences = new ProviderPreferencesService(client);
      ProviderPreferences preference = new ProviderPreferences();
      preference.setServiceTypeId("com.vmware.csp.iaas.blueprint.service");
      String preferenceId = preferences.createProviderPreferences(preference);
      // Looking up preferences by service type finds the record whose id was returned on create.
      assertEquals(preferenceId, preferences.getPreferencesByServiceType("com.vmware.csp.iaas.blueprint.service").getId());
      preferences.deleteProviderPreferences(preferenceId);
      // Once deleted, the preferences can no longer be read by id, and the read fails with a
      // client error.
      assertThrows(HttpClientErrorException.class, () -> preferences.getProviderPreferences(preferenceId));
   }
}
