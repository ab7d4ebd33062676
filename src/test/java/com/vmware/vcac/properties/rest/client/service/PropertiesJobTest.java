/*
 * Runs property definitions and property groups through their services on a "properties-service"
 * client from DesignStandIn. It creates a definition, saves a new label and permissible values,
 * reads it back and asks for its values. It then creates a group, reads both kinds by id lists and
 * by page, and finally deletes both and checks they are gone.
 */
package com.vmware.vcac.properties.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.fields.StaticPermissibleValueList;
import com.vmware.vcac.platform.content.forms.comms.ElementValuesRequest;
import com.vmware.vcac.platform.content.literals.IntegerLiteral;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.properties.rest.stubs.ContextPropertyDefinition;
import com.vmware.vcac.properties.rest.stubs.ContextPropertyGroup;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

/**
 * Property definitions and property groups created, read one by one and by their ids,
 * saved and deleted.
 */
class PropertiesJobTest {

   /**
    * JUnit builds a new instance for each test, so each test gets its own client.
    */
   private final RestClient client = DesignStandIn.restClient("properties-service");

   @Test
   void propertyDefinitionsAndGroupsAreKept() {
      ContextPropertyDefinitionService definitions = new ContextPropertyDefinitionService(client);
      ContextPropertyDefinition definition = new ContextPropertyDefinition();
      definition.setId("Machine.Cpu");
      definition.setLabel("CPUs");
      definition.setDataType(PrimitiveDataType.INTEGER);
      definitions.createPropertyDefinition(definition);
      // The label and values changed after create reach the service only through the save call
      // that follows.
      definition.setLabel("Processors");
      // Two permissible integer values, 2 labelled "two" and 4 labelled "four".
      definition.setPermissibleValues(new StaticPermissibleValueList(
            List.of(new PermissibleValue(new IntegerLiteral(2), "two"), new PermissibleValue(new IntegerLiteral(4), "four"))));
      definitions.savePropertyDefinition("Machine.Cpu", definition);
      assertEquals("Processors", definitions.getPropertyDefinition("Machine.Cpu").getLabel());
      assertEquals(PrimitiveDataType.INTEGER, definitions.getPropertyDefinition("Machine.Cpu").getDataType());
      // Asked for values with "FO", the first value returned is labelled "four", not "two".
      assertEquals("four", definitions.getValues("Machine.Cpu", new ElementValuesRequest("FO", "vsphere.local", Map.of(), null))
            .getValues().get(0).getLabel());

      ContextPropertyGroupService groups = new ContextPropertyGroupService(client);
      ContextPropertyGroup group = new ContextPropertyGroup();
      group.setId("Machine.Sizing");
      group.setLabel("Sizing");
      groups.createPropertyGroup(group);
      // The unknown id "Machine.None" causes no error, and the known group comes first.
      assertEquals("Sizing", groups.getMultiplePropertyGroups(List.of("Machine.Sizing", "Machine.None"), "vsphere.local").get(0).getLabel());
      assertEquals(1, definitions.getMultiplePropertyDefinitions(List.of("Machine.Cpu"), "vsphere.local").size());
      // Page 1 of size 20 holds the one group created.
      assertEquals(1, groups.getPropertyGroups(new PageRequest(1, 20)).getContent().size());

      definitions.deletePropertyDefinition("Machine.Cpu", "vsphere.local");
      groups.deletePropertyGroup("Machine.Sizing");
      // After the deletes, the first page of definitions is empty and looking up the group's id
      // returns nothing.
      assertTrue(definitions.getPropertyDefinitions(new PageRequest(1, 20)).getContent().isEmpty());
      assertTrue(groups.getMultiplePropertyGroups(List.of("Machine.Sizing"), "vsphere.local").isEmpty());
   }
}
