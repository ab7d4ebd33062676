/*
 * Gives catalog tests RestClients for a running CloudServer. client signs the administrator in
 * over HTTPS and returns the RestClient for an end point type. solution builds a
 * SolutionRestClientManager whose tokens come from the catalog solution user's id and secret
 * rather than from a sign-in. Each call creates its own ConsumerService, so no state is shared
 * between calls.
 */
package com.vmware.vcac.catalog;

import com.vmware.cafe.consumer.ConsumerService;
import com.vmware.cafe.registration.ServiceIdentity;
import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.core.componentregistry.rest.client.EndPointAuthenticationManager;
import com.vmware.vcac.core.componentregistry.rest.client.RestClientEndPointFactory;
import com.vmware.vcac.core.componentregistry.rest.client.SolutionRestClientManager;
import com.vmware.vcac.platform.rest.client.RestClient;

import stubs.cloudserver.CloudServer;

/**
 * The catalog area's tests' way to the cloud server stand-in: RestClients of the signed-in
 * administrator (or of the catalog's solution user) from ConsumerService, by end point type.
 */
public final class CatalogStandIn {

    /**
     * End point type strings that are passed to client to choose a service's RestClient.
     */
    public static final String CATALOG = "com.vmware.csp.core.cafe.catalog.api";
    public static final String WORKITEM = "com.vmware.csp.core.cafe.workitem.api";
    public static final String EVENTLOG = "com.vmware.csp.cafe.eventlog.api";
    public static final String NOTIFICATION = "com.vmware.csp.cafe.notification.api";
    public static final String APPROVAL = "com.vmware.csp.core.cafe.approvals.api";

    /**
     * Private, so the class is used only through its static methods.
     */
    private CatalogStandIn() {
    }

    public static RestClient client(CloudServer server, String endPointType) {
        // The certificate lambda returns true for any certificate, which lets the server's HTTPS
        // URL be used.
        ConsumerService consumer = new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
        consumer.authenticate("vsphere.local", "administrator@vsphere.local", "VMware1!");
        return consumer.getRestClientByEndPointType(endPointType);
    }

    public static SolutionRestClientManager solution(CloudServer server) {
        ConsumerService consumer = new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
        RestClientEndPointFactory factory = consumer.getRestClientEndPointFactory();
        // The tenant supplier returns the same fixed tenant on every call, and the token service
        // is built from the solution user's identity.
        return new SolutionRestClientManager(factory, new EndPointAuthenticationManager(factory,
                () -> new Tenant("vsphere.local"),
                consumer.getTokenService(new ServiceIdentity("catalog-solution", "catalog-secret"))));
    }
}
