package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.Subtenant;
import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.reservation.rest.stubs.Reservation;
import com.vmware.vcac.reservation.rest.stubs.ReservationInfo;

import java.net.URI;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.StringUtils;

/**
 * Service class that wraps Reservation entity
 * GET - get support for getting all ReservationInfo under a tenant
 * POST - create new Reservation
 */

public class ReservationService extends AbstractService {

    private static final String RESERVATION_URL = "reservations/";

    /**
     * These derived paths have no trailing slash, so getSubtenant adds "/{subtenantId}" itself.
     */
    private static final String RESERVATION_INFOS_URL = RESERVATION_URL + "info";

    private static final String RESERVATION_TENANTS_URL = RESERVATION_URL + "tenants";

    private static final String RESERVATION_SUBTENANTS_URL = RESERVATION_URL + "subtenants";

    private static final ParameterizedTypeReference<PagedResources<Reservation>> PAGED_RESERVATION_TYPE =
            new ParameterizedTypeReference<PagedResources<Reservation>>(){};

    private static final ParameterizedTypeReference<PagedResources<ReservationInfo>> PAGED_RESERVATION_INFO_TYPE =
            new ParameterizedTypeReference<PagedResources<ReservationInfo>>(){};

    private static final ParameterizedTypeReference<PagedResources<Tenant>> PAGED_RESERVATION_TENANT_TYPE =
            new ParameterizedTypeReference<PagedResources<Tenant>>(){};

    private static final ParameterizedTypeReference<PagedResources<Subtenant>> PAGED_RESERVATION_SUBTENANT_TYPE =
            new ParameterizedTypeReference<PagedResources<Subtenant>>(){};

    public ReservationService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Returns the reservation with the specified reservationId.
     *
     * @param reservationId
     * @return The reservation with the specified reservationId.
     */
    public Reservation getReservation(String reservationId) {
        // A blank id would leave just "reservations/", so it is rejected before the request.
        Assert.hasText(reservationId, "'reservationId' must not be empty.");

        Reservation reservation = get(RESERVATION_URL + reservationId, Reservation.class);
        return reservation;
    }

    /**
     * Create/send Reservation entity to reservation's rest service
     *
     * @param reservation
     * @return Resulting reservationId
     */
    public String createReservation(Reservation reservation) {
        Assert.notNull(reservation, "'reservation' must not be null.");

        // The service answers with a location URI, and the id is extracted from it relative to
        // RESERVATION_URL.
        URI reservationUri = post(RESERVATION_URL, reservation);
        String extractedReservationId = extractEntityId(reservationUri.toString(), RESERVATION_URL);
        return extractedReservationId;
    }

    /**
     * Update entity to reservation's rest service
     *
     * @param reservation
     */
    public void updateReservation(Reservation reservation) {
        Assert.notNull(reservation, "'reservation' must not be null.");
        // The id forms the PUT path, so an update without an id is refused here rather than sent.
        Assert.hasText(reservation.getId(), "'reservation.id' must not be empty.");

        put(RESERVATION_URL + reservation.getId(), reservation);
    }

    /**
     * Deletes Reservation with given Id
     *
     * @param reservationId
     */
    public void deleteReservation(String reservationId) {
        // Despite the message, hasText also rejects empty and whitespace-only ids.
        Assert.hasText(reservationId, "'reservationId' must not be null.");

        delete(RESERVATION_URL + reservationId);
    }

    /**
     * Get all Reservations in the system corresponding to the given pagination parameters
     *
     * @param pageable
     */
    public PagedResources<Reservation> getAllReservations(Pageable pageable) {
        // The whole PagedResources is returned, so callers keep the paging data along with the
        // content.
        return get(RESERVATION_URL, pageable, PAGED_RESERVATION_TYPE);
    }

    /**
     * Get all ReservationInfos corresponding to the given pagination parameters
     *
     * @param pageable
     * @return Existing ReservationInfos in the system
     */
    public PagedResources<ReservationInfo> getAllReservationInfos(Pageable pageable) {
        return get(RESERVATION_INFOS_URL, pageable, PAGED_RESERVATION_INFO_TYPE);
    }

    /**
     * Get all Reservation-related Tenants in the system
     *
     * @param pageable
     */
    public PagedResources<Tenant> getAllTenants(Pageable pageable) {
        return get(RESERVATION_TENANTS_URL, pageable, PAGED_RESERVATION_TENANT_TYPE);
    }

    /**
     * Get all Reservation-related Subtenants in the system
     *
     * @param tenantId
     * @param pageable
     */
    public PagedResources<Subtenant> getAllSubtenants(String tenantId, Pageable pageable) {
        // A null or empty tenantId sends no filter and lists subtenants of all tenants. Otherwise
        // tenantId is passed as a URI template variable, not concatenated into the path.
        if (StringUtils.isEmpty(tenantId)) {
            return get(RESERVATION_SUBTENANTS_URL, pageable, PAGED_RESERVATION_SUBTENANT_TYPE);
        } else {
            return get(RESERVATION_SUBTENANTS_URL + "?" + "tenantId={tenantId}", pageable,
                       PAGED_RESERVATION_SUBTENANT_TYPE, tenantId);
        }
    }

    /**
     * Get the Reservation-related Subtenant specified by the given Id
     *
     * @param subtenantId
     * @param tenantId
     */
    public Subtenant getSubtenant(String subtenantId, String tenantId) {
        Assert.hasText(subtenantId, "'reservationId' must not be empty.");

        // A null or empty tenantId leaves out the tenantId query parameter.
        if (StringUtils.isEmpty(tenantId)) {
            return get(RESERVATION_SUBTENANTS_URL + "/{subtenantId}", Subtenant.class, subtenantId);
        }
        return get(RESERVATION_SUBTENANTS_URL + "/{subtenantId}?" + "tenantId={tenantId}",
                   Subtenant.class,
                   subtenantId,
                   tenantId);

    }
}
