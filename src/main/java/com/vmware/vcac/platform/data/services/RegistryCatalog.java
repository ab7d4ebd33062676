/*
 * Lists the platform's registered services as enum constants, each holding a service name, a
 * product id, a type id and a default endpoint type id. The combined service type id and the
 * default endpoint type id are computed once in the constructors when the enum class loads, so the
 * getters return stored strings. getServiceByTypeId maps a combined id back to its constant, and
 * getExternalServiceMsgKey builds localization keys scoped to that combined id.
 */
package com.vmware.vcac.platform.data.services;

import com.vmware.vcac.platform.data.services.i18n.ServiceLocalizationUtil;
import com.vmware.vcac.platform.util.StringUtil;

public enum RegistryCatalog implements ServiceEndpointInfo {
    /**
     * The four-argument form sets the default endpoint type id explicitly; here it is the same
     * string as ServiceCallbackEndPointTypes.SERVICE_RELYING_PARTY_UI_TYPE, so changing one
     * without the other splits them apart.
     */
    SHELL_UI_APP("shell-ui-app",
                "com.vmware.csp.core",
                "cafe.shell",
                "com.vmware.csp.core.cafe.ui.relying-party"),
    COMPONENT_REGISTRY_SERVICE("component-registry",
                "com.vmware.csp.core",
                "cafe.componentregistry",
                "com.vmware.csp.core.componentregistry.api"),
    /**
     * Three-argument constants take the default endpoint type id that the short constructor
     * derives from productId, typeId and the "api" suffix.
     */
    AUTHENTICATION_SERVICE("authentication",
                "com.vmware.csp",
                "cafe.authentication"),
    AUTHORIZATION_SERVICE("authorization",
                "com.vmware.csp",
                "cafe.authorization"),
    BRANDING_SERVICE("branding-service",
                "com.vmware.csp.core",
                "branding.service"),
    PORTAL_SERVICE("portal-service",
                "com.vmware.csp.core",
                "portal.service"),
    CATALOG_SERVICE("catalog-service",
                "com.vmware.csp.core",
                "cafe.catalog"),
    EVENTLOG_SERVICE("eventlog-service",
                "com.vmware.csp",
                "cafe.eventlog"),
    EVENTBROKER_SERVICE("event-broker-service",
                "com.vmware.csp",
                "cafe.event.broker"),
    NOTIFICATION_SERVICE("notification-service",
                "com.vmware.csp",
                "cafe.notification"),
    PLUGIN_SERVICE("plugin-service",
                "com.vmware.csp.core",
                "plugin.service"),
    WORK_ITEM_SERVICE("workitem-service",
                "com.vmware.csp.core",
                "cafe.workitem"),
    APPROVAL_SERVICE("approval-service",
                "com.vmware.csp.core",
                "cafe.approvals"),
    ADVANCED_DESIGNER_SERVICE("advanced-designer-service",
                "com.vmware.csp.core",
                "designer.service"),
    IAAS_PROXY_PROVIDER("iaas-proxy-provider",
                "com.vmware.csp.component",
                "iaas.proxy.provider"),
    /**
     * This endpoint id is given explicitly and, unlike the derived form, does not contain the
     * typeId "blueprint.service".
     */
    IAAS_SERVICE("iaas-service",
                "com.vmware.csp.iaas",
                "blueprint.service",
                "com.vmware.csp.iaas.api"),
    MANAGEMENT_SERVICE("management-service",
                "com.vmware.csp.component",
                "management.service"),
    LICENSING_SERVICE("licensing-service",
            "com.vmware.csp.core","cafe.licensing"),
    FILES_SERVICE("files-service",
            "com.vmware.csp.core", "cafe.files"),
    FORMS_SERVICE("forms-service",
            "com.vmware.csp.core", "cafe.forms"),
    IDENTITY_SERVICE("identity","com.vmware.csp.core","cafe.identity"),
    CONTENT_MANAGEMENT_SERVICE("content-management",
                "com.vmware.csp.core",
                "content.service"),
    RELEASE_MANAGEMENT_SERVICE("release-management",
                "com.vmware.csp.component",
                "devops.release.management"),
    ENDPOINT_CONFIG_SERVICE("endpoint-config-service",
                "com.vmware.csp.core",
                "cafe.endpoint.config"),
    VCO_SERVICE("vco-service",
                "com.vmware.vco",
                "o11n"),
    RESERVATION_SERVICE("reservation-service",
                "com.vmware.vcac.core",
                "cafe.reservation"),
    FABRIC_SERVICE("fabric-service",
                "com.vmware.csp.fabric",
                "cafe.fabric"),
    NETWORK_SERVICE("network-service",
                "com.vmware.csp.component",
                "network.service"),
    SOFTWARE_SERVICE("software-service",
                "com.vmware.csp.component",
                "software.service"),
    COMPOSITION_SERVICE("composition-service",
                "com.vmware.csp.component",
                "cafe.composition"),
    CONSOLE_PROXY_SERVICE("console-proxy-service",
                "com.vmware.csp.component",
                "console.proxy.service"),
    PRICING_SERVICE("pricing-api",
                "com.vmware.vcbm",
                "pricing"),
    PROPERTIES_SERVICE("properties-service",
                "com.vmware.csp.core",
                "properties.service"),
    CONTAINER_SERVICE("container-service",
            "com.vmware.csp.component",
            "cafe.container");

    /**
     * Used only by the three-argument constructor as the last segment of a derived default
     * endpoint type id.
     */
    private static final String DEFAULT_ENDPOINT_TYPE_SUFFIX = "api";

    private final String serviceName;
    private final String productId;
    private final String typeId;
    /**
     * Lookups by getServiceByTypeId and the localization key prefix both rely on this value.
     */
    private final String serviceTypeId;
    private final String defaultEndPointTypeId;

    RegistryCatalog(String serviceName, String productId, String typeId, String defaultEndPointTypeId) {
        this.serviceName = serviceName;
        this.productId = productId;
        this.typeId = typeId;
        // Built by substituting productId and typeId into the "{0}.{1}" pattern, once per constant
        // at class load.
        this.serviceTypeId = StringUtil.substitute("{0}.{1}", productId, typeId);
        this.defaultEndPointTypeId = defaultEndPointTypeId;
    }

    RegistryCatalog(String serviceName, String productId, String typeId) {
        // Delegates to the full constructor, passing as the default endpoint id the "{0}.{1}.{2}"
        // pattern filled with productId, typeId and "api". Because it is computed here, the
        // endpoint id always starts with the same product and type ids as the service type id.
        this(serviceName, productId, typeId, StringUtil.substitute("{0}.{1}.{2}", productId, typeId, DEFAULT_ENDPOINT_TYPE_SUFFIX));
    }

    @Override
    public String getServiceName() {
        return serviceName ;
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
        return this.serviceTypeId;
    }

    @Override
    public String getDefaultEndPointTypeId() {
        return defaultEndPointTypeId;
    }

    /**
     * Passes the combined service type id as the first argument, so identical msgKey values used
     * by different services yield keys scoped to each service.
     */
    public String getExternalServiceMsgKey(String msgKey, String... args) {
        return ServiceLocalizationUtil.toMessageKeyFormat(this.serviceTypeId, msgKey, args);
    }

    /**
     * Scans the constants linearly in declaration order with an exact, case-sensitive match and
     * returns the first hit, so if two constants ever shared a combined id the earlier one would
     * win.
     */
    public static RegistryCatalog getServiceByTypeId(String serviceTypeId) {
        for (RegistryCatalog serviceByTypeId : RegistryCatalog.values()) {
            if (serviceByTypeId.getServiceTypeId().equals(serviceTypeId)) {
                return serviceByTypeId;
            }
        }
        // No constant matched, so callers get null instead of an exception and must check for it.
        return null;
    }
}
