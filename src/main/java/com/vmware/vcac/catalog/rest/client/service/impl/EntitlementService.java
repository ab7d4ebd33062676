/*
 * Maps creating, reading, updating, deleting, listing and ordering entitlements onto the
 * "entitlements/" endpoints through the inherited AbstractService helpers. A single entitlement is
 * addressed by its id appended to the base path, while the list and order calls add a query
 * parameter whose {0} placeholder is filled from the trailing argument.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import com.vmware.vcac.catalog.rest.stubs.Entitlement;
import com.vmware.vcac.platform.content.literals.MultipleLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;

import java.net.URI;
import java.util.Collection;
import java.util.UUID;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class EntitlementService extends AbstractService
{
    protected static final String ENTITLEMENT_URL = "entitlements/";
    protected static final String GET_APPROVAL_POLICIES = ENTITLEMENT_URL + "approvalPolicies";


    public EntitlementService(RestClient restClient)
    {
        super(restClient);
    }

    public Entitlement get(UUID entitlementId)
    {
        // The UUID's toString form is appended, so a null id throws NullPointerException before
        // any request is made.
        return get(ENTITLEMENT_URL + entitlementId.toString(), Entitlement.class);
    }

    public void delete(UUID entitlementId)
    {
        delete(ENTITLEMENT_URL + entitlementId.toString(), Entitlement.class);
    }

    public URI create(Entitlement entitlement)
    {
        return post(ENTITLEMENT_URL, entitlement);
    }

    public void update(Entitlement entitlement)
    {
        // Sent with put to the path built from the entitlement's own id, so that id must be set.
        put(ENTITLEMENT_URL + entitlement.getId(), entitlement);
    }

    public Collection<Entitlement> get(String tenantId, Pageable pageable)
    {
        // The type token is built on every call; its anonymous subclass keeps the PagedResources
        // element type for deserialization.
        ParameterizedTypeReference<PagedResources<Entitlement>> responseType =
                new ParameterizedTypeReference<PagedResources<Entitlement>>() { };
        // tenantId fills {0} in "entitlements/?tenantId={0}", and only the page content is
        // returned.
        PagedResources<Entitlement> resources = get(ENTITLEMENT_URL +
                                                    "?tenantId={0}", pageable, responseType, tenantId);
        return resources.getContent();
    }

    public Collection<Entitlement> getForUser(String userId, Pageable pageable)
    {
        ParameterizedTypeReference<PagedResources<Entitlement>> responseType =
                new ParameterizedTypeReference<PagedResources<Entitlement>>() { };
        PagedResources<Entitlement> resources = get(ENTITLEMENT_URL + "?userId={0}", pageable, responseType, userId);
        return resources.getContent();
    }

    public void setOrder(String subtenantId, MultipleLiteral entitlementIds)
    {
        // Posts the entitlement ids as the body, and subtenantId fills {0}, giving for example
        // "entitlements/order?subtenantId=s1".
        post(ENTITLEMENT_URL + "order?subtenantId={0}", entitlementIds, subtenantId);
    }
}
