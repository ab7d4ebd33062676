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
 * Job 7: reservations, their summaries, their type categories and the providers' preferences.
 */
class ReservationJobTest {

   private final RestClient client = DesignStandIn.restClient("reservation-service");

   @Test
   void reservationsCategoriesAndPreferencesAreKept() {
      ReservationService reservations = new ReservationService(client);
      Reservation reservation = new Reservation();
      reservation.setName("Job 7");
      reservation.setPriority(2);
      reservation.setTenantId("vsphere.local");
      reservation.setSubTenantId("job7-group");
      String id = reservations.createReservation(reservation);
      Reservation stored = reservations.getReservation(id);
      assertEquals(2, stored.getPriority());
      stored.setName("Job 7 renamed");
      reservations.updateReservation(stored);
      ReservationInfo info = reservations.getAllReservationInfos(new PageRequest(1, 20)).getContent().iterator().next();
      assertEquals("Job 7 renamed", info.getName());
      assertEquals(id, info.getId());
      assertEquals("job7-group", reservations.getSubtenant("job7-group", "vsphere.local").getId());
      reservations.deleteReservation(id);
      assertEquals(0, reservations.getAllReservations(new PageRequest(1, 20)).getContent().size());

      ReservationTypeCategoryService categories = new ReservationTypeCategoryService(client);
      ReservationTypeCategory category = new ReservationTypeCategory();
      category.setId("job7-virtual");
      category.setName("Virtual");
      categories.createOrUpdateReservationTypeCategory(category);
      assertEquals("Virtual", categories.getReservationTypeCategoryById("job7-virtual").getName());
      assertEquals(1, categories.getAllReservationTypeCategories(new PageRequest(1, 20)).getContent().size());

      ProviderPreferencesService preferences = new ProviderPreferencesService(client);
      ProviderPreferences preference = new ProviderPreferences();
      preference.setServiceTypeId("com.vmware.csp.iaas.blueprint.service");
      String preferenceId = preferences.createProviderPreferences(preference);
      assertEquals(preferenceId, preferences.getPreferencesByServiceType("com.vmware.csp.iaas.blueprint.service").getId());
      preferences.deleteProviderPreferences(preferenceId);
      assertThrows(HttpClientErrorException.class, () -> preferences.getProviderPreferences(preferenceId));
   }
}
