package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.IdentityStore;
import com.vmware.vcac.authentication.rest.stubs.IdentityStoreStatus;

import java.net.URI;
import java.util.Set;

import org.springframework.data.domain.Pageable;

/**
 * Client of a tenant's identity stores (directories): read, list, create, update and delete them
 * and read their status.
 */
public interface IdentityStoreClientService {

    IdentityStore getIdentityStore(String tenantId, String identityStoreId);

    IdentityStore getIdentityStore(URI uri);

    Set<IdentityStore> getIdentityStores(String tenantId, Pageable pageable);

    URI createIdentityStore(String tenantId, IdentityStore identityStore);

    void deleteIdentityStore(String tenantId, String identityStore);

    IdentityStoreStatus getIdentityStoreStatus(String tenantId, String identityStore);

    void updateOrCreateIdentityStore(String tenantId, IdentityStore identityStore);
}
