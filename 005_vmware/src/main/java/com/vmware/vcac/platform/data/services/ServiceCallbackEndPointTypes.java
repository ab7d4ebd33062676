package com.vmware.vcac.platform.data.services;

/**
 * Endpoint type IDs for callbacks. The derived ones append their suffix directly to a
 * RegistryCatalog service type ID. For example, the catalog provider ID is
 * "com.vmware.csp.core.cafe.catalog-callback.provider", so editing either part changes the
 * registered ID. Those derived values are not compile-time constants and are computed when the
 * interface is initialized.
 */
public interface ServiceCallbackEndPointTypes {

   /**
    * The endpoint type ID for service status (health).
    */
   String SERVICE_STATUS_ENDPOINT_TYPE_ID = "com.vmware.csp.core.cafe.service.registry.status";
   /**
    * The endpoint type ID for service notification listeners.
    */
   String SERVICE_NOTIFICATION_LISTENER_TYPE_ID = "com.vmware.csp.core.cafe.service.callback.listener";
   /**
    * The service endpoint type Id for ui applications that require identity services.
    */
   String SERVICE_RELYING_PARTY_UI_TYPE = "com.vmware.csp.core.cafe.ui.relying-party";
   /**
    * The service endpoint type id for service workitem callbacks.
    */
   String WORK_ITEM_CALLBACK_ACTION_ENDPOINT_TYPE_ID = RegistryCatalog.WORK_ITEM_SERVICE.getServiceTypeId() + "callback.workitem.complete";

   /**
    * The endpoint type for notifications processed via an endpoint callback.
    */
   String NOTIFICATION_CALLBACK_ENDPOINT_TYPE_ID = RegistryCatalog.NOTIFICATION_SERVICE.getServiceTypeId() + "inboundnotification.status";
   /**
    * The service endpoint type id for service catalog provider callbacks.
    */
   String SERVICE_CATALOG_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID = RegistryCatalog.CATALOG_SERVICE.getServiceTypeId() + "-callback.provider";


   /**
    * The service endpoint type id for the cafe data services.
    */
   String CAFE_DATA_SERVICE_ENDPOINT_TYPE_ID = "com.vmware.csp.core.cafe.data";

   /**
    * The service endpoint type id for the cafe forms service.
    */
   String CAFE_FORMS_SERVICE_ENDPOINT_TYPE_ID = "com.vmware.csp.core.cafe.forms";

   /**
    * The service endpoint type id for approval callbacks.
    */
   String APPROVAL_CALLBACK_ENDPOINT_TYPE_ID =  RegistryCatalog.APPROVAL_SERVICE.getServiceTypeId() + "-callback";

   /**
    * The endpoint type ID for license callback notifications.
    */
   String LICENSE_CALLBACK_ENDPOINT_TYPE_ID = "com.vmware.csp.cafe.licenses.callback.notification";

}
