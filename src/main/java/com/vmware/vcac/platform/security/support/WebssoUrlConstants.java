/*
 * Builds HTTPS URLs and relative path strings for the SSO security token service and the Horizon
 * identity server, and resolves the current tenant name. The Horizon URL methods all go through
 * horizonSsoURLBuilder, which splits a host string with ConfigurationData.parseHostString and
 * falls back to port 443. Each public URL builder turns MalformedURLException into
 * IllegalArgumentException. The tenant helpers read TenancyContextHolder and return a path
 * fragment only for tenants other than the SSO tenant.
 */
package com.vmware.vcac.platform.security.support;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.tenancy.TenancyContext;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextHolder;
import com.vmware.vcac.platform.service.config.ConfigurationData;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.regex.Matcher;

import org.springframework.web.util.UriComponentsBuilder;

public abstract class WebssoUrlConstants {
    public static final String CAFE_CLI_OWNER_ATTRIBUTE_NAME = "CAFE_CLI_OWNER";

    public static final int PORT_STS = 7444;
    /**
     * Fallback port when the Horizon host string carries no port of its own.
     */
    public static final int PORT_HORIZON = 443;
    public static final String DEFAULT_TENANT_URL_MODE = "path";
    public static final String DEFAULT_TENANT = "vsphere.local";

    public static final String LOGOUT_URL_HORIZON = "SAAS/auth/logout";

    /**
     * The private constructor together with abstract means the class is never instantiated, so its
     * members are only used statically.
     */
    private WebssoUrlConstants() {}

    /** The tenant's security token service on the SSO server: https://host:port/sts/STSService/{tenant}. */
    public static URL buildStsURL(final String host, final int port, final String tenantName) {
        try {
            return UriComponentsBuilder.newInstance().scheme("https").host(host).port(port)
                    .pathSegment("sts", "STSService", tenantName).build().toUri().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static URL buildHorizonStsURL(final String rabbitMqHostname, final String tenantName) {

        try {
            return horizonSsoURLBuilder(rabbitMqHostname, tenantName).pathSegment("SAAS/auth/oauthtoken").build().toUri().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static URL buildHorizonSsoStatusURL(final String rabbitMqHostname) {

        try {
            // Passes a null tenant, since the health check URL is not tenant specific.
            return horizonSsoURLBuilder(rabbitMqHostname, null).pathSegment("SAAS/API/1.0/REST/system/health").build().toUri().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static UriComponentsBuilder horizonSsoURLBuilder(final String rabbitHostAndPort, final String tenantName) {
        // The matcher exposes named groups host and port, and the port group is null when the
        // string has no port.
        Matcher matcher = ConfigurationData.parseHostString(rabbitHostAndPort);
        String hostname = matcher.group("host");

        String port = matcher.group("port");
        // For example, h:8443 gives port 8443, while plain h gives 443.
        int portNum = (port != null ? Integer.parseInt(port) : PORT_HORIZON);

        return horizonSsoURLBuilder(hostname, portNum, tenantName);
    }
 
    /**
     * Only scheme, host and port are set, so callers append their own path segments.
     */
    public static UriComponentsBuilder horizonSsoURLBuilder(final String hostname, final int port, final String tenantName) {
        UriComponentsBuilder urlBuilder = UriComponentsBuilder.newInstance()
            .scheme("https")
            .host(hostname)
            .port(port);

        return urlBuilder;
    }

    
    public static URL buildHorizonSsoURL(final String rabbitMqHostname, final String tenantName) {
        try {
            return horizonSsoURLBuilder(rabbitMqHostname, tenantName).build().toUri().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String getCurrentTenant() {
        // vsphere.local is kept whenever there is no tenancy context or the context holds no
        // tenant.
        String tenantName = DEFAULT_TENANT;

        TenancyContext ctx = TenancyContextHolder.currentContext();
        if (null != ctx) {
            Tenant tenant = ctx.getTenant();
            if (null != tenant) {
                tenantName = tenant.getName();
            }
        }
        return tenantName; 
    }

    /* Returns the tenant path fragment for the current tenant: '/org/{tenant}'
     * if it is not the given SSO tenant, an empty string if it is.
     */
    public static String getCurrentTenantPathFragment(String ssoTenant) {
        String tenant = getCurrentTenant();
        return getTenantPathFragment(tenant, ssoTenant);
    }

    /* Returns the tenant path fragment for the given tenant: '/org/{tenant}'
     * if it is not the given SSO tenant, an empty string if it is.
     * A null SSO tenant is treated as an empty string.
     */
    public static String getTenantPathFragment(String tenant, String ssoTenant) {
        // If ssoTenant is null, make it empty.
        if (null == ssoTenant) {
            ssoTenant = "";
        }
        String tenantPathFragment = "";

        // Only tenants other than the SSO tenant get a path fragment.
        if (!ssoTenant.equals(tenant)) {
            // For example, tenant acme with SSO tenant vsphere.local gives /org/acme, and
            // vsphere.local itself gives an empty string.
            tenantPathFragment = "/org/" + tenant;
        }
        return tenantPathFragment;
    }

    public static String getHorizonLoginUrl(String tenantName){
    	String HORIZON_LOGIN_URI_WITH_TENANT = "SAAS/t/{0}/API/1.0/REST/auth/system/login";
    	
    	// MessageFormat replaces {0} with the tenant, so t1 gives
    	// SAAS/t/t1/API/1.0/REST/auth/system/login, a relative path with no leading slash.
    	return MessageFormat.format(HORIZON_LOGIN_URI_WITH_TENANT, tenantName);
    }

    public static String getHorizonTokenEndpoint(String tenantName) {
    	String TOKEN_URI_WITH_TENANT = "SAAS/t/{0}/auth/oauthtoken";
    	
    	// Returns a relative path like the login URI, with the tenant substituted at {0}.
    	return MessageFormat.format(TOKEN_URI_WITH_TENANT, tenantName);
    }
    
    public static String getHorizonAuthorizationEndpoint(String tenantName) {
    	String AUTHORIZATION_ENDPOINT_WITH_TENANT = "SAAS/t/{0}/auth/oauth2/authorize";
    	
    	// Returns a relative path for the OAuth2 authorize endpoint in the same way, with the
    	// tenant substituted at {0}.
    	return MessageFormat.format(AUTHORIZATION_ENDPOINT_WITH_TENANT, tenantName);
    }
}
