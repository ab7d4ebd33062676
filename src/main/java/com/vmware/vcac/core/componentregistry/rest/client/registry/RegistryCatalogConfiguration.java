package com.vmware.vcac.core.componentregistry.rest.client.registry;

import com.vmware.vcac.platform.data.services.RegistryCatalog;

/**
 * Contains service for supported registry catalogs.
 */
public class RegistryCatalogConfiguration {
   /**
    * @return Authentication service
    */
   public RegistryCatalog getAuthentication() {
      // No getter reads or keeps state, so every instance returns the same RegistryCatalog
      // constants and one instance can be shared.
      return RegistryCatalog.AUTHENTICATION_SERVICE;
   }

   /**
    * @return Authorization service
    */
   public RegistryCatalog getAuthorization() {
      return RegistryCatalog.AUTHORIZATION_SERVICE;
   }

   /**
    * @return Branding service
    */
   public RegistryCatalog getBranding() {
      return RegistryCatalog.BRANDING_SERVICE;
   }

   /**
    * @return Portal service
    */
   public RegistryCatalog getPortal() {
      return RegistryCatalog.PORTAL_SERVICE;
   }

   /**
    * @return Catalog service
    */
   public RegistryCatalog getCatalog() {
      return RegistryCatalog.CATALOG_SERVICE;
   }

   /**
    * @return Event log service
    */
   public RegistryCatalog getEventLog() {
      return RegistryCatalog.EVENTLOG_SERVICE;
   }

   /**
    * @return Event Broker
    */
   public RegistryCatalog getEventBroker() {
      return RegistryCatalog.EVENTBROKER_SERVICE;
   }

   /**
    * @return Notification Service
    */
   public RegistryCatalog getNotification() {
      return RegistryCatalog.NOTIFICATION_SERVICE;
   }

   /**
    * @return Plugin Service
    */
   public RegistryCatalog getPluginService() {
      return RegistryCatalog.PLUGIN_SERVICE;
   }

   /**
    * @return Properties Service
    */
   public RegistryCatalog getPropertiesService() {
      return RegistryCatalog.PROPERTIES_SERVICE;
   }

   /**
    * @return Workitem Service
    */
   public RegistryCatalog getWorkItem() {
      // Getter names do not always match the constant names. For example, getWorkItem returns
      // WORK_ITEM_SERVICE and getEventLog returns EVENTLOG_SERVICE, so look up the getter by the
      // constant it returns.
      return RegistryCatalog.WORK_ITEM_SERVICE;
   }

   /**
    * @return approval Service
    */
   public RegistryCatalog getApprovalService() {
      return RegistryCatalog.APPROVAL_SERVICE;
   }

   /**
    * @return AdvancedDesigner Service
    */
   public RegistryCatalog getAdvancedDesignerService() {
      return RegistryCatalog.ADVANCED_DESIGNER_SERVICE;
   }

   /**
    * @return Content Management Service
    */
   public RegistryCatalog getContentManagementService() {
      return RegistryCatalog.CONTENT_MANAGEMENT_SERVICE;
   }

   /**
    * @return Iaas Proxy Provider
    */
   public RegistryCatalog getIaasProxyProvider() {
      // This entry is a provider, not a service, unlike most of the catalog constants above.
      return RegistryCatalog.IAAS_PROXY_PROVIDER;
   }

   /**
    * @return Management Service
    */
   public RegistryCatalog getManagementService() {
      return RegistryCatalog.MANAGEMENT_SERVICE;
   }

   /**
    * @return Identity Service
    */
   public RegistryCatalog getIdentityService() {
      return RegistryCatalog.IDENTITY_SERVICE;
   }

   /**
    * @return Component Registry Service
    */
   public RegistryCatalog getComponentRegitryService() {
      // The method name stays as spelled; renaming it changes the public API that callers bind to.
      return RegistryCatalog.COMPONENT_REGISTRY_SERVICE;
   }

   /**
    * @return ReleaseManagement Service
    */
   public RegistryCatalog getReleaseManagementService() {
      return RegistryCatalog.RELEASE_MANAGEMENT_SERVICE;
   }

   /**
    * @return reservation Service
    */
   public RegistryCatalog getReservationService() {
      return RegistryCatalog.RESERVATION_SERVICE;
   }

   /**
    * @return Network Service
    */
   public RegistryCatalog getNetworkService() {
      return RegistryCatalog.NETWORK_SERVICE;
   }

   /**
    * @return software Service
    */
   public RegistryCatalog getSoftwareService() {
      return RegistryCatalog.SOFTWARE_SERVICE;
   }

   /**
    * @return Composition Service
    */
   public RegistryCatalog getCompositionService() {
      return RegistryCatalog.COMPOSITION_SERVICE;
   }

   /**
    * @return Forms service
    */
   public RegistryCatalog getFormsService() {
      return RegistryCatalog.FORMS_SERVICE;
   }

   /**
    * @return Container service
    */
   public RegistryCatalog getContainerService() {
      return RegistryCatalog.CONTAINER_SERVICE;
   }

   /**
    * @return Shell UI Entry in Catalog 
    */
   public RegistryCatalog getShellUIApp() {
      // This is the shell UI application entry in the catalog, not a backend service.
      return RegistryCatalog.SHELL_UI_APP;
   }
}
