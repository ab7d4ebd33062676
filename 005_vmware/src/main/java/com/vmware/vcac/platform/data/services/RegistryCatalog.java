/*
 * Lists the platform services known to the registry. Each constant holds a service name, a product
 * id, a type id and a default endpoint type id, and the getters expose them through
 * ServiceEndpointInfo. Entries built with three arguments get their endpoint type id from the
 * pattern in the three-argument constructor. The service type id is not stored; it is rebuilt from
 * the product id and type id on each call.
 */
package com.vmware.vcac.platform.data.services;

import com.vmware.vcac.platform.util.StringUtil;

public enum RegistryCatalog implements ServiceEndpointInfo {

   /**
    * SHELL_UI_APP, COMPONENT_REGISTRY_SERVICE and IAAS_SERVICE pass their endpoint type id
    * explicitly; every other entry uses the derived default. SHELL_UI_APP's value is the same
    * string as SERVICE_RELYING_PARTY_UI_TYPE.
    */
   SHELL_UI_APP("shell-ui-app",                    "com.vmware.csp.core",      "cafe.shell",                       "com.vmware.csp.core.cafe.ui.relying-party"),
   COMPONENT_REGISTRY_SERVICE("component-registry","com.vmware.csp.core",      "cafe.componentregistry",           "com.vmware.csp.core.componentregistry.api"),
   AUTHENTICATION_SERVICE("authentication",        "com.vmware.csp",           "cafe.authentication"),
   AUTHORIZATION_SERVICE("authorization",          "com.vmware.csp",           "cafe.authorization"),
   BRANDING_SERVICE("branding-service",            "com.vmware.csp.core",      "branding.service"),
   PORTAL_SERVICE("portal-service",                "com.vmware.csp.core",      "portal.service"),
   CATALOG_SERVICE("catalog-service",              "com.vmware.csp.core",      "cafe.catalog"),
   EVENTLOG_SERVICE("eventlog-service",            "com.vmware.csp",           "cafe.eventlog"),
   NOTIFICATION_SERVICE("notification-service",    "com.vmware.csp",           "cafe.notification"),
   PLUGIN_SERVICE("plugin-service",                "com.vmware.csp.core",      "plugin.service"),
   WORK_ITEM_SERVICE("workitem-service",           "com.vmware.csp.core",      "cafe.workitem"),
   APPROVAL_SERVICE("approval-service",            "com.vmware.csp.core",      "cafe.approvals"),
   ADVANCED_DESIGNER_SERVICE("advanced-designer-service", "com.vmware.csp.core", "designer.service"),
   IAAS_PROXY_PROVIDER("iaas-proxy-provider",      "com.vmware.csp.component", "iaas.proxy.provider"),
   IAAS_SERVICE("iaas-service",                    "com.vmware.csp.iaas",      "blueprint.service",                "com.vmware.csp.iaas.api"),
   MANAGEMENT_SERVICE("management-service",        "com.vmware.csp.component", "management.service"),
   LICENSING_SERVICE("licensing-service",          "com.vmware.csp.core",      "cafe.licensing"),
   FILES_SERVICE("files-service",                  "com.vmware.csp.core",      "cafe.files");

   /**
    * Read only by the three-argument constructor, as the last segment of derived endpoint type
    * ids.
    */
   private final static String DEFAULT_ENDPOINT_TYPE_SUFFIX = "api";

   private final String serviceName;
   private final String productId;
   private final String typeId;
   private final String defaultEndPointTypeId;

   /**
    * Stores all four values as given, with no checks. Entries whose endpoint type id does not fit
    * the default pattern go through this constructor directly.
    */
   private RegistryCatalog(String serviceName, String productId, String typeId, String defaultEndPointTypeId) {
         this.serviceName = serviceName;
         this.productId = productId;
         this.typeId = typeId;
         this.defaultEndPointTypeId = defaultEndPointTypeId;
   }

   /**
    * Fills the "{0}.{1}.{2}" pattern with productId, typeId and the "api" suffix. For
    * AUTHENTICATION_SERVICE that is "com.vmware.csp", "cafe.authentication" and "api".
    */
   private RegistryCatalog(String serviceName, String productId, String typeId) {
      this(serviceName,
                  productId,
                  typeId,
                  StringUtil.substitute("{0}.{1}.{2}", productId, typeId, DEFAULT_ENDPOINT_TYPE_SUFFIX));
   }

   @Override
   public String getServiceName() {
      return serviceName;
   }

   @Override
   public String getProductId() {
      return productId;
   }

   @Override
   public String getTypeId() {
      return typeId;
   }

   @Override
   public String getServiceTypeId() {
      // Rebuilt on every call from the "{0}.{1}" pattern, with nothing cached. No trailing
      // separator is added, so callers that append to it supply their own.
      return StringUtil.substitute("{0}.{1}", productId, typeId);
   }
   @Override
   public String getDefaultEndPointTypeId() {
      return defaultEndPointTypeId;
   }
}
