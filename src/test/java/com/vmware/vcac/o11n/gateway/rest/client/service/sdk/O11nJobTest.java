/*
 * Drives the orchestration gateway's O11nInventoryResourceService and the branding
 * MessageBoardService through clients from DesignStandIn. The inventory test lists the virtual
 * machine resources of one tenant and type, filters them by criteria text, and looks one up by id
 * and then by the object URI that lookup returned. The message board test updates and reads the
 * current tenant's board, checks that a client authenticated as another user gets a 404, and that
 * a null board is refused.
 */
package com.vmware.vcac.o11n.gateway.rest.client.service.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.o11n.gateway.inventory.O11nInventoryResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.shell.branding.rest.client.services.MessageBoardService;
import com.vmware.vcac.shell.branding.stubs.MessageBoard;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.web.client.HttpClientErrorException;

/**
 * The orchestration gateway's inventory resources of a type (all, and those a criteria
 * matches), one by its id and one by its object URI; the shell branding's message board.
 */
class O11nJobTest {

   private static final String TENANT = "vsphere.local";
   private static final String TYPE = "VC:VirtualMachine";

   @Test
   void inventoryResourcesAreFoundByTypeCriteriaIdAndObjectUri() {
      O11nInventoryResourceService inventory = new O11nInventoryResourceService(DesignStandIn.restClient("vco-service"));
      List<String> names = new ArrayList<>();
      // A null criteria returns every resource of the type, in the order web-01 then db-01.
      for (O11nInventoryResource resource : inventory.getInventoryResources(TENANT, TYPE, null)) {
         names.add(resource.getName());
      }
      assertEquals(List.of("web-01", "db-01"), names);
      // The criteria DB in upper case and db in lower case each select only db-01, so the match
      // ignores case.
      assertEquals("db-01", inventory.getInventoryResources(TENANT, TYPE, "DB").get(0).getName());
      assertEquals(1, inventory.getInventoryResources(TENANT, TYPE, "db").size());
      O11nInventoryResource web = inventory.getInventoryResource(TENANT, TYPE, "vm-101");
      assertEquals("web-01", web.getName());
      // The object URI comes from the resource fetched by id, so this lookup must lead back to the
      // same id, vm-101.
      assertEquals("vm-101", inventory.getInventoryResourceByUri(TENANT, web.getObjectUri()).getId());
   }

   @Test
   void messageBoardIsUpdatedAndRead() {
      MessageBoardService boards = new MessageBoardService(DesignStandIn.restClient("branding-service"));
      MessageBoard board = new MessageBoard();
      board.setCustomMessage("Maintenance on Sunday");
      boards.updateMessageBoard(board);
      assertEquals("Maintenance on Sunday", boards.getMessageBoardForCurrentTenant().getCustomMessage());
      MessageBoardService qe = new MessageBoardService(
            DesignStandIn.restClient("branding-service", "qe", "fritz@coke.sqa-horizon.local", "Password1"));
      // For the second client no board exists, which shows up as an HTTP 404 client error rather
      // than an empty board.
      assertEquals(404, assertThrows(HttpClientErrorException.class, qe::getMessageBoardForCurrentTenant).getRawStatusCode());
      // A null board is rejected with IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> boards.updateMessageBoard(null));
   }
}
