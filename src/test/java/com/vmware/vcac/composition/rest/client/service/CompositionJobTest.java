/*
 * Runs the composition service's clients against the RestClient that DesignStandIn hands out for
 * "composition-service". The first test builds a blueprint with CompositeBlueprintBuilder and
 * stores it. It checks that the builder's maximum and lease bound come back as constant facets,
 * then lists, navigates, publishes, edits and deletes the blueprint. The second test creates a
 * component type and an extension with values and reads them back. The third writes YAML and JSON
 * files into a temporary directory and imports them with BlueprintImporter, which refuses a
 * document that lacks an id.
 */
package com.vmware.vcac.composition.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.composition.rest.client.util.BlueprintImporter;
import com.vmware.vcac.composition.rest.client.util.CompositeBlueprintBuilder;
import com.vmware.vcac.composition.rest.stubs.BlueprintNode;
import com.vmware.vcac.composition.rest.stubs.ComponentFieldValue;
import com.vmware.vcac.composition.rest.stubs.ComponentType;
import com.vmware.vcac.composition.rest.stubs.ComponentTypeCategory;
import com.vmware.vcac.composition.rest.stubs.ComponentTypeExtension;
import com.vmware.vcac.composition.rest.stubs.ComponentTypeExtensionValue;
import com.vmware.vcac.composition.rest.stubs.CompositeBlueprint;
import com.vmware.vcac.composition.rest.stubs.CompositeBlueprintInfo;
import com.vmware.vcac.composition.rest.stubs.CompositionPublishStatus;
import com.vmware.vcac.composition.rest.stubs.ReservedComponentField;
import com.vmware.vcac.platform.content.evaluators.ConstantValue;
import com.vmware.vcac.platform.content.facets.FacetTypeRegistry;
import com.vmware.vcac.platform.content.facets.MaxValueConstraint;
import com.vmware.vcac.platform.content.facets.MinValueConstraint;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.client.HttpClientErrorException;

/**
 * A composite blueprint built with the builders, created, listed, read with its nodes,
 * updated and deleted; component types, categories and extensions; a blueprint imported.
 */
class CompositionJobTest {

   /**
    * A field initializer, so each test instance asks DesignStandIn for a client; the server behind
    * it is started once and reused, so data one test stores stays visible to the others.
    */
   private final RestClient client = DesignStandIn.restClient("composition-service");

   private static Literal constant(ComponentFieldValue field, String facet) {
      // Facets are keyed by the constraint's registered name; a facet that is not a ConstantValue
      // throws ClassCastException, and a missing one gives null and then a NullPointerException.
      return ((ConstantValue) field.getFacets().get(facet)).getValue();
   }

   @Test
   void builtBlueprintIsCreatedListedReadWithItsNodesUpdatedAndDeleted() {
      CompositeBlueprintService blueprints = new CompositeBlueprintService(client);
      // leaseDays(3, 7) sets the lease bounds that come back below as a minimum of 3 on the
      // lease-days property.
      CompositeBlueprintBuilder builder = new CompositeBlueprintBuilder().id("webapp").name("Web app").leaseDays(3, 7);
      // The web component's cpu property gets default 2 and maximum 8, and done() closes this
      // property's chain before build().
      builder.addComponent("web").property("cpu").setDefaultValue(2).setMaximum(8).done();
      CompositeBlueprint blueprint = builder.build();
      // The type is set on the built blueprint, and this type id is what the component-type search
      // and the hierarchy read rely on further down.
      blueprint.getComponents().get("web").setType("Infrastructure.Machine");

      // The id returned by createBlueprint goes straight into getBlueprint, so the assertions read
      // what the server stored, not the local builder output.
      CompositeBlueprint stored = blueprints.getBlueprint(blueprints.createBlueprint(blueprint));
      ComponentFieldValue cpu = stored.getComponents().get("web").getData().get("cpu");
      // The maximum given by setMaximum(8) is stored as a MaxValueConstraint facet holding 8.
      assertEquals(Literal.fromInt(8), constant(cpu, FacetTypeRegistry.getName(MaxValueConstraint.class)));
      // Lease days live among the blueprint's own properties under the reserved field name, with 3
      // as the minimum facet.
      assertEquals(Literal.fromInt(3), constant(stored.getProperties().get(ReservedComponentField.LEASE_DAYS.value()),
            FacetTypeRegistry.getName(MinValueConstraint.class)));

      List<String> names = new ArrayList<>();
      // Names are collected rather than counted because blueprints stored by other tests on the
      // same server may be listed too.
      for (CompositeBlueprintInfo info : blueprints.getBlueprints(new PageRequest(1, 20)).getContent()) {
         names.add(info.getName());
      }
      assertTrue(names.contains("Web app"));
      names.clear();
      for (CompositeBlueprint member : blueprints.getBlueprintsContainingComponentType("Infrastructure.Machine", new PageRequest(1, 20)).getContent()) {
         names.add(member.getId());
      }
      assertTrue(names.contains("webapp"));
      // The hierarchy's root lists the blueprint's components as children; with one component, the
      // first child is web with its type id.
      BlueprintNode root = new BlueprintNodeService(client).getBlueprintHierarchy("webapp");
      assertEquals("web", root.getChildren().get(0).getLabel());
      assertEquals("Infrastructure.Machine", root.getChildren().get(0).getComponentTypeId());

      // Publishing changes the status, which a fresh getBlueprint then shows as PUBLISHED.
      blueprints.updateStatus("webapp", CompositionPublishStatus.PUBLISHED);
      assertEquals(CompositionPublishStatus.PUBLISHED, blueprints.getBlueprint("webapp").getPublishStatus());
      // The form is sent and read back as a raw JSON string, and the check only looks for a key in
      // the returned text.
      blueprints.setForm("webapp", "requestForm", "{\"values\": {\"entries\": []}}");
      assertTrue(blueprints.getForm("webapp", "requestForm").contains("entries"));
      stored.setDescription("updated");
      // Updating the stored copy returns the blueprint with its new description.
      assertEquals("updated", blueprints.createOrUpdateBlueprint(stored).getDescription());
      blueprints.deleteBlueprint("webapp");
      HttpClientErrorException gone = assertThrows(HttpClientErrorException.class, () -> blueprints.getBlueprint("webapp"));
      // The deleted id is answered with status 404, read from the exception's raw status code.
      assertEquals(404, gone.getRawStatusCode());
   }

   @Test
   void componentTypesCategoriesAndExtensions() {
      ComponentType type = new ComponentType();
      type.setId("Webapp.Type");
      type.setName("Web app type");
      type.setCategoryId("machine");
      // The type is created through ProviderComponentTypeService, which returns its URI, and read
      // back through ComponentTypeService both by that URI and by id.
      URI created = new ProviderComponentTypeService(client).createComponentType(type);
      ComponentTypeService types = new ComponentTypeService(client);
      assertEquals("Web app type", types.getComponentType(created).getName());
      assertEquals("machine", types.getComponentType("Webapp.Type").getCategoryId());

      List<String> categories = new ArrayList<>();
      // The category list is checked for the id named in the type, without assuming its size or
      // order.
      for (ComponentTypeCategory category : new ComponentTypeCategoryService(client).getCategories()) {
         categories.add(category.getId());
      }
      assertTrue(categories.contains("machine"));

      ComponentTypeExtensionService extensions = new ComponentTypeExtensionService(client);
      ComponentTypeExtension extension = new ComponentTypeExtension();
      // The extension is addressed by its objectId, which the value creation and both reads use.
      extension.setObjectId("webapp-extension");
      extension.setName("Costs");
      extensions.createComponentTypeExtension(extension);
      ComponentTypeExtensionValue value = new ComponentTypeExtensionValue();
      value.setName("rate");
      value.setValue("5");
      extensions.createComponentTypeExtensionValues("webapp-extension", List.of(value));
      assertEquals("Costs", extensions.getComponentTypeExtension("webapp-extension").getName());
      assertEquals("5", extensions.getComponentTypeExtensionValues("webapp-extension").get(0).getValue());
   }

   @Test
   void yamlDocumentIsImportedAsBlueprintAndDocumentWithoutIdIsRefused(@TempDir Path dir) throws Exception {
      File yaml = dir.resolve("webapp.yaml").toFile();
      // The YAML gives an id, a name and one component db of type Infrastructure.Machine; the
      // import returns the blueprint read from it, and the document service then finds it by that
      // id.
      Files.writeString(yaml.toPath(), "id: webapp-imported\nname: Imported\ncomponents:\n  db:\n    type: Infrastructure.Machine\n");
      BlueprintImporter importer = new BlueprintImporter(client);
      CompositeBlueprint imported = importer.importBlueprint(yaml);
      assertEquals("Imported", imported.getName());
      assertEquals("Infrastructure.Machine", imported.getComponents().get("db").getType());
      assertEquals("Imported", new BlueprintDocumentService(client).getBlueprintDocument("webapp-imported").getName());

      File json = dir.resolve("webapp.json").toFile();
      // The JSON file contains a block comment, and the import still succeeds with the name it
      // gives.
      Files.writeString(json.toPath(), "{\"id\": \"webapp-json\", /* comments are allowed */ \"name\": \"From JSON\"}");
      assertEquals("From JSON", importer.importBlueprint(json).getName());

      File noId = dir.resolve("noid.yaml").toFile();
      // A document with a name but no id is refused with IllegalArgumentException.
      Files.writeString(noId.toPath(), "name: No id\n");
      assertThrows(IllegalArgumentException.class, () -> importer.importBlueprint(noId));
   }
}
