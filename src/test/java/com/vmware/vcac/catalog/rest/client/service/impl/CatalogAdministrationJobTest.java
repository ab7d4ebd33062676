/*
 * Drives the catalog's administration clients against a CloudServer started on a free local port.
 * Both tests share one server and one RestClient through static fields that are set in start and
 * released in stop. The first test chains its steps: the created service's id is referenced by a
 * catalog item, and that item's id is referenced by an entitlement, so each later lookup depends
 * on the earlier write having reached the server. The second test seeds types and an operation
 * with raw client.put calls. It reads them back through the typed services, then round-trips icon
 * bytes and a price update.
 */
package com.vmware.vcac.catalog.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.catalog.rest.stubs.CatalogItem;
import com.vmware.vcac.catalog.rest.stubs.CatalogItemType;
import com.vmware.vcac.catalog.rest.stubs.CatalogOrganizationReference;
import com.vmware.vcac.catalog.rest.stubs.EntitledCatalogItem;
import com.vmware.vcac.catalog.rest.stubs.Entitlement;
import com.vmware.vcac.catalog.rest.stubs.Icon;
import com.vmware.vcac.catalog.rest.stubs.ResourceAction;
import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.cloudserver.CloudServer;

/**
 * The catalog's administration: items, item types, resource types and operations,
 * services, entitlements, icons and price updates.
 */
class CatalogAdministrationJobTest {

    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server bind any free port, so the client is built from the server object
        // rather than from a fixed port.
        server = CloudServer.start("127.0.0.1", 0);
        client = CatalogStandIn.client(server, CatalogStandIn.CATALOG);
    }

    @AfterAll
    static void stop() {
        // Runs once after both tests, so the tests themselves must not stop the server the other
        // test still uses.
        server.stop();
    }

    @Test
    void administersItemsServicesAndEntitlements() {
        ServiceAdminService services = new ServiceAdminService(client);
        Service linux = new Service();
        linux.setName("Linux");
        // The returned copy carries the id the server assigned, since linux never got one, and
        // later lookups and the item's serviceRef use that id.
        Service created = services.createService(linux);
        created.setDescription("Linux machines");
        services.updateService(created);
        assertEquals("Linux machines", services.getService(created.getId()).getDescription());
        // One service on page 1 of size 10 shows that updateService changed the created service
        // rather than adding a second.
        assertEquals(1, services.getServices(new PageRequest(1, 10)).getContent().size());

        AdminCatalogItemService items = new AdminCatalogItemService(client);
        CatalogItem item = new CatalogItem();
        // The id is chosen on the client side because updateCatalogItem is the only item write in
        // this test, so it has to accept an item the server has not seen.
        item.setId(UUID.randomUUID().toString());
        item.setName("CentOS");
        item.setServiceRef(new LabelledReference(created.getId(), "Linux"));
        items.updateCatalogItem(item);
        assertEquals("CentOS", items.getCatalogItem(item.getId()).getName());
        // A null pageable is accepted and still returns the one stored item.
        assertEquals(1, items.getCatalogItems(null).getContent().size());
        // Reading the item through the service it references checks that serviceRef links the two.
        assertEquals("CentOS", services.getCatalogItemsForService(created.getId(), null).getContent().iterator().next()
                .getName());

        EntitlementService entitlements = new EntitlementService(client);
        Entitlement entitlement = new Entitlement();
        UUID entitlementId = UUID.randomUUID();
        entitlement.setId(entitlementId.toString());
        entitlement.setName("developers");
        // The organization object has to exist before getOrganization().setTenantRef is called, or
        // that call would hit null.
        entitlement.setOrganization(new CatalogOrganizationReference());
        // The tenant set here is what the tenant-filtered get matches below: one entitlement for
        // this tenant, none for another.
        entitlement.getOrganization().setTenantRef("vsphere.local");
        // The list is used in place: the added element is fetched back by index 0 and filled
        // there.
        entitlement.getEntitledCatalogItems().add(new EntitledCatalogItem());
        entitlement.getEntitledCatalogItems().get(0).setCatalogItemRef(new LabelledReference(item.getId(), "CentOS"));
        assertNotNull(entitlements.create(entitlement));
        entitlement.setDescription("all developers");
        entitlements.update(entitlement);
        assertEquals("all developers", entitlements.get(entitlementId).getDescription());
        assertEquals(1, entitlements.get("vsphere.local", null).size());
        assertEquals(0, entitlements.get("qe", null).size());
        assertEquals("developers", items.getEntitlementsForcatalogItem(item.getId(), null).getContent().iterator().next()
                .getName());
        // After delete, the same id is answered with a client error, which the service surfaces as
        // HttpClientErrorException rather than returning null.
        entitlements.delete(entitlementId);
        assertThrows(HttpClientErrorException.class, () -> entitlements.get(entitlementId));
    }

    @Test
    void readsTypesAndOperationsKeepsIconsAndTakesPriceUpdates() {
        CatalogItemType itemType = new CatalogItemType();
        itemType.setId("Composite.Blueprint");
        // These three are seeded straight to their REST paths with the raw client, and each path
        // ends in the same id the object carries, which the reads below look up.
        client.put("catalogItemTypes/Composite.Blueprint", itemType);
        ResourceType resourceType = new ResourceType();
        resourceType.setId("Infrastructure.Virtual");
        client.put("resourceTypes/Infrastructure.Virtual", resourceType);
        ResourceAction reboot = new ResourceAction();
        reboot.setId("reboot");
        reboot.setName("Reboot");
        client.put("resourceOperations/reboot", reboot);

        assertEquals("Composite.Blueprint",
                new AdminCatalogItemTypeService(client).getCatalogItemTypes(null).iterator().next().getId());
        assertEquals(1, new AdminResourceTypeService(client).getResourceTypes(null).getContent().size());
        AdminResourceOperationService operations = new AdminResourceOperationService(client);
        assertEquals("Reboot", operations.getResourceOperation("reboot").getName());
        assertEquals(1, operations.findResourceOperations(null).size());

        // The icon carries its image as Base64 text and downloadIcon returns raw bytes, so the
        // assertion compares against the original array, not the encoded string.
        byte[] png = "PNG-bytes".getBytes(StandardCharsets.UTF_8);
        Icon icon = new Icon();
        icon.setId("linux");
        icon.setContentType("image/png");
        icon.setImage(Base64.getEncoder().encodeToString(png));
        IconService icons = new IconService(client);
        icons.createOrUpdateIcon(icon);
        assertArrayEquals(png, icons.downloadIcon("linux"));
        // An id never stored fails with a client error before the next step stores it.
        assertThrows(HttpClientErrorException.class, () -> icons.downloadIcon("windows"));
        // The provider package's IconService takes the content type and bytes as arguments, and
        // the icon it writes is then downloaded through this package's IconService, so both reach
        // the same icons on the server.
        new com.vmware.vcac.catalog.provider.rest.client.service.impl.IconService(client)
                .createOrUpdateIcon("windows", "image/png", null, null, png);
        assertArrayEquals(png, icons.downloadIcon("windows"));

        // pricesUpdated is only checked to return a non-null answer for the value passed.
        assertNotNull(new ResourcePriceUpdateService(client).pricesUpdated(1234L));
    }
}
