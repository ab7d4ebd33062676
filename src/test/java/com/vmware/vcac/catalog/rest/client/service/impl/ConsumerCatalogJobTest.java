/*
 * Walks the consumer side of the catalog, from reading an item to submitting a request for it,
 * against a CloudServer shared through static fields. The test first writes the item, its entitled
 * entry and its request form under consumer paths. It reads them through
 * ConsumerCatalogItemService and ConsumerEntitledCatalogItemService, filtered by service. It then
 * takes a provisioning template for the item, fills it, submits it and reads the request back from
 * the returned location. Finally, a template pointing at an unknown item must be refused.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.catalog.rest.stubs.CatalogItemProvisioningRequest;
import com.vmware.vcac.catalog.rest.stubs.CatalogItemRequest;
import com.vmware.vcac.catalog.rest.stubs.ConsumerEntitledCatalogItem;
import com.vmware.vcac.catalog.rest.stubs.Request;
import com.vmware.vcac.catalog.rest.stubs.RequestState;
import com.vmware.vcac.platform.content.forms.Form;
import com.vmware.vcac.platform.content.layout.Layout;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.net.URI;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.cloudserver.CloudServer;

/** The consumer's catalog, an item's request form and a request for the item. */
class ConsumerCatalogJobTest {

    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        client = CatalogStandIn.client(server, CatalogStandIn.CATALOG);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void listsTheCatalogShowsTheRequestFormAndSubmitsARequest() {
        UUID itemId = UUID.randomUUID();
        CatalogItem item = new CatalogItem();
        item.setId(itemId.toString());
        item.setName("CentOS");
        // The service ref's id is what the service filter matches below: "linux" yields the one
        // item, any other id yields none.
        item.setServiceRef(new LabelledReference("linux", "Linux"));
        ConsumerEntitledCatalogItem entitled = new ConsumerEntitledCatalogItem();
        entitled.setCatalogItem(item);
        // The same map serves as the form's values and later as the request data, so both
        // assertions compare against IntegerLiteral 2.
        Map<String, Literal> cpus = Collections.<String, Literal>singletonMap("cpus", new IntegerLiteral(2));
        // what the catalog holds for the consumer
        client.put("consumer/catalogItems/" + itemId, item);
        // The entitled entry is stored under the same item id, so both services resolve the same
        // item.
        client.put("consumer/entitledCatalogItems/" + itemId, entitled);
        client.put("consumer/catalogItems/" + itemId + "/forms/request", new Form(new Layout(), cpus));

        ConsumerCatalogItemService items = new ConsumerCatalogItemService(client);
        assertEquals("CentOS", items.getCatalogItem(itemId).getName());
        assertEquals(itemId.toString(), items.getCatalogItems(new PageRequest(1, 10), "linux").iterator().next().getId());
        assertEquals(0, items.getCatalogItems(new PageRequest(1, 10), "windows").size());
        // bg1 is passed as the subtenant, and the form's values come back as seeded, with cpus
        // equal to 2.
        Form form = items.getRequestFormForCatalogItem(itemId, "bg1");
        assertEquals(new IntegerLiteral(2), form.getValues().get("cpus"));

        ConsumerEntitledCatalogItemService entitledItems = new ConsumerEntitledCatalogItemService(client);
        assertEquals("CentOS", entitledItems.getEntitledCatalogItem(itemId).getCatalogItem().getName());
        assertEquals("CentOS", entitledItems.getEntitledCatalogItemViews(new PageRequest(1, 10), "linux").getContent()
                .iterator().next().getName());
        assertEquals(1, entitledItems.getEntitledCatalogItems(new PageRequest(1, 10), "linux").getContent().size());
        assertEquals(0, entitledItems.getEntitledCatalogItems(new PageRequest(1, 10), "windows").getContent().size());

        // The template comes back pre-filled with the item id and the requested-for value passed
        // in; the test only adds a description and data before submitting it.
        CatalogItemProvisioningRequest template =
                entitledItems.getTemplateCatalogItemProvisioningRequest(itemId.toString(), "bg1", "fritz");
        assertEquals(itemId.toString(), template.getCatalogItemId());
        assertEquals("fritz", template.getRequestedFor());
        template.setDescription("a CentOS for fritz");
        template.setData(new LiteralMap(cpus));
        // Submit returns the new request's URI rather than the request, so the request is read
        // back through ConsumerRequestService using that location.
        URI location = entitledItems.submitCatalogItemProvisionRequest(template);

        Request request = new ConsumerRequestService(client).getRequest(location);
        assertEquals(RequestState.SUBMITTED, request.getState());
        assertEquals("a CentOS for fritz", request.getDescription());
        // The subtenant passed when the template was fetched ends up in the request's
        // organization.
        assertEquals("bg1", request.getOrganization().getSubtenantRef());
        assertEquals(new IntegerLiteral(2), request.getRequestData().get("cpus"));
        // The request reads back as a CatalogItemRequest whose item ref carries the item's name as
        // its label.
        assertEquals("CentOS", ((CatalogItemRequest) request).getCatalogItemRef().getLabel());

        // Pointing the same template at a random id makes the submit fail with a client error,
        // since no item with that id was stored.
        template.setCatalogItemId(UUID.randomUUID().toString());
        assertThrows(HttpClientErrorException.class, () -> entitledItems.submitCatalogItemProvisionRequest(template));
    }
}
