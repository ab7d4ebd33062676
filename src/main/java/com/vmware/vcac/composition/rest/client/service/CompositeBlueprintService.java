package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.ComponentFieldValue;
import com.vmware.vcac.composition.rest.stubs.CompositeBlueprint;
import com.vmware.vcac.composition.rest.stubs.CompositeBlueprintInfo;
import com.vmware.vcac.composition.rest.stubs.CompositionPublishStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;

import java.net.URI;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.web.client.HttpClientErrorException;

/**
 * REST Client Service class for Composite Blueprints
 * 
 */
public class CompositeBlueprintService extends AbstractService {

   private static final Logger logger = LoggerFactory.getLogger(CompositeBlueprintService.class);

   private static final String BLUEPRINTS_URL = "blueprints/";
   /**
    * The {includeContent} placeholder is filled by the first URI variable passed with this
    * template. getBlueprintsWithContent passes "true".
    */
   private static final String FULL_BLUEPRINTS_URL = BLUEPRINTS_URL + "?includeContent={includeContent}";
   private static final String BLUEPRINTS_COMPONENT_TYPE_URL = BLUEPRINTS_URL + "memberComponentTypes/{compnentTypeId}/";
   private static final String SINGLE_BLUEPRINT_URL = BLUEPRINTS_URL + "{blueprintId}/";
   private static final String BLUEPRINT_PROPERTIES_URL = BLUEPRINTS_URL + "{blueprintId}/properties";
   private static final String BLUEPRINT_COMPONENTS_URL = BLUEPRINTS_URL + "{blueprintId}/components/";
   private static final String BLUEPRINT_SINGLE_COMPONENT_URL = BLUEPRINT_COMPONENTS_URL + "{componentId}/";
   private static final String BLUEPRINT_COMPONENT_PROPERTIES_URL = BLUEPRINT_COMPONENTS_URL + "{componentId}/properties";
   private static final String BLUEPRINT_STATUS_URL = BLUEPRINTS_URL + "{blueprintId}/status";
   private static final String BLUEPRINT_FORM_URL = BLUEPRINTS_URL + "{blueprintId}/forms/{formType}";

   /**
    * The anonymous subclass keeps the generic type at runtime, so a paged body can be read into
    * PagedResources<CompositeBlueprint>. It is built once and shared by every paged call.
    */
   private static final ParameterizedTypeReference<PagedResources<CompositeBlueprint>> BLUEPRINT_REFERENCE = new ParameterizedTypeReference<PagedResources<CompositeBlueprint>>() {
   };

   /**
    * The plain listing is read as CompositeBlueprintInfo pages rather than full blueprints.
    */
   private static final ParameterizedTypeReference<PagedResources<CompositeBlueprintInfo>> BLUEPRINTINFO_REFERENCE = new ParameterizedTypeReference<PagedResources<CompositeBlueprintInfo>>() {
   };

   public CompositeBlueprintService(RestClient restClient) {
      super(restClient);
      // The media type is set on the RestClient that was passed in, not on this service alone.
      restClient.setMediaType(MediaType.APPLICATION_JSON);
   }

   /**
    * Creates a new CompositeBlueprint.
    * 
    * @param compositeBlueprint
    *           to create.
    */
   public URI createBlueprint(CompositeBlueprint compositeBlueprint) {
      Assert.notNull(compositeBlueprint, "compositeBlueprint cannot be null");
      return post(BLUEPRINTS_URL, compositeBlueprint);
   }

   /**
    * Update a CompositeBlueprint.
    * 
    * @param compositeBlueprint
    *           to update.
    */
   public void updateBlueprint(CompositeBlueprint compositeBlueprint) {
      Assert.notNull(compositeBlueprint, "compositeBlueprint cannot be null");
      // The target path comes from the blueprint's own id. Only the blueprint itself is checked
      // for null here.
      put(SINGLE_BLUEPRINT_URL, compositeBlueprint, compositeBlueprint.getId());
   }

    /**
     * Update the properties of a Blueprint.
     *
     * @param id
     *          String id of the composite resource to update.
     * @param propertyDiff
     *          Propertyes diff to update.
     * @return
     *          Blueprint with the updated properties.
     */
    public CompositeBlueprint updateBlueprintProperties(String id, Map<String, ComponentFieldValue> propertyDiff) {
        Assert.notNull(id, "id cannot be null");
        // Only id is checked; propertyDiff is sent as given. The reply is the whole blueprint
        // after the patch.
        return patch(BLUEPRINT_PROPERTIES_URL, propertyDiff, CompositeBlueprint.class, id);
    }

    /**
     * Update the properties of a Blueprint's Component
     *
     * @param id
     *          String id of the composite resource to containing the compontent to be updated.
     * @param componentId
     *          String ID of the compontent to be updated.
     * @param propertyDiff
     *          Properties diff to update.
     * @return
     *          Blueprint containing the updated Component.
     */
    public CompositeBlueprint updateBlueprintComponentProperties(String id,
                                                                 String componentId,
                                                                 Map<String, ComponentFieldValue> propertyDiff) {
        Assert.notNull(id, "id cannot be null");
        Assert.notNull(componentId, "Component id cannot be null");
        // The ids fill the placeholders in order: id goes to {blueprintId}, then componentId goes
        // to {componentId}.
        return patch(BLUEPRINT_COMPONENT_PROPERTIES_URL, propertyDiff, CompositeBlueprint.class, id, componentId);
    }

   /**
    * Get a CompositeBlueprint from the server
    * 
    * @param id
    *           of the CompositeBluepint to get
    * @return CompositeBlueprint
    */
   public CompositeBlueprint getBlueprint(String id) {
      Assert.notNull(id, "id cannot be null");
      return get(SINGLE_BLUEPRINT_URL, CompositeBlueprint.class, id);
   }

   /**
    * Get the CompositeBlueprint the supplied URI points to.
    * 
    * @param uri
    * @return CompositeBlueprint
    */
   public CompositeBlueprint getBlueprint(URI uri) {
      // The URI is used as given rather than resolved against the service root. An absolute URI,
      // such as the one createBlueprint returns, fits here.
      return getRestTemplate().getForObject(uri, CompositeBlueprint.class);
   }

   /**
    * Get a paged resource of CompositeBlueprints
    * 
    * @param pageInfo
    * @return PagedResource of CompositeBlueprintInfos
    */
   public PagedResources<CompositeBlueprintInfo> getBlueprints(Pageable pageInfo) {
      return get(BLUEPRINTS_URL, pageInfo, BLUEPRINTINFO_REFERENCE);
   }

   
   /**
    * Get PagedResource of full CompositeBlueprints
    * 
    * @param pageInfo
    * @return PagedResource of fully populated CompositeBlueprints
    */
   public PagedResources<CompositeBlueprint> getBlueprintsWithContent(Pageable pageInfo) {
      // "true" fills {includeContent}, so each page carries full blueprints instead of summaries.
      return get(FULL_BLUEPRINTS_URL, pageInfo, BLUEPRINT_REFERENCE, "true");
   }

   /**
    * Get a paged resource of CompositeBlueprints
    * 
    * @param componentTypeId
    *           ComponentTypeId to include in blueprint components
    * @param pageInfo
    * @return PagedResource of CompositeBlueprints
    */
   public PagedResources<CompositeBlueprint> getBlueprintsContainingComponentType(String componentTypeId, Pageable pageInfo) {
      // componentTypeId fills the member component type placeholder and is not checked for null.
      return get(BLUEPRINTS_COMPONENT_TYPE_URL, pageInfo, BLUEPRINT_REFERENCE, componentTypeId);
   }

   /**
    * Delete a CompositeBlueprint
    * 
    * @param id
    *           of the CompositeBlueprint to delete
    */
   public void deleteBlueprint(String id) {
      Assert.notNull(id, "id cannot be null");
      delete(SINGLE_BLUEPRINT_URL, id);
   }

   /**
    * Create or update the supplied CompositeBlueprint. The service first
    * checks if a blueprint with its id exists. If it does exist, it will
    * update the Composite Blueprint, otherwise it will create it.
    * 
    * @param compositeBlueprint
    * @return resulting CompositeBlueprint
    */
   public CompositeBlueprint createOrUpdateBlueprint(CompositeBlueprint compositeBlueprint) {
      CompositeBlueprint oldBp = null;
      try {
         // A blueprint with a null id is rejected by getBlueprint's null check, so this path never
         // tries to create it.
         oldBp = getBlueprint(compositeBlueprint.getId());
      } catch (HttpClientErrorException hcee) {
         // Only a 404 is taken to mean the blueprint is absent. Any other client error is rethrown
         // and nothing is written.
         if (hcee.getStatusCode() == HttpStatus.NOT_FOUND) {
            logger.info("No Blueprint Type exists with id {} tenantId {}", compositeBlueprint.getId(), compositeBlueprint.getTenantId());
         } else {
            throw hcee;
         }
      }

      if (oldBp != null) {
         updateBlueprint(compositeBlueprint);
         // updateBlueprint returns nothing, so the blueprint is read back to give the caller the
         // server's stored state.
         return getBlueprint(compositeBlueprint.getId());
      } else {
         // createBlueprint returns the new resource's URI, which is fetched through the URI
         // overload.
         return getBlueprint(createBlueprint(compositeBlueprint));
      }
   }

   /**
    * Set the latest Publish Status details for a CompositeBlueprint
    * 
    * @param blueprintId
    * @param publisStatus
    */
   public void updateStatus(String blueprintId, CompositionPublishStatus publisStatus) {
      Assert.notNull(blueprintId, "Blueprint ID can not be null");
      Assert.notNull(publisStatus, "Publish status can not be null");
      // PUT replaces the stored publish status with the one supplied.
      put(BLUEPRINT_STATUS_URL, publisStatus, blueprintId);
   }

   
   public void setForm(String blueprintId, String formType, String jsonContent) { 
      Assert.notNull(blueprintId, "Blueprint ID can not be null");
      Assert.notNull(formType, "formType can not be null");
      Assert.notNull(jsonContent, "jsonContent can not be null");
      // jsonContent is posted as a raw string body. blueprintId and formType fill the two
      // placeholders in that order.
      post(BLUEPRINT_FORM_URL, jsonContent, blueprintId, formType);
   }
   
   public String getForm(String blueprintId, String formType) {
      Assert.notNull(blueprintId, "Blueprint ID can not be null");
      Assert.notNull(formType, "formType can not be null");
      // The ids are joined into the path directly instead of being expanded as template variables.
      return get(BLUEPRINTS_URL + blueprintId + "/forms/" + formType , String.class);
   }
   
   public void deleteForm(String blueprintId, String formType) { 
      Assert.notNull(blueprintId, "Blueprint ID can not be null");
      Assert.notNull(formType, "formType can not be null");
      delete(BLUEPRINTS_URL + blueprintId + "/forms/" + formType);
   } 
   
   /**
    * Enabling is a GET on the ".../enable" path, and the reply body is discarded.
    */
   public void enableForm(String blueprintId, String formType) { 
      Assert.notNull(blueprintId, "Blueprint ID can not be null");
      Assert.notNull(formType, "formType can not be null");
      get(BLUEPRINTS_URL + blueprintId + "/forms/" + formType + "/enable", String.class);
   }

   /**
    * Disabling mirrors enableForm, using a GET on the ".../disable" path and discarding the reply.
    */
   public void disableForm(String blueprintId, String formType) { 
      Assert.notNull(blueprintId, "Blueprint ID can not be null");
      Assert.notNull(formType, "formType can not be null");
      get(BLUEPRINTS_URL + blueprintId + "/forms/" + formType + "/disable", String.class);
   }


}
