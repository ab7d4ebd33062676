/*
 * Drives the catalog provider client services against a CloudServer through the administrator's
 * catalog RestClient from CatalogStandIn. The first test registers each kind of object in turn,
 * and later objects refer to earlier ones by id. The resource action and the resource both name
 * the resource type, and that type's applicable operations find the action. The second test checks
 * that each service throws IllegalArgumentException for objects without ids or for blank
 * arguments.
 */
package com.vmware.vcac.catalog.provider.rest.client.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.catalog.CatalogStandIn;
import com.vmware.vcac.catalog.rest.client.service.impl.AdminResourceTypeService;
import com.vmware.vcac.catalog.rest.stubs.CatalogItemType;
import com.vmware.vcac.catalog.rest.stubs.ProviderCatalogItem;
import com.vmware.vcac.catalog.rest.stubs.ProviderResource;
import com.vmware.vcac.catalog.rest.stubs.ProviderResourceAction;
import com.vmware.vcac.catalog.rest.stubs.ResourceType;
import com.vmware.vcac.catalog.rest.stubs.Service;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

import stubs.cloudserver.CloudServer;

/**
 * A provider registers its catalog item types, items, resource types, resource actions,
 * resources and services (its answer to a request is in the consumer's requests job).
 */
class CatalogProviderJobTest {

    private static CloudServer server;
    private static RestClient client;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        // All services share this one authenticated client, chosen by the catalog end point type.
        client = CatalogStandIn.client(server, CatalogStandIn.CATALOG);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void registersTypesItemsActionsResourcesAndServices() {
        CatalogItemTypeService itemTypes = new CatalogItemTypeService(client);
        CatalogItemType itemType = new CatalogItemType();
        itemType.setId("Iaas.Machine");
        itemType.setName("Machine");
        itemTypes.createOrUpdateCatalogItemType(itemType);
        assertEquals("Machine", itemTypes.getCatalogItemType("Iaas.Machine").getName());
        itemTypes.deleteCatalogItemType("Iaas.Machine");
        // A deleted item type can no longer be read, and the read surfaces the server's 4xx reply
        // as HttpClientErrorException.
        assertThrows(HttpClientErrorException.class, () -> itemTypes.getCatalogItemType("Iaas.Machine"));

        CatalogItemService items = new CatalogItemService(client);
        ProviderCatalogItem item = new ProviderCatalogItem();
        item.setId("centos");
        item.setName("CentOS");
        // Catalog items and resources are addressed by their own id plus the provider id iaas.
        items.createOrUpdateCatalogItem("iaas", item);
        assertEquals("CentOS", items.getCatalogItem("centos", "iaas").getName());

        ResourceTypeService resourceTypes = new ResourceTypeService(client);
        ResourceType resourceType = new ResourceType();
        resourceType.setId("Infrastructure.Virtual");
        resourceType.setName("Virtual Machine");
        resourceTypes.createOrUpdateResourceType(resourceType);
        assertEquals("Virtual Machine", resourceTypes.getResourceType("Infrastructure.Virtual").getName());
        // The admin service reads the same type back through its paged listing.
        assertEquals("Virtual Machine", new AdminResourceTypeService(client).getResourceTypes(null).getContent().iterator()
                .next().getName());

        ResourceActionService actions = new ResourceActionService(client);
        ProviderResourceAction reboot = new ProviderResourceAction();
        reboot.setId("reboot");
        reboot.setName("Reboot");
        reboot.setTargetResourceTypeId("Infrastructure.Virtual");
        // Creating or updating an action returns the action's id.
        assertEquals("reboot", actions.createOrUpdateResourceAction(reboot));
        assertEquals("Reboot", actions.getResourceAction("reboot").getName());
        assertEquals(1, actions.findResourceActions(new PageRequest(1, 10)).size());

        ResourceService resources = new ResourceService(client);
        ProviderResource vm = new ProviderResource();
        vm.setId("vm-1");
        vm.setName("web-01");
        vm.setResourceTypeId("Infrastructure.Virtual");
        resources.createOrUpdateResource("iaas", vm);
        assertEquals("web-01", resources.getResource("vm-1", "iaas").getName());
        // A null filter lists the provider's resources: one before the deletion and none after it.
        assertEquals(1, resources.getResources("iaas", null).size());
        resources.deleteResource("vm-1", "iaas");
        assertEquals(0, resources.getResources("iaas", null).size());

        com.vmware.vcac.catalog.provider.rest.client.service.impl.v7.ResourceService v7Resources =
                new com.vmware.vcac.catalog.provider.rest.client.service.impl.v7.ResourceService(client);
        // The v7 service writes the deleted vm again, and the older service then lists it, so both
        // services read and write the same resources.
        v7Resources.createOrUpdateResource("iaas", vm);
        assertEquals("web-01", v7Resources.getResource("vm-1", "iaas").getName());
        assertEquals(1, resources.getResources("iaas", null).size());
        // The type now counts one resource, and its applicable operations include the reboot
        // action that targets it.
        assertEquals(1, resourceTypes.getResourceCount("Infrastructure.Virtual"));
        assertEquals("Reboot", resourceTypes.findApplicableResourceOperations("Infrastructure.Virtual", null).iterator()
                .next().getName());

        ServiceService services = new ServiceService(client);
        Service linux = new Service();
        // Services are read back by UUID, so the id is a random UUID stored in its string form.
        UUID serviceId = UUID.randomUUID();
        linux.setId(serviceId.toString());
        linux.setName("Linux");
        services.createOrUpdateService(linux);
        assertEquals("Linux", services.getService(serviceId).getName());
        // Only one service is listed, so none were seeded.
        assertEquals(1, services.getServices(null).size());
    }

    @Test
    void refusesIncompleteRegistrationsBeforeSendingThem() {
        // A bare item type, item, resource and action have no ids. An empty provider id and a
        // blank resource type id are refused in the same way.
        assertThrows(IllegalArgumentException.class,
                () -> new CatalogItemTypeService(client).createOrUpdateCatalogItemType(new CatalogItemType()));
        assertThrows(IllegalArgumentException.class,
                () -> new CatalogItemService(client).createOrUpdateCatalogItem("iaas", new ProviderCatalogItem()));
        assertThrows(IllegalArgumentException.class,
                () -> new ResourceService(client).createOrUpdateResource("", new ProviderResource()));
        assertThrows(IllegalArgumentException.class,
                () -> new ResourceTypeService(client).getResourceType(" "));
        assertThrows(IllegalArgumentException.class,
                () -> new ResourceActionService(client).createOrUpdateResourceAction(new ProviderResourceAction()));
    }
}
