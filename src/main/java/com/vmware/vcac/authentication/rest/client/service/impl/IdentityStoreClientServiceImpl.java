/*
 * Client calls for a tenant's directory (identity store) REST resources. Most methods fill the
 * tenant id and store id, in that order, into the two path templates below and pass the request to
 * the RestClient held by AbstractService. No other state is kept.
 */
package com.vmware.vcac.authentication.rest.client.service.impl;

import com.vmware.vcac.authentication.rest.client.service.IdentityStoreClientService;
import com.vmware.vcac.authentication.rest.stubs.IdentityStore;
import com.vmware.vcac.authentication.rest.stubs.IdentityStoreStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Implementation of {@link IdentityStoreClientService}.
 *
 */
public class IdentityStoreClientServiceImpl extends AbstractService implements
        IdentityStoreClientService {

    private static final String IDENTITY_STORES_URL =
            "tenants/{tenantId}/directories";
    /**
     * Adds an {id} segment to the collection path, so the second argument after the body or type
     * fills it, e.g. t1 and d1 give tenants/t1/directories/d1.
     */
    private static final String IDENTITY_STORE_URL =
            IDENTITY_STORES_URL + "/{id}";

    public IdentityStoreClientServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public IdentityStore getIdentityStore(String tenantId, String identityStoreId) {
        return getRestClient().get(
                IDENTITY_STORE_URL,
                IdentityStore.class,
                tenantId, identityStoreId);
    }

    @Override
    public IdentityStore getIdentityStore(URI uri) {
        // The URI is used as given, with no template expansion. A URI returned by
        // createIdentityStore has the matching type.
        return getRestTemplate().getForObject(uri, IdentityStore.class);
    }

    @Override
    public Set<IdentityStore> getIdentityStores(String tenantId, Pageable pageable) {
        // The anonymous subclass keeps the generic type Resources<IdentityStore> at runtime, so
        // the page content is read as IdentityStore elements rather than untyped maps.
        ParameterizedTypeReference<Resources<IdentityStore>> responseType =
                new ParameterizedTypeReference<Resources<IdentityStore>>() {};

        Resources<IdentityStore> resources =
                get(IDENTITY_STORES_URL, pageable,
                        responseType, tenantId);
        // Copying into a HashSet loses the order of the page.
        Set<IdentityStore> identityStoreSet = new HashSet<>(
                resources.getContent());
        return identityStoreSet;
    }

    @Override
    public URI createIdentityStore(String tenantId,
            IdentityStore identityStore) {
        return getRestClient().post(IDENTITY_STORES_URL, identityStore,
                tenantId);
    }

    @Override
    public void deleteIdentityStore(String tenantId, String identityStore) {
        getRestClient().delete(IDENTITY_STORE_URL, tenantId, identityStore);
    }

    @Override
    public IdentityStoreStatus getIdentityStoreStatus(String tenantId,
            String identityStore) {

        // Appends to the store path, e.g. tenants/t1/directories/d1/status.
        return getRestClient().get(IDENTITY_STORE_URL+"/status", 
                IdentityStoreStatus.class, tenantId, identityStore);
    }

    @Override
    public void updateOrCreateIdentityStore(
            String tenantId,
            IdentityStore identityStore) {
    
        // The store's domain, not a separate id, fills the {id} placeholder. This decides which
        // store the PUT targets.
        getRestClient().put(IDENTITY_STORE_URL,
                identityStore, tenantId, identityStore.getDomain());
    }

}
