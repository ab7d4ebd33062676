/*
 * Each getter returns one fixed RegistryCatalog constant and the class holds no state, so every
 * instance gives the same answers. Callers that need a catalog entry can read it through a getter
 * instead of naming the enum constant directly.
 */
package com.vmware.vcac.core.componentregistry.rest.client.registry;

import com.vmware.vcac.platform.data.services.RegistryCatalog;

/**
 * To expose another registered service, add a getter here that returns its RegistryCatalog
 * constant. Nothing else in the class refers to the list, so getters can be added or removed
 * independently.
 */
public class RegistryCatalogConfiguration {
   public RegistryCatalog getAuthentication(){
      return RegistryCatalog.AUTHENTICATION_SERVICE;
   }

   public RegistryCatalog getAuthorization(){
      return RegistryCatalog.AUTHORIZATION_SERVICE;
   }

   public RegistryCatalog getBranding(){
      return RegistryCatalog.BRANDING_SERVICE;
   }

   public RegistryCatalog getPortal(){
      return RegistryCatalog.PORTAL_SERVICE;
   }

   public RegistryCatalog getCatalog(){
      return RegistryCatalog.CATALOG_SERVICE;
   }

   public RegistryCatalog getEventLog() {
      return RegistryCatalog.EVENTLOG_SERVICE;
   }

   public RegistryCatalog getNotification() {
      return RegistryCatalog.NOTIFICATION_SERVICE;
   }

   public RegistryCatalog getPluginService() {
      return RegistryCatalog.PLUGIN_SERVICE;
   }

   public RegistryCatalog getWorkItem() {
      return RegistryCatalog.WORK_ITEM_SERVICE;
   }

   public RegistryCatalog getApprovalService() {
      return RegistryCatalog.APPROVAL_SERVICE;
   }

   public RegistryCatalog getAdvancedDesignerService(){
      return RegistryCatalog.ADVANCED_DESIGNER_SERVICE;
   }

   public RegistryCatalog getIaasProxyProvider() {
      return RegistryCatalog.IAAS_PROXY_PROVIDER;
   }

   public RegistryCatalog getManagementService(){
	   return RegistryCatalog.MANAGEMENT_SERVICE;
   }
}
