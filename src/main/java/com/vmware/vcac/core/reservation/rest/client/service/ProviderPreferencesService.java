/*
 * Sends create, read, update and delete calls for ProviderPreferences to the REST service reached
 * through the RestClient given to the inherited AbstractService. Each method builds a path under
 * preferences/ and passes it to an inherited get, post, put or delete helper. Apart from constant
 * paths the class holds no state of its own, so its methods can be called in any order.
 */
package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.reservation.rest.stubs.ProviderPreferences;

import java.net.URI;

import org.springframework.util.Assert;

public class ProviderPreferencesService extends AbstractService {

    public final static String EXTERNAL_PERSISTENCE_KEY = "EXTERNAL_PERSISTENCE_KEY";

    private static final String PREFERENCES_URL = "preferences/";

    /**
     * Lookups by service type sit under preferences/service/, so serviceTypeId abc becomes
     * preferences/service/abc, apart from the id-based preferences/<id> paths.
     */
    private static final String PREFERENCES_SERVICE_URL = PREFERENCES_URL + "service/";

    public ProviderPreferencesService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Creates/sends ProviderPreferences entity to reservation's rest service
     *
     * @param providerPreferences
     * @return Resulting ProviderPreferences Id
     */
    public String createProviderPreferences(ProviderPreferences providerPreferences) {
        // The post helper returns the created entity's URI rather than the entity, so its text and
        // the same preferences/ path are passed to extractEntityId to get the id returned to the
        // caller.
        URI preferencesURI = post(PREFERENCES_URL, providerPreferences);
        String preferencesId = extractEntityId(preferencesURI.toString(), PREFERENCES_URL);
        return preferencesId;
    }

    /**
     * Updates/sends ProviderPreferences entity to reservation's rest service
     *
     * @param providerPreferences
     */
    public void updateProviderPreferences(ProviderPreferences providerPreferences) {
        // Spring's Assert throws IllegalArgumentException before any request is sent; the id is
        // checked only for null, not for blank text as the lookups below do.
        Assert.notNull(providerPreferences, "'providerPreferences' must not be null.");
        Assert.notNull(providerPreferences.getId(), "'providerPreferences.id' must not be null.");

        put(PREFERENCES_URL + providerPreferences.getId(), providerPreferences);
    }

    /**
     * Get ProviderPreferences by id
     *
     * @param providerPreferencesId
     * @return ProviderPreferences
     */
    public ProviderPreferences getProviderPreferences(String providerPreferencesId) {
        // hasText rejects null, empty and whitespace-only ids, so the GET never targets the bare
        // preferences/ path.
        Assert.hasText(providerPreferencesId, "'providerPreferencesId' must not be null or empty.");

        ProviderPreferences providerPreferences = get(PREFERENCES_URL + providerPreferencesId, ProviderPreferences.class);
        return providerPreferences;
    }

    /**
     * Delete ProviderPreferences by id
     *
     * @param providerPreferencesId
     */
    public void deleteProviderPreferences(String providerPreferencesId) {
        // Same guard as the lookup, so a blank id cannot turn into a DELETE on the preferences/
        // path itself.
        Assert.hasText(providerPreferencesId, "'providerPreferencesId' must not be null or empty.");

        delete(PREFERENCES_URL + providerPreferencesId);
    }

    /**
     * Get ProviderPreferences with given ServiceType identifier
     *
     * @param serviceTypeId
     *            service type identifier
     * @return ProviderPreferences
     */
    public ProviderPreferences getPreferencesByServiceType(String serviceTypeId) {
        Assert.hasText(serviceTypeId, "ServiceTypeId should not be null or empty.");
        ProviderPreferences providerPreferences = get(PREFERENCES_SERVICE_URL + serviceTypeId, ProviderPreferences.class);
        return providerPreferences;
    }
}
