/*
 * Runs the whole client flow against a CloudServer on a free local port. It signs in, takes the
 * catalog-service RestClient, posts two items and then asks ConsumerCatalogItemService for page(2,
 * 1). The assertion expects only the second posted item back, so the result depends on items
 * keeping the order in which they were posted.
 */
package com.vmware.cafe.consumer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vcac.catalog.rest.client.service.impl.ConsumerCatalogItemService;
import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.query.PageOdataRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

import stubs.cloudserver.CloudServer;

/**
 * The README's example: sign in, find the catalog service, list one page of catalog items.
 */
class ReadmeExampleTest {

    @Test
    void signsInFindsTheCatalogAndListsOnePage() throws Exception {
        // The port passed is 0, so the test never builds the address itself and reads it back
        // through getSecureBaseUrl instead.
        CloudServer server = CloudServer.start("127.0.0.1", 0);
        try {
            // The lambda returns true for every certificate, so the server's certificate does not
            // have to be in any trust store.
            ConsumerService consumer = new ConsumerService(server.getSecureBaseUrl(), certificate -> true);
            consumer.authenticate("vsphere.local", "administrator@vsphere.local", "VMware1!");
            RestClient catalog = consumer.getDefaultRestClientForService("catalog-service");
            for (String name : List.of("CentOS 7 machine", "Windows 2016 machine")) {
                CatalogItem item = new CatalogItem();
                item.setName(name);
                // The items are posted before the read so the page has known contents, and their
                // order decides which one page(2, 1) returns.
                catalog.post("consumer/catalogItems", item);
            }
            Collection<CatalogItem> page = new ConsumerCatalogItemService(catalog)
                    .getCatalogItems(PageOdataRequest.page(2, 1));
            List<String> names = new ArrayList<>();
            for (CatalogItem item : page) {
                names.add(item.getName());
            }
            assertEquals(List.of("Windows 2016 machine"), names);
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop();
        }
    }
}
