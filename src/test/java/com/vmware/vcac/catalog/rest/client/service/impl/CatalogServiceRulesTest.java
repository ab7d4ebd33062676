/*
 * Checks the exact method, path and query that the catalog's services send. It records every
 * request the shared RestClient makes and inspects the last one after each call. The recorder is
 * added in start, so it also sees the seeding puts, and last() must therefore be read straight
 * after the service call under test. The seeded forms and item let the form and entitlement calls
 * succeed so that their requests complete.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.http.client.ClientHttpRequestInterceptor;

import stubs.cloudserver.CloudServer;

/** The paths and query parameters (subtenant, paging, filters) that the catalog's services build. */
class CatalogServiceRulesTest {

    private static CloudServer server;
    private static RestClient client;
    /**
     * Grows for the whole class and is never cleared; only its last entry is read.
     */
    private static final List<String> SENT = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        client = CatalogStandIn.client(server, CatalogStandIn.CATALOG);
        ClientHttpRequestInterceptor recorder = (request, body, execution) -> {
            // Records the raw, still-encoded path and query, so escapes such as %20 stay visible
            // to the assertions; a request without a query gets no '?'.
            SENT.add(request.getMethod() + " " + request.getURI().getRawPath()
                    + ((request.getURI().getRawQuery() == null) ? "" : "?" + request.getURI().getRawQuery()));
            // Passes the request on unchanged, so recording does not alter what the server
            // receives.
            return execution.execute(request, body);
        };
        // Appended to the template's interceptor list, so it runs after any interceptor already
        // there.
        client.getRestTemplate().getInterceptors().add(recorder);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    private static String last() {
        // Strips the service prefix so the assertions compare only the part the services build;
        // for example "GET /catalog-service/api/catalogItems/c1/entitlements/?page=1&limit=10"
        // becomes "GET catalogItems/c1/entitlements/?page=1&limit=10". An empty SENT would throw
        // IndexOutOfBoundsException.
        return SENT.get(SENT.size() - 1).replace("/catalog-service/api/", "");
    }

    @Test
    void buildsPathsWithPagingFiltersAndSubtenant() {
        // With the third argument null, the query carries no onBehalfOf parameter at all, and
        // PageRequest(2, 5) becomes page=2 and limit=5.
        new ConsumerEntitledCatalogItemService(client).getEntitledCatalogItemViews(new PageRequest(2, 5), "s1", null, "bg1");
        String views = last();
        assertTrue(views.startsWith("GET consumer/entitledCatalogItemViews/?"), views);
        assertTrue(views.contains("page=2") && views.contains("limit=5") && views.contains("serviceId=s1")
                && views.contains("subtenantId=bg1") && !views.contains("onBehalfOf"), views);

        // With a null pageable the request still carries page=1 and limit=20, so a default page is
        // filled in.
        new ConsumerResourceService(client).getResourcesByResourceType("Infrastructure.Virtual", true, false, null);
        String byType = last();
        assertTrue(byType.startsWith("GET consumer/resources/types/Infrastructure.Virtual?"), byType);
        assertTrue(byType.contains("withExtendedData=true") && byType.contains("withOperations=false")
                && byType.contains("page=1") && byType.contains("limit=20"), byType);

        UUID itemId = UUID.randomUUID();
        Form form = new Form(new Layout(), Collections.emptyMap());
        // The seeded item and forms exist only so the calls below get answers; the assertions look
        // at the requests, not the replies.
        client.put("catalogItems/c1", new CatalogItem());
        client.put("consumer/catalogItems/" + itemId + "/forms/request", form);
        client.put("consumer/catalogItems/" + itemId + "/forms/details", form);
        client.put("consumer/requests/r1/forms/submission", form);
        new AdminCatalogItemService(client).getEntitlementsForCatalogItem("c1", null, new PageRequest(1, 10));
        assertEquals("GET catalogItems/c1/entitlements/?page=1&limit=10", last());

        ConsumerCatalogItemService items = new ConsumerCatalogItemService(client);
        // The subtenant "bg 1" is sent encoded as bg%201, which the raw query keeps visible.
        items.getRequestFormForCatalogItem(itemId, "bg 1");
        assertEquals("GET consumer/catalogItems/" + itemId + "/forms/request/?subtenantId=bg%201", last());
        items.getRequestFormDetailsFieldValues(itemId, "bg1", "cpus", null, null);
        // Field values are fetched with POST under the details form, with the field id as a path
        // segment and the subtenant as the query.
        assertEquals("POST consumer/catalogItems/" + itemId + "/forms/details/cpus/values?subtenantId=bg1", last());

        new ConsumerRequestService(client).getSubmissionFormFieldValues("r1", "cpus", null);
        // With no subtenant given, the submission-values request carries no query at all.
        assertEquals("POST consumer/requests/r1/forms/submission/cpus/values", last());
    }
}
