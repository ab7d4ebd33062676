/*
 * Collects the string ids of permissions, roles and one subtenant type as constants, so that
 * callers compare against one shared spelling. Each value is its constant name without the P_, R_
 * or ST_ prefix, except the IaaS admin role.
 */
package com.vmware.vcac.platform.data.security;

public final class AuthorizationConstants {

    // Permission ids
    public static final String P_GUI_CATALOG = "GUI_CATALOG";
    public static final String P_GUI_ITEMS = "GUI_ITEMS";
    public static final String P_GUI_REQUESTS = "GUI_REQUESTS";
    public static final String P_GUI_SYSTEM_TENANT_MANAGEMENT = "GUI_SYSTEM_TENANT_MANAGEMENT";
    public static final String P_GUI_INCLUDE_SYSTEM_TENANT_MANAGEMENT = "GUI_INCLUDE_SYSTEM_TENANT_MANAGEMENT";
    public static final String P_GUI_MY_TENANT_MANAGEMENT = "GUI_MY_TENANT_MANAGEMENT";
    public static final String P_GUI_MY_TENANT_TUG_MANAGEMENT = "GUI_MY_TENANT_TUG_MANAGEMENT";
    public static final String P_GUI_MY_SUBTENANT_MANAGEMENT = "GUI_MY_SUBTENANT_MANAGEMENT";
    public static final String P_GUI_CUSTOM_SERVICES = "GUI_CUSTOM_SERVICES";

    /**
     * These ids carry no GUI_ prefix; SYSTEM_TENANT_MANAGEMENT and MY_TENANT_MANAGEMENT also exist
     * above in GUI_ form.
     */
    public static final String P_TENANT_USER_DATA_MANAGEMENT = "TENANT_USER_DATA_MANAGEMENT";
    public static final String P_SUBTENANT_USER_DATA_MANAGEMENT = "SUBTENANT_USER_DATA_MANAGEMENT";
    public static final String P_SYSTEM_TENANT_MANAGEMENT = "SYSTEM_TENANT_MANAGEMENT";
    public static final String P_MY_TENANT_MANAGEMENT = "MY_TENANT_MANAGEMENT";

    // Role ids
    public static final String R_CSP_SYSTEM_ADMIN = "CSP_SYSTEM_ADMIN";
    public static final String R_CSP_TENANT_ADMIN = "CSP_TENANT_ADMIN";
    public static final String R_CSP_APPROVAL_ADMIN = "CSP_APPROVAL_ADMIN";
    public static final String R_CSP_SUBTENANT_MANAGER = "CSP_SUBTENANT_MANAGER";
    public static final String R_CSP_CONSUMER = "CSP_CONSUMER";
    public static final String R_CSP_SUPPORT = "CSP_SUPPORT";
    public static final String R_CSP_CONSUMER_WITH_SHARED_ACCESS = "CSP_CONSUMER_WITH_SHARED_ACCESS";

    /**
     * The value is a longer namespaced id rather than the constant name stripped of its prefix.
     */
    public static final String R_IAAS_IAAS_ADMIN = "COM_VMWARE_IAAS_IAAS_ADMINISTRATOR";

    // Subtenant type id
    public static final String ST_CSP_SUBTENANT = "CSP_SUBTENANT";

    /**
     * With final on the class, this leaves the constants reachable only as static fields.
     */
    private AuthorizationConstants() {
        // not instantiable
    }
}
