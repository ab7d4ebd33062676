/*
 * Base of the authorization service's REST clients, built on AbstractService around one
 * RestClient. It holds the generic answer types that subclasses use to read paged collections. It
 * also adds a delete that acts on one page of a collection.
 */
package com.vmware.vcac.authorization.rest.client.service;

import com.vmware.vcac.authorization.rest.stubs.AclEntry;
import com.vmware.vcac.authorization.rest.stubs.PrincipalRef;
import com.vmware.vcac.authorization.rest.stubs.ResourceRef;
import com.vmware.vcac.authorization.rest.stubs.ResourceTypeRef;
import com.vmware.vcac.authorization.rest.stubs.Scope;
import com.vmware.vcac.authorization.rest.stubs.ScopePrincipalsRef;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Base of the authorization service's clients: the paged answer types they read and the paged
 * delete.
 */
public abstract class AuthorizationAbstractService extends AbstractService {

    /**
     * Each anonymous ParameterizedTypeReference keeps the full generic type, such as
     * PagedResources<AclEntry>, which a class literal would lose to erasure; as static constants
     * they are made once and shared by every instance.
     */
    protected static final ParameterizedTypeReference<PagedResources<AclEntry>> PAGED_ACL_ENTRIES =
            new ParameterizedTypeReference<PagedResources<AclEntry>>() {};
    protected static final ParameterizedTypeReference<PagedResources<ResourceRef>> PAGED_RESOURCES =
            new ParameterizedTypeReference<PagedResources<ResourceRef>>() {};
    protected static final ParameterizedTypeReference<PagedResources<ResourceTypeRef>> PAGED_RESOURCE_TYPES =
            new ParameterizedTypeReference<PagedResources<ResourceTypeRef>>() {};
    protected static final ParameterizedTypeReference<PagedResources<Scope>> PAGED_SCOPES =
            new ParameterizedTypeReference<PagedResources<Scope>>() {};
    protected static final ParameterizedTypeReference<PagedResources<PrincipalRef>> PAGED_PRINCIPAL_REFS =
            new ParameterizedTypeReference<PagedResources<PrincipalRef>>() {};
    protected static final ParameterizedTypeReference<PagedResources<ScopePrincipalsRef>> PAGED_SCOPE_PRINCIPALS =
            new ParameterizedTypeReference<PagedResources<ScopePrincipalsRef>>() {};

    protected AuthorizationAbstractService(RestClient restClient) {
        super(restClient);
    }

    /** Deletes the items of one page of a collection. */
    protected void delete(String url, Pageable page, Object... uriVariables) {
        // The page's paging parameters are appended to the url first, and the uriVariables then
        // fill the url's placeholders in order.
        delete(appendPagingInfo(url, page), uriVariables);
    }
}
