/*
 * Turns JSON schema documents into Schema objects. The parse methods read a SchemaDocument with
 * one shared Jackson mapper that accepts comments, and constructSchema walks the document's field
 * specs, building each field's data type, permissible values and element state and adding the
 * field to a SchemaBuilder. Complex types with an inline schema recurse through constructSchema.
 * Unknown facet names and unknown primitive types are reported as IllegalArgumentException
 * messages that name the field spec.
 */
package com.vmware.vcac.platform.content.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.platform.content.facets.ElementState;
import com.vmware.vcac.platform.content.facets.FacetTypeRegistry;
import com.vmware.vcac.platform.content.facets.builder.ElementStateBuilder;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.schema.ComplexDataType;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DataTypeId;
import com.vmware.vcac.platform.content.schema.EntityReferenceDataType;
import com.vmware.vcac.platform.content.schema.PrimitiveDataType;
import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.content.schema.builder.FieldBuilder;
import com.vmware.vcac.platform.content.schema.builder.SchemaBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility for constructing schemas for static fields
 *
 */
public class SchemaGenerator {

   /**
    * One mapper serves every parse call; it is configured once in the static block before any
    * method can use it.
    */
   private static final ObjectMapper MAPPER;
   private static final Logger logger = LoggerFactory.getLogger(SchemaGenerator.class);

   static {
      MAPPER = new ObjectMapper();
      // Lets schema JSON files contain comments, which a strict JSON parser rejects.
      MAPPER.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
   }

   /**
    * Generates a schema based on an input JSON schema document.
    * @param schemaDocument the parsed schema document
    * @return the constructed schema
    */
   public static Schema constructSchema(SchemaDocument schemaDocument) {

      SchemaBuilder schemaBuilder = new SchemaBuilder();
      // Each map key becomes the field id; fields are added in the map's iteration order, while
      // the display order travels separately through withOrderIndex.
      for (Map.Entry<String, FieldSpec> fieldEntry : schemaDocument.getFields()
               .entrySet()) {

         logger.debug("Processing field id {}", fieldEntry.getKey());

         // Computed once per field so the same data type is both set on the field and passed to
         // getPermissibleValueList.
         DataType dataType = getDataType(fieldEntry.getValue());

         // Label, description, display advice, order index and multiValued are copied from the
         // spec unchanged; the chain ends with done() before the next field starts.
         schemaBuilder.addField().withId(fieldEntry.getKey())
                  .withDataType(dataType)
                  .withDisplayAdvice(fieldEntry.getValue().getDisplayAdvice())
                  .withDescription(fieldEntry.getValue().getDescription())
                  .withOrderIndex(fieldEntry.getValue().getOrderIndex())
                  .withLabel(fieldEntry.getValue().getLabel())
                  .whereMultiValued(fieldEntry.getValue().isMultiValued())
                  .withPermissibleValues(
                           getPermissibleValueList(fieldEntry.getValue(),
                                    dataType))
                  .withState(getElementState(fieldEntry.getValue())).done();
      }

      // Built once, after every field spec has been added.
      return schemaBuilder.build();

   }

   public static Schema constructSchemaFromJsonFile(File schemaDocumentJsonFile)
            throws JsonProcessingException, IOException {
      // Parses and then builds; JSON and I/O errors from the mapper reach the caller unchanged.
      return constructSchema(parseSchemaDocumentFromJsonFile(schemaDocumentJsonFile));
   }

   public static Schema constructSchemaFromInputStream(InputStream stream) throws JsonProcessingException,
                                                                            IOException {
      return constructSchema(parseSchemaDocumentFromInputStream(stream));
   }

   public static SchemaDocument parseSchemaDocumentFromJsonFile(
            File schemaDocumentJsonFile) throws JsonProcessingException,
                                        IOException {
      return MAPPER.readValue(schemaDocumentJsonFile, SchemaDocument.class);
   }

   public static SchemaDocument parseSchemaDocumentFromInputStream(InputStream stream) throws JsonProcessingException,
                                                                                       IOException {
      return MAPPER.readValue(stream, SchemaDocument.class);
   }

   /**
    * Creates an ElementState based on an input field specification
    * @param fieldSpec field specification
    * @return element state for the field (includes dependencies, facets)
    */
   private static ElementState getElementState(FieldSpec fieldSpec) {
      // A new builder per field, so facets and dependencies never leak between fields.
      ElementStateBuilder<Object> elementStateBuilder = new ElementStateBuilder<Object>();

      // Iterate the facets and try to build values
      for (Map.Entry<String, EvaluatorProxy> facetEntry : fieldSpec.getFacets()
               .entrySet()) {

         // If the facet is invalid, this algorithm will throw an exception
         try {
            // Called only to check the facet name; the returned class is discarded.
            FacetTypeRegistry.getClass(facetEntry.getKey());
         }
         catch (IllegalArgumentException iae) {
            // Rethrows with the offending facet name, the field spec and the valid facet names
            // joined by commas, so the message lists every accepted choice.
            throw new IllegalArgumentException(
                     String.format(
                              "Facet %s for field %s is invalid. Valid facets are %s",
                              facetEntry.getKey(),
                              fieldSpec,
                              StringUtils.join(
                                       FacetTypeRegistry.getValidFacetNames(),
                                       ',')));
         }

         // Creates the facet from its name and the value held by the evaluator proxy.
         elementStateBuilder.withFacet(FacetTypeRegistry.newWithValue(
                  facetEntry.getKey(), facetEntry.getValue().getValue()));

      }

      // Add dependencies
      for (String dep : fieldSpec.getDependencies())
         elementStateBuilder.withDependency(dep);

      // Returns a state holding all the spec's facets and then all its dependencies.
      return elementStateBuilder.build();
   }

   /**
    * Constructs a possibly null permissible values list
    * @param fieldSpec field specification
    * @param dataType data type of the field
    * @return the permitted values of the field specification
    */
   private static PermissibleValueList getPermissibleValueList(
            FieldSpec fieldSpec, DataType dataType) {
      // Returns the spec's permitted values as given, possibly null.
      return fieldSpec.getPermittedValues();
   }

   /**
    * Generates a datatype for a field
    * @param fieldSpec field specification
    * @return the data type of the field
    */
   private static DataType getDataType(FieldSpec fieldSpec) {

      // The spec's type string picks the branch: entity references and complex types are built
      // from the type details, and every other id must name a primitive type.
      DataTypeId dataTypeId = DataTypeId.fromId(fieldSpec.getType());
      TypeDetails typeDetails = fieldSpec.getTypeDetails();

      switch (dataTypeId) {

         case ENTITY_REFERENCE:
            // The component type id, class id, type filter and label come from the type details;
            // the second argument is passed as null.
            return new EntityReferenceDataType(
                     typeDetails.getComponentTypeId(), null,
                     typeDetails.getClassId(), typeDetails.getTypeFilter(),
                     typeDetails.getLabel());

         case COMPLEX:
            Schema complexTypeInlineSchema = null;

            // A complex type gets an inline schema only when its details carry one; that nested
            // document goes through constructSchema, so its fields follow the same rules.
            if (typeDetails.getSchema() != null) {
               complexTypeInlineSchema = constructSchema(typeDetails.getSchema());
            }

            return new ComplexDataType(typeDetails.getComponentTypeId(), null,
                     typeDetails.getClassId(), typeDetails.getTypeFilter(),
                     typeDetails.getLabel(), complexTypeInlineSchema);

         default:

            try {
               PrimitiveDataType primitiveDataType = PrimitiveDataType.fromTypeId(dataTypeId);
               return primitiveDataType;
            }
            catch (IllegalArgumentException iae) {
               // An id that PrimitiveDataType.fromTypeId rejects is rethrown with the id and the
               // field spec in the message.
               throw new IllegalArgumentException(String.format(
                        "Unrecgonized type %s for field %s", dataTypeId,
                        fieldSpec));
            }

      }

   }

}
