/*
 * Collects the endpoint type ids that services register for callbacks, status, docs, resource
 * bundles and similar hooks. Some are plain string literals; others append a suffix to a
 * RegistryCatalog constant's service type id, so reading this interface first triggers
 * RegistryCatalog initialization.
 */
package com.vmware.vcac.platform.data.services;

public interface ServiceCallbackEndPointTypes {
    /**
     * Literal constants like this are compile-time constants, so code that uses them gets the
     * value inlined at compile time and must be recompiled if it changes.
     */
    public static final String SERVICE_STATUS_ENDPOINT_TYPE_ID =
            "com.vmware.csp.core.cafe.service.registry.status";

    public static final String SERVICE_NOTIFICATION_LISTENER_TYPE_ID =
            "com.vmware.csp.core.cafe.service.callback.listener";

    public static final String SERVICE_RELYING_PARTY_UI_TYPE =
            "com.vmware.csp.core.cafe.ui.relying-party";

    public static final String SERVICE_RESOURCE_BUNDLE_TYPE_ID =
            "com.vmware.csp.core.cafe.service.resource.bundle";

    public static final String SERVICE_LOGGER_MANAGEMENT_TYPE_ID =
            "com.vmware.csp.core.cafe.service.logger.management";

    /**
     * Built from a method call, so this is not a compile-time constant: it is evaluated when the
     * interface initializes and read at run time. The suffix is appended directly, with no
     * separator added between it and the service type id.
     */
    public static final String WORK_ITEM_CALLBACK_ACTION_ENDPOINT_TYPE_ID =
            RegistryCatalog.WORK_ITEM_SERVICE.getServiceTypeId() + "callback.workitem.complete";

    public static final String NOTIFICATION_CALLBACK_ENDPOINT_TYPE_ID =
            RegistryCatalog.NOTIFICATION_SERVICE.getServiceTypeId() + "inboundnotification.status";

    /**
     * Catalog, reservation, network, content and composition callback ids share this
     * "-callback.provider" suffix pattern on their service's type id.
     */
    public static final String SERVICE_CATALOG_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
            RegistryCatalog.CATALOG_SERVICE.getServiceTypeId() + "-callback.provider";

    /**
     * Request-style ids use a dot-prefixed suffix instead, so the provider callback and provider
     * request ids of one service differ.
     */
    public static final String SERVICE_CATALOG_PROVIDER_REQUEST_ENDPOINT_TYPE_ID =
            RegistryCatalog.CATALOG_SERVICE.getServiceTypeId() + ".provider.request";

    public static final String SERVICE_CATALOG_REQUESTED_ITEM_INFO_PROVIDER_ENDPOINT_TYPE_ID =
            RegistryCatalog.CATALOG_SERVICE.getServiceTypeId() + ".requested.item.info.provider";

    public static final String PROVIDER_RESOURCE_CALLBACK_ENDPOINT_TYPE_ID =
            "com.vmware.csp.core.cafe.resource.provider";

    public static final String CAFE_DATA_SERVICE_ENDPOINT_TYPE_ID =
            "com.vmware.csp.core.cafe.data";

    public static final String CAFE_FORMS_SERVICE_ENDPOINT_TYPE_ID =
            "com.vmware.csp.core.cafe.forms";

    /**
     * Both approval ids derive from APPROVAL_SERVICE, so changing its product or type id there
     * changes these registered endpoint ids as well.
     */
    public static final String APPROVAL_CALLBACK_ENDPOINT_TYPE_ID =
            RegistryCatalog.APPROVAL_SERVICE.getServiceTypeId() + "-callback";

    public static final String APPROVAL_INSTANCE_RETRIEVAL_ENDPONT_TYPE_ID =
            RegistryCatalog.APPROVAL_SERVICE.getServiceTypeId() + "-instances";

    public static final String LICENSE_CALLBACK_ENDPOINT_TYPE_ID =
            "com.vmware.csp.cafe.licenses.callback.notification";

    public static final String SERVICE_DOCS_ENDPOINT_TYPE_ID =
            "com.vmware.csp.core.cafe.service.registry.docs";

    public static final String RESERVATIOIN_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
            RegistryCatalog.RESERVATION_SERVICE.getServiceTypeId() + "-callback.provider";
    
    public static final String NETWORK_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
            RegistryCatalog.NETWORK_SERVICE.getServiceTypeId() + "-callback.provider";

    /**
     * Same dot-prefixed request suffix as the catalog request id, applied to the network service
     * type id.
     */
    public static final String NETWORK_PROVIDER_REQUEST_ENDPOINT_TYPE_ID =
            RegistryCatalog.NETWORK_SERVICE.getServiceTypeId() + ".provider.request";

    public static final String BUSINESS_GROUP_NOTIFICATION_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
            "com.vmware.csp.cafe.identity.callback.business-group.notification";

    public static final String CONTENT_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
            RegistryCatalog.CONTENT_MANAGEMENT_SERVICE.getServiceTypeId() + "-callback.provider";
    public static final String COMPOSITION_PROVIDER_CALLBACK_ENDPOINT_TYPE_ID =
            RegistryCatalog.COMPOSITION_SERVICE.getServiceTypeId() + "-callback.provider";
    /**
     * A second composition-service id, distinct from its provider callback id only by this suffix.
     */
    public static final String COMPOSITION_BLUEPRINT_ENHANCEMENT_ENDPOINT_TYPE_ID =
            RegistryCatalog.COMPOSITION_SERVICE.getServiceTypeId() + ".blueprint-enhancement";

    /**
     * A fixed literal, so it does not follow later changes to the CONSOLE_PROXY_SERVICE entry's
     * product or type id.
     */
    public static final String CONSOLE_PROXY_ENDPOINT_TYPE_ID =
            "com.vmware.csp.component.console.proxy.remote";
}
