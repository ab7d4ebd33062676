/*
 * Runs the endpoint configuration REST services in dependency order against one client. A category
 * is created first, then two endpoint types that point at the id the service returned, then an
 * association type linking those types, and only then the endpoints. The order matters because
 * each step refers to ids made by the one before it. The stored endpoints are then read with and
 * without secret fields, checked for edit and delete rights, validated, listed by type and by
 * category, and deleted.
 */
package com.vmware.vcac.core.endpointconfiguration.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.composition.DesignStandIn;
import com.vmware.vcac.core.endpointconfiguration.rest.client.builder.EndpointBuilder;
import com.vmware.vcac.endpointconfiguration.rest.stubs.AssociationType;
import com.vmware.vcac.endpointconfiguration.rest.stubs.Endpoint;
import com.vmware.vcac.endpointconfiguration.rest.stubs.EndpointType;
import com.vmware.vcac.endpointconfiguration.rest.stubs.EndpointTypeCategory;
import com.vmware.vcac.endpointconfiguration.rest.stubs.ValidationStatusCode;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.rest.client.RestClient;

import org.junit.jupiter.api.Test;
import org.springframework.data.domain.PageRequest;

/**
 * Endpoint types, categories and association types, and endpoints built with the
 * EndpointBuilder, associated and listed by type and by category.
 */
class EndpointJobTest {

   private final RestClient client = DesignStandIn.restClient("endpoint-config-service");

   /**
    * Every listing call in the test passes this same request, and no listing here expects more
    * than two items.
    */
   private static final PageRequest PAGE = new PageRequest(1, 20);

   @Test
   void typesCategoriesAssociationTypesAndBuiltEndpointsAreKept() {
      EndpointTypeCategory category = new EndpointTypeCategory();
      category.setId("lab-compute");
      category.setName("Compute");
      // The returned id, not the literal set on the object, is what the types are linked to, so
      // they follow whatever id the service keeps.
      String categoryId = new EndpointTypeCategoryService(client).createEndpointTypeCategory(category);
      EndpointTypeService types = new EndpointTypeService(client);
      for (String id : new String[] { "lab-vsphere", "lab-nsx" }) {
         EndpointType type = new EndpointType();
         type.setId(id);
         type.setCategory(categoryId);
         type.setDisplayName(id);
         type.setSchema(Schema.EMPTY_SCHEMA);
         types.createEndpointType(type);
      }
      // Reading a type back shows that its category link was stored.
      assertEquals(categoryId, types.getEndpointType("lab-vsphere").getCategory());
      AssociationType associationType = new AssociationType();
      associationType.setId("lab-uses");
      associationType.setFromType("lab-vsphere");
      associationType.setToType("lab-nsx");
      AssociationTypeService associationTypes = new AssociationTypeService(client);
      associationTypes.createAssociationType(associationType);
      // Only one association type exists for this source type, so the first item of the page is
      // the one just created.
      assertEquals("lab-nsx", associationTypes.getAssociationTypesForEndpointType("lab-vsphere", PAGE).getContent().iterator().next().getToType());

      EndpointService endpoints = new EndpointService(client);
      Endpoint nsx = new EndpointBuilder().name("NSX").typeId("lab-nsx").address("https://nsx.example").build();
      // The service-assigned id is written back onto the object before it is passed to
      // association() below, so the association carries a real id; the check on the stored
      // association compares against it.
      nsx.setId(endpoints.createEndpoint(nsx));
      Endpoint vsphere = new EndpointBuilder().name("VC").typeId("lab-vsphere").address("https://vc.example")
            .userName("admin").password("secret").port(443).association("lab-uses", nsx).build();
      String vsphereId = endpoints.createEndpoint(vsphere);
      // Passing true returns the stored endpoint with its secret fields: the password is present
      // here and absent when the same endpoint is read with false.
      Endpoint stored = endpoints.getEndpoint(vsphereId, true);
      assertEquals(nsx.getId(), stored.getAssociations().get(0).getToEndpointId());
      assertEquals(vsphere.getExtensionData().get(EndpointBuilder.EXTENSION_DATA_FIELD_ADDRESS),
            stored.getExtensionData().get(EndpointBuilder.EXTENSION_DATA_FIELD_ADDRESS));
      assertNotNull(stored.getExtensionData().get(EndpointBuilder.EXTENSION_DATA_FIELD_CREDENTIAL_PASSWORD));
      assertNull(endpoints.getEndpoint(vsphereId, false).getExtensionData().get(EndpointBuilder.EXTENSION_DATA_FIELD_CREDENTIAL_PASSWORD));
      assertTrue(endpoints.canEdit(nsx.getId()));
      // The second endpoint's association points at this one, so it may be edited but not deleted,
      // while the second endpoint, which nothing points to, can be deleted.
      assertFalse(endpoints.canDelete(nsx.getId()));
      assertTrue(endpoints.canDelete(vsphereId));
      assertEquals(ValidationStatusCode.SUCCESS, endpoints.validate(vsphere).getStatus());
      assertEquals("VC", endpoints.getEndpointsForType("lab-vsphere", PAGE).getContent().iterator().next().getName());
      // Both endpoint types belong to the one category, so listing by category finds both
      // endpoints.
      assertEquals(2, endpoints.getEndpointsForCategory(categoryId, PAGE).getContent().size());
      endpoints.deleteEndpoint(vsphereId);
      // Listing by type after the delete comes back empty, not with an error.
      assertTrue(endpoints.getEndpointsForType("lab-vsphere", PAGE).getContent().isEmpty());
   }
}
