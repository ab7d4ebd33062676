/*
 * Drives one deployment through the composition clients from start to end. A blueprint with a
 * single web component is created, and a deployment of it is registered. The result is then read
 * back through the deployment, component resource, update, request status, blueprint node and
 * provider request services. Each step feeds the next with an id it got earlier: first the
 * registered deployment's id and catalog resource id, then the update's request id. The two
 * timestamps taken around registration bound the time-window queries.
 */
package com.vmware.vcac.composition.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.composition.rest.client.service.provider.ComponentProviderRequestService;
import com.vmware.vcac.composition.rest.client.util.CompositeBlueprintBuilder;
import com.vmware.vcac.composition.rest.stubs.ComponentResourceRequest;
import com.vmware.vcac.composition.rest.stubs.DeploymentDetails;
import com.vmware.vcac.composition.rest.stubs.DeploymentResource;
import com.vmware.vcac.composition.rest.stubs.DeploymentResourceRequest;
import com.vmware.vcac.composition.rest.stubs.ProviderAndBinding;
import com.vmware.vcac.composition.rest.stubs.RequestStatus;
import com.vmware.vcac.composition.rest.stubs.content.DeploymentDocument;
import com.vmware.vcac.composition.rest.stubs.provider.AllocateComponentRequest;
import com.vmware.vcac.composition.rest.stubs.provider.AllocateRequestCompletion;
import com.vmware.vcac.composition.rest.stubs.provider.DeploymentUpdateRequest;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

/**
 * A deployment registered, listed in its time window with its resources, its document read
 * and an update of it requested, and the request statuses read.
 */
class DeploymentJobTest {

   /**
    * Every service below is built on this one client, and the assertions rely on each of them
    * seeing the blueprint, deployment and requests this test creates.
    */
   private final RestClient client = DesignStandIn.restClient("composition-service");

   @Test
   void registeredDeploymentIsListedUpdatedAndItsRequestStatusRead() {
      CompositeBlueprintBuilder blueprint = new CompositeBlueprintBuilder().id("shop-blueprint").name("Shop blueprint");
      // The web component gets a cpu property with default 2, and the schema checks near the end
      // expect cpu as that component's first field.
      blueprint.addComponent("web").property("cpu").setDefaultValue(2).done();
      new CompositeBlueprintService(client).createBlueprint(blueprint.build());
      DeploymentResourceRequest request = new DeploymentResourceRequest();
      request.setDeploymentName("Shop");
      request.setBlueprintId("shop-blueprint");
      ComponentResourceRequest web = new ComponentResourceRequest();
      web.setComponentId("web");
      // These provider and binding ids are the keys later passed to findRootDeployments and
      // getEffectiveSchema, so they must match those calls.
      web.setResourceProviderId("shop-provider");
      web.setResourceProviderBindingId("shop-binding");
      request.getComponentResources().add(web);
      // before and after bracket the register call, so the registration time lies between them.
      // The window before to after + 1 widens the end by one millisecond so that a time equal to
      // after still falls inside.
      long before = System.currentTimeMillis();
      DeploymentResourceService resources = new DeploymentResourceService(client);
      DeploymentResource registered = resources.register("vsphere.local", request);
      long after = System.currentTimeMillis();

      // Reads the deployment back by its id and expects the one requested component as its first
      // component resource.
      assertEquals("web", resources.getDeployment(registered.getId(), true).getComponentResourceData().get(0).getComponentId());
      DeploymentService deployments = new DeploymentService(client);
      List<String> listed = new ArrayList<>();
      for (DeploymentDetails details : deployments.getAllDeployments(new PageRequest(1, 20), before, after + 1).getContent()) {
         listed.add(details.getId());
      }
      assertTrue(listed.contains(registered.getId()));
      // A window ending a full second before registration started must come back empty, so the
      // listing above matched by time and not by returning everything.
      assertTrue(deployments.getAllDeployments(new PageRequest(1, 20), before - 2000, before - 1000).getContent().isEmpty());
      ComponentResourceService componentResources = new ComponentResourceService(client);
      assertEquals("shop-binding", componentResources.getAllResourceDetails(new PageRequest(1, 20), before, after + 1)
            .getContent().iterator().next().getProviderBindingId());
      assertTrue(componentResources.getAllResourceDetails(new PageRequest(1, 20), before - 2000, before - 1000).getContent().isEmpty());
      // Bounds passed in swapped order, with after as the start and before as the end, must be
      // rejected with IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, () -> deployments.getAllDeployments(new PageRequest(1, 20), after, before));
      ProviderAndBinding binding = new ProviderAndBinding();
      binding.setProviderId("shop-provider");
      binding.setBindingId("shop-binding");
      // The deployment is found again through its root lookup by the provider and binding pair it
      // was registered with.
      assertEquals(registered.getId(), deployments.findRootDeployments(List.of(binding)).get(0).getDepId());

      DeploymentUpdateService updates = new DeploymentUpdateService(client);
      // The document is keyed by the catalog resource id rather than the deployment id, and its
      // name is the requested deployment name.
      DeploymentDocument document = updates.getDeploymentDocumentByCatalogResourceId(registered.getCafeResourceId());
      assertEquals("Shop", document.getName());
      DeploymentUpdateRequest update = new DeploymentUpdateRequest();
      update.setDescription("scale out");
      update.setDeploymentDocument(document);
      assertNotNull(updates.postDeploymentUpdateRequestByCatalogResourceId(registered.getCafeResourceId(), update));
      // The update read back carries the posted description, and its request id drives the status
      // and blueprint node lookups below.
      DeploymentUpdateRequest current = updates.getDeploymentUpdateRequestByCatalogResourceId(registered.getCafeResourceId());
      assertEquals("scale out", current.getDescription());

      RequestStatusService statuses = new RequestStatusService(client);
      // A freshly posted update request is expected to be in the SUBMITTED state.
      assertEquals(RequestStatus.SUBMITTED, statuses.getRequestStatus(current.getRequestId()).getStatus());
      BlueprintNodeService nodes = new BlueprintNodeService(client);
      // The hierarchy for the update's request has web as its first child, and web's schema starts
      // with the cpu field set on the blueprint.
      assertEquals("web", nodes.getBlueprintHierarchyByCafeRequestId(current.getRequestId()).getChildren().get(0).getLabel());
      assertEquals("cpu", nodes.getComponentSchemaByCafeRequestId(current.getRequestId(), "web").getFields().iterator().next().getId());
      assertEquals("cpu", new ComponentResourceService(client).getEffectiveSchema("shop-provider", "shop-binding")
            .getFields().iterator().next().getId());
      AllocateRequestCompletion completion = new AllocateRequestCompletion();
      completion.setSuccess(true);
      // A successful completion for the request id shop-request must move that request's status to
      // SUCCEEDED.
      new ComponentProviderRequestService(client).completeAllocateRequest("shop-request", "shop-provider", completion,
            new AllocateComponentRequest());
      assertEquals(RequestStatus.SUCCEEDED, statuses.getRequestStatus("shop-request").getStatus());
   }
}
