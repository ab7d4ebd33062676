package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.reservation.rest.stubs.ReservationTypeCategory;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * Service class that wraps ReservationTypeCategory entity
 * GET - get support for getting a specific ReservationTypeCategory, all ReservationTypeCategory under a tenant
 * PUT - update a specific ReservationTypeCategory
 * DELETE - delete a specific ReservationTypeCategory
 */
public class ReservationTypeCategoryService extends AbstractService {


    /**
     * The trailing slash lets an id be appended directly as the last path segment.
     */
    private static final String RESERVATION_TYPE_CATEGORY_URL = "reservations/types/categories/";

    private static final ParameterizedTypeReference<PagedResources<ReservationTypeCategory>>
        PAGED_RESERVATION_TYPE_CATEGORY_TYPE = new ParameterizedTypeReference<PagedResources<ReservationTypeCategory>>(){};

    public ReservationTypeCategoryService(RestClient restClient) {
        super(restClient);
    }


    /**
     * Creates or updates ReservationTypeCategory entity to reservation's rest service
     *
     * @param reservationTypeCategory
     */
    public void createOrUpdateReservationTypeCategory(ReservationTypeCategory reservationTypeCategory) {
        // A PUT with a caller-supplied id serves both create and update. That is why the id must
        // already be set, even for a new category.
        Assert.notNull(reservationTypeCategory, "The reservation type category must not be null.");
        Assert.hasText(reservationTypeCategory.getId(), "A valid Id is required to create ReservationTypeCategory.");

        put(RESERVATION_TYPE_CATEGORY_URL + reservationTypeCategory.getId(), reservationTypeCategory);
    }

    /**
     * Returns ReservationTypeCategory with the specified id.
     *
     * @param reservationTypeCategoryId
     * @return The reservationTypeCategory with the specified reservationTypeCategoryId.
     */
    public ReservationTypeCategory getReservationTypeCategoryById(String reservationTypeCategoryId) {
        // Only null is checked here. The id is appended unchanged as the last path segment.
        Assert.notNull(reservationTypeCategoryId, "The 'reservationTypeCategoryId' must not be null.");

        ReservationTypeCategory reservationTypeCategory = get(RESERVATION_TYPE_CATEGORY_URL + reservationTypeCategoryId, ReservationTypeCategory.class);

        return reservationTypeCategory;
    }

    /**
     * Delete ReservationTypeCategory by id.
     *
     * @param reservationTypeCategoryId
     */
    public void deleteReservationTypeCategoryById(String reservationTypeCategoryId) {
        // Only null is checked here, unlike the hasText check on the write path.
        Assert.notNull(reservationTypeCategoryId, "The 'reservationTypeCategoryId' must not be null.");

        delete(RESERVATION_TYPE_CATEGORY_URL + reservationTypeCategoryId);
    }

    /**
     * Get all ReservationTypeCategories in the system corresponding to the given pagination parameters
     *
     * @param pageable
     * @return Existing ReservationTypeCategory-s in the system
     */
    public PagedResources<ReservationTypeCategory> getAllReservationTypeCategories(Pageable pageable) {
        // The whole PagedResources is returned, including paging data, not just the content.
        return get(RESERVATION_TYPE_CATEGORY_URL, pageable, PAGED_RESERVATION_TYPE_CATEGORY_TYPE);
    }

}
