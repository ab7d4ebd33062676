package com.vmware.vcac.composition.rest.client.service;

import com.vmware.vcac.composition.rest.stubs.DeploymentResource;
import com.vmware.vcac.composition.rest.stubs.DeploymentResourceRequest;
import com.vmware.vcac.composition.rest.stubs.DeploymentResourceUpdateRequest;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.util.Assert;

import org.springframework.web.util.UriComponentsBuilder;

/**
 * Registers deployments under a tenant and reads them back by id.
 */
public class DeploymentResourceService extends AbstractService {
   /* subpath for target resources */
   private static final String DEPLOYMENT_RESOURCES_URL = "deploymentresources";
   /* specific resource for tenant */
   private static final String DEPLOYMENT_RESOURCES_FOR_TENANT_URL = "deploymentresources/%s";
   /* resource for inplace upgrade */
   private static final String DEPLOYMENT_RESOURCES_FOR_TENANT_UPGRADE_URL = "deploymentresources/%s/upgrade";
   /* Query param that signifies a dry run of registration */
   private static final String PARAM_DRY_RUN_FLAG = "dryRun";
   /* Query param that signifies an upgrade */
   private static final String PARAM_UPGRADE_FLAG = "upgrade";


   /**
    * Create a new DeploymentResourceService
    *
    * @param restClient The RestClient
    */
   public DeploymentResourceService(RestClient restClient) {
      super(restClient);
   }


   /**
    * Register a new deployment.
    *
    * @param tenantId Tenant to which deployment registers
    * @param request Deployment request
    */
   public DeploymentResource register(String tenantId, DeploymentResourceRequest request) {
      // not an upgrade and not a dry run by default
      return register(tenantId, request, null, null);
   }


   /**
    * Register a new deployment.
    *
    * @param tenantId Tenant to which a target registers
    * @param request Target resource request
    * @param isUpgrade Flag indicating whether this is an upgrade operation
    * @param isDryRun Flag indicating whether this is a dry run
    */
   public DeploymentResource register(String tenantId, DeploymentResourceRequest request, Boolean isUpgrade, Boolean isDryRun) {
      // Both assertions run before any URL is built, so a null argument never reaches the server.
      Assert.notNull(tenantId, "Tenant id cannot be null.");
      Assert.notNull(request, "Deployment resource request cannot be null.");

      // establish a url with query params
      UriComponentsBuilder uriBuilder = UriComponentsBuilder.fromUri(getRestClient().appendToRoot(String.format(DEPLOYMENT_RESOURCES_FOR_TENANT_URL, tenantId)));

      // add upgrade query param
      if (isUpgrade != null && isUpgrade) {
         // Each flag is added only when it is true. False and null both leave the parameter out,
         // so the server applies its own default. Example: isUpgrade=true with isDryRun=null gives
         // "deploymentresources/t1?upgrade=true".
         uriBuilder.queryParam(PARAM_UPGRADE_FLAG, isUpgrade);
      }

      // add dryRun query param
      if (isDryRun != null && isDryRun) {
         uriBuilder.queryParam(PARAM_DRY_RUN_FLAG, isDryRun);
      }

      // The URL is built from the client root here because query parameters are added.
      // buildAndExpand is called with no arguments since tenantId was already inserted with
      // String.format.
      return getRestTemplate().postForObject(uriBuilder.buildAndExpand().toUriString(), request, DeploymentResource.class);
   }


   /**
    * Register a new deployment.
    *
    * @param tenantId Tenant id to which the deployment registers
    * @param request Target resource update request
    */
   public DeploymentResource registerInPlace(String tenantId,
                                             DeploymentResourceUpdateRequest request) {
      Assert.notNull(tenantId, "Tenant id cannot be null.");
      Assert.notNull(request, "Deployment resource update request cannot be null.");
      // tenantId is inserted with String.format, not template expansion.
      return postForObject(String.format(DEPLOYMENT_RESOURCES_FOR_TENANT_UPGRADE_URL, tenantId),
                           request, DeploymentResource.class);
   }

   public DeploymentResource getDeployment(String deploymentId) {
      // By default the component resource data is left out.
      return getDeployment(deploymentId, false);
   }

   public DeploymentResource getDeployment(String deploymentId, boolean includeComponentResourceData) {
      // The boolean fills the query placeholder as "true" or "false".
      final String SINGLE_DEPLOYMENT_URL = "deploymentresources/{id}?includeComponentResourceData={includeComponentResourceData}";
      return get(SINGLE_DEPLOYMENT_URL, DeploymentResource.class, deploymentId, includeComponentResourceData);
   }
}
