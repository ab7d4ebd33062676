/*
 * Exercises the designer client services, all built on one RestClient from DesignStandIn, mostly
 * for a single tenant. The first test takes a service blueprint through create, read, update,
 * publish, paging and delete. It then generates a blueprint from workflow wf-1 and follows its
 * form into field values, batch updates, schema type values and cloning, before creating a
 * resource type and a resource operation. The second test covers generic forms, workflows, the
 * orchestration server configuration, endpoints, script actions, value definitions and inventory
 * types. Within each test, later calls read what earlier calls created, so the order of steps
 * matters.
 */
package com.vmware.vcac.designer.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.designer.catalog.rest.client.service.CsFormsService;
import com.vmware.vcac.designer.rest.stubs.Configuration;
import com.vmware.vcac.designer.rest.stubs.ConfigurationStatus;
import com.vmware.vcac.designer.rest.stubs.CsEndpointConfiguration;
import com.vmware.vcac.designer.rest.stubs.CsEndpointData;
import com.vmware.vcac.designer.rest.stubs.CsResourceOperation;
import com.vmware.vcac.designer.rest.stubs.CsResourceType;
import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.designer.rest.stubs.GenericForm;
import com.vmware.vcac.designer.rest.stubs.InventoryType;
import com.vmware.vcac.designer.rest.stubs.ScriptActionValueDefinition;
import com.vmware.vcac.designer.rest.stubs.ServiceBlueprint;
import com.vmware.vcac.designer.rest.stubs.ValueDefinition;

import com.vmware.vcac.platform.content.forms.comms.ElementMetadataRequest;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.content.literals.StringLiteral;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

/**
 * The designer's service blueprints, resource types and operations, forms, workflows,
 * script actions, value definitions, endpoints and the orchestration server's inventory types.
 */
class DesignerJobTest {

   /**
    * Tenant name passed to the tenant-scoped calls in both tests.
    */
   private static final String TENANT = "vsphere.local";

   /**
    * JUnit makes a new test instance for each test method by default, so each test builds its own
    * client here.
    */
   private final RestClient client = DesignStandIn.restClient("advanced-designer-service");

   @Test
   void serviceBlueprintsResourceTypesAndOperationsAreKept() {
      ServiceBlueprintService blueprints = new ServiceBlueprintService(client);
      ServiceBlueprint blueprint = new ServiceBlueprint();
      blueprint.setId(UUID.randomUUID().toString());
      blueprint.setName("Helpdesk");
      blueprint.setWorkflowId("wf-1");
      // createServiceBlueprint returns the value that the one-argument getServiceBlueprint takes,
      // and the stored copy must keep the id chosen on the client side.
      ServiceBlueprint stored = blueprints.getServiceBlueprint(blueprints.createServiceBlueprint(TENANT, blueprint));
      assertEquals(blueprint.getId(), stored.getId());
      // Only the description changes; reading it back by tenant and id shows the update reached
      // the service and did not just stay on the local object.
      stored.setDescription("updated");
      blueprints.updateServiceBlueprint(TENANT, stored);
      assertEquals("updated", blueprints.getServiceBlueprint(TENANT, stored.getId()).getDescription());
      // Publishing goes through its own status call, not through updateServiceBlueprint.
      blueprints.updateServiceBlueprintStatus(TENANT, stored.getId(), DesignerPublishStatus.PUBLISHED);
      assertEquals(DesignerPublishStatus.PUBLISHED, blueprints.getServiceBlueprint(TENANT, stored.getId()).getStatus());
      // The test expects exactly one blueprint in this page, the one just created; the same page
      // request must come back empty after the delete.
      assertEquals(1, blueprints.getServiceBlueprints(TENANT, new PageRequest(1, 20)).getContent().size());
      blueprints.deleteServiceBlueprint(TENANT, stored.getId());
      assertTrue(blueprints.getServiceBlueprints(TENANT, new PageRequest(1, 20)).getContent().isEmpty());

      // The generated blueprint takes its name from workflow wf-1, the same name getWorkflowById
      // returns in the second test; an id is set on it before it is created.
      ServiceBlueprint generated = new WorkflowService(client).generateServiceBlueprintByWorkflowId("wf-1");
      assertEquals("Provision a machine", generated.getName());
      generated.setId(UUID.randomUUID().toString());
      blueprints.createServiceBlueprint(TENANT, generated);
      // The schema of the generated blueprint holds a field with id vm, which the form value calls
      // below address.
      assertEquals("vm", blueprints.getSchema(generated.getId()).getFieldById("vm").getId());
      CsFormsService forms = new CsFormsService(client);
      // The first form of the generated blueprint is looked up later by its own id together with
      // the blueprint id.
      String formId = generated.getForms().get(0).getId();
      // The generated form names no scenario; its text is still made.
      assertDoesNotThrow(generated.getForms().get(0)::toString);
      assertEquals("hostname", forms.getForm(formId, generated.getId()).getFields().iterator().next().getId());
      // One request object is reused for the form element values and for the schema type values;
      // for the vm field the first value's label is expected to be web-01.
      ElementValuesRequest web = new ElementValuesRequest("web", TENANT, Map.of(), null);
      assertEquals("web-01", forms.getFormElementValues(formId, generated.getId(), "vm", web).getValues().get(0).getLabel());
      // The batch update asks only for the vm element and expects two permissible values for it.
      assertEquals(2, forms.getFormBatchUpdate(formId, generated.getId(), new ElementMetadataRequest(List.of("vm"), Map.of()))
            .getElementUpdateEntry("vm").getPermissibleValues().size());
      // The same request against the VC:VirtualMachine schema type yields one value, not the two
      // the form offers.
      assertEquals(1, new SchemaService(client).getSchemaTypeValues("VC:VirtualMachine", web).getValues().size());
      // Cloning returns what getServiceBlueprint takes, and the clone's name is the original name
      // prefixed with Copy of.
      assertEquals("Copy of Provision a machine",
            blueprints.getServiceBlueprint(blueprints.cloneServiceBlueprint(TENANT, generated.getId())).getName());

      CsResourceTypeService types = new CsResourceTypeService(client);
      CsResourceType type = new CsResourceType();
      type.setId(UUID.randomUUID().toString());
      type.setName("Helpdesk machine");
      type.setVcoType("VC:VirtualMachine");
      // The vcoType set locally must survive the create and read round trip.
      assertEquals("VC:VirtualMachine", types.getResourceType(types.createResourceType(TENANT, type)).getVcoType());
      // The test expects two resources counted for the new type.
      assertEquals(2, types.getResourceCount(TENANT, type.getId()));

      CsResourceOperationService operations = new CsResourceOperationService(client);
      CsResourceOperation operation = new CsResourceOperation();
      operation.setId(UUID.randomUUID().toString());
      operation.setName("Reboot");
      // Unlike the other create calls, this one takes no tenant; its returned URI is read back
      // directly.
      URI created = operations.createResourceOperation(operation);
      assertEquals("Reboot", operations.getResourceOperation(created).getName());
      // Deletion is by id, and a later read by that id must fail with an HTTP 404 client error
      // rather than return null.
      operations.deleteResourceOperation(operation.getId());
      assertEquals(404, org.junit.jupiter.api.Assertions.assertThrows(HttpClientErrorException.class,
            () -> operations.getResourceOperation(operation.getId())).getRawStatusCode());
   }

   @Test
   void formsWorkflowsEndpointsAndInventoryTypes() {
      GenericFormService forms = new GenericFormService(client);
      GenericForm form = new GenericForm();
      form.setName("Helpdesk form");
      // The form is created without an id; the stored copy carries the id that the rename and the
      // read by tenant use.
      GenericForm stored = forms.getForm(forms.createForm(form));
      stored.setName("renamed");
      forms.updateForm(stored);
      assertEquals("renamed", forms.getForm(TENANT, stored.getId()).getName());

      // The workflow read here is the one the first test generated a blueprint from; its request
      // fields start with hostname, as the generated form's fields do.
      assertEquals("Provision a machine", new WorkflowService(client).getWorkflowById("wf-1").getName());
      assertEquals("hostname", new WorkflowService(client).getWorkflowFields("wf-1", "request").iterator().next().getId());
      ConfigurationService configurations = new ConfigurationService(client);
      Configuration vco = new Configuration();
      vco.setId("helpdesk-vco");
      vco.setHost("vco.example");
      // Port 0 is stored as given, but testing the configuration reports FAILURE_BAD_PORT for it.
      vco.setPort(0);
      // Keyed by the configuration id, which the following get uses to read the host back.
      configurations.createOrUpdateConfiguration(TENANT, vco);
      assertEquals("vco.example", configurations.getConfiguration(TENANT, "helpdesk-vco").getHost());
      assertEquals(ConfigurationStatus.FAILURE_BAD_PORT, configurations.testConfiguration(TENANT, vco));

      EndpointManagementService endpoints = new EndpointManagementService(client);
      CsEndpointData data = new CsEndpointData();
      data.setName("helpdesk-vco");
      // create returns a value whose text form extractEntityId turns into the endpoint id needed
      // for the delete.
      String id = endpoints.extractEntityId(endpoints.create(data).toString());
      List<String> names = new ArrayList<>();
      // Only membership of the new name is checked here; after the delete the same page must be
      // empty.
      for (CsEndpointConfiguration configuration : endpoints.getEndpoints(new PageRequest(1, 20)).getContent()) {
         names.add(configuration.getName());
      }
      assertTrue(names.contains("helpdesk-vco"));
      endpoints.delete(id);
      assertTrue(endpoints.getEndpoints(new PageRequest(1, 20)).getContent().isEmpty());

      ScriptActionService scriptActions = new ScriptActionService(client);
      // Two categories exist, and the category read next holds two actions.
      assertEquals(2, scriptActions.getScriptActionCategories().size());
      assertEquals(2, scriptActions.getScriptActionsForCategory("com.acme.net").size());
      // The upper-case query HOST is expected to find the getHostname action first, so the search
      // does not require the exact case.
      assertEquals("com.acme.net/getHostname", scriptActions.findScriptActions("HOST", null, "com.acme.net").get(0).getFqn());
      assertEquals("string", scriptActions.getScriptActionByFqn("com.acme.net/getIp").getResultType());

      ValueDefinitionService values = new ValueDefinitionService(client);
      ScriptActionValueDefinition value = new ScriptActionValueDefinition();
      value.setKey("helpdesk.ip");
      value.setScriptActionFqn("com.acme.net/getIp");
      // Created as a ScriptActionValueDefinition and read back through the base type, the
      // definition must still be that subtype for the cast that follows to hold.
      ValueDefinition created = values.getValueDesinition(values.createValueDefinition(value));
      assertEquals("com.acme.net/getIp", ((ScriptActionValueDefinition) created).getScriptActionFqn());
      // Resolving the key with a vm value in the literal map is expected to yield the string
      // literal 10.0.0.12.
      assertEquals(new StringLiteral("10.0.0.12"), values.getValueByKey("helpdesk.ip", new LiteralMap(Map.of("vm", new StringLiteral("vm-102")))));

      List<String> inventory = new ArrayList<>();
      // The unfiltered list must come back in this order, VirtualMachine before User.
      for (InventoryType type : new InventoryTypeService(client).getInventoryTypes()) {
         inventory.add(type.getName());
      }
      assertEquals(List.of("VirtualMachine", "User"), inventory);
      // The filtered overload called with AD, null and false returns a page whose first type is
      // User.
      assertEquals("User", new InventoryTypeService(client).getInventoryTypes("AD", null, false).getContent().iterator().next().getName());
   }
}
