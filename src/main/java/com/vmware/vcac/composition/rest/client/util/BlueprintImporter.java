/*
 * Imports a blueprint from a local file into the composition service and returns the stored
 * blueprint. The choice of format depends only on the file name: ".yaml" files are read with
 * SnakeYAML as a blueprint document, PUT to that document's id, and then read back as a composite
 * blueprint. Any other file is parsed as JSON into a composite blueprint and handed to the
 * composite blueprint service to create or update. Parse failures are rethrown as unchecked
 * exceptions.
 */
package com.vmware.vcac.composition.rest.client.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcac.composition.rest.client.service.CompositeBlueprintService;
import com.vmware.vcac.composition.rest.stubs.CompositeBlueprint;
import com.vmware.vcac.composition.rest.stubs.content.BlueprintDocument;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.platform.util.Assert;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.yaml.snakeyaml.Yaml;

public class BlueprintImporter extends AbstractService
{
   private static final Logger logger = LoggerFactory.getLogger(BlueprintImporter.class);
   private final CompositeBlueprintService compositeBlueprintService;
   
   /**
    * Shared, static JSON mapper, configured once in the static block below.
    */
   private static final ObjectMapper MAPPER = new ObjectMapper();
   private static final String BLUEPRINT_DOCUMENTS_URL = "blueprintdocuments/";
   /**
    * The {blueprintId} variable is filled from the document's id when the document is PUT.
    */
   private static final String SINGLE_BLUEPRINT_DOCUMENT_URL = BLUEPRINT_DOCUMENTS_URL + "{blueprintId}/";
   
   static {
      // Lets the JSON blueprint files contain comments, which strict JSON parsing would reject.
      MAPPER.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
   }
   
   public BlueprintImporter(RestClient compositionRestClient) {
      super(compositionRestClient);
      this.compositeBlueprintService = new CompositeBlueprintService(compositionRestClient);
   }
   
   public CompositeBlueprint importBlueprint(File cbpFile) {
      // The check is case-sensitive and exact, so names ending in ".yml" or ".YAML" take the JSON
      // branch.
      if (cbpFile.getName().endsWith(".yaml")) {
         BlueprintDocument bpDocument = parseBlueprintDocument(cbpFile);
         // The document id both fills the URL and names the blueprint that is fetched on the next
         // line. parseBlueprintDocument has already checked that this id has text.
         put(SINGLE_BLUEPRINT_DOCUMENT_URL, bpDocument, bpDocument.getId());
         
         return compositeBlueprintService.getBlueprint(bpDocument.getId());
      } else {
         CompositeBlueprint cbp = parseCompositeBlueprint(cbpFile);
         
         return compositeBlueprintService.createOrUpdateBlueprint(cbp);
      }
   }
   
   private CompositeBlueprint parseCompositeBlueprint(File cbpFile) {
      try {
         return MAPPER.readValue(cbpFile, CompositeBlueprint.class);
      }
      catch (Exception e) {
         logger.error("Failed to parse file {}", cbpFile.getAbsolutePath(), e);
         // Logs the full path and cause, then wraps the error so callers need not handle checked
         // exceptions.
         throw new RuntimeException("Error while parsing " + cbpFile.getAbsolutePath(), e);
      }
   }


   private BlueprintDocument parseBlueprintDocument(File cbpFile)
   {
      Yaml yaml = new Yaml();
      
      BlueprintDocument bpDocument;
      try (FileInputStream in = new FileInputStream(cbpFile))
      {
         // The stream is closed by try-with-resources whether or not loading succeeds.
         bpDocument = yaml.loadAs(in, BlueprintDocument.class);
      }
      catch (IOException e)
      {
         throw new RuntimeException(e);
      }
      
      // The id must have text because importBlueprint uses it as the URL variable and the lookup
      // key.
      Assert.hasText(bpDocument.getId(), "Id cannot be empty.");
      
      logger.info("Loaded bp doc as\n{}", JsonHelper.getPrettyJson(bpDocument));
      
      return bpDocument;
    }
}
