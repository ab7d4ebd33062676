/*
 * Tests the token header parsing and the tenancy filter without a container, by calling them
 * directly with proxied requests. request builds a dynamic proxy over HttpServletRequest that
 * answers only getHeader and setAttribute and returns null for every other method. The tenancy
 * test runs the same filter three times against one shared attribute map. A lambda chain records
 * the tenant bound while the chain runs, and TenancyContextHolder is checked afterwards.
 */
package com.vmware.vcac.authentication.http.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.http.RequestConstants;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextFilter;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextHolder;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/**
 * The service side's rules: how the token filter takes the bearer token from the Authorization
 * header, and how the tenancy filter picks the tenant and binds it only for the request.
 */
class ServiceSecurityRulesTest {

    @Test
    void bearerTokenIsTakenOnlyFromABearerAuthorizationHeader() {
        assertEquals("abc", BearerTokenAuthenticationFilter.extractToken(request("Bearer abc", null, null)));
        // The scheme is matched regardless of case, and extra spaces around the token are dropped.
        assertEquals("abc", BearerTokenAuthenticationFilter.extractToken(request("bearer  abc ", null, null)));
        assertNull(BearerTokenAuthenticationFilter.extractToken(request("Basic dXNlcjpwdw==", null, null)));
        // A Bearer scheme with nothing after it yields null, the same as a missing header or
        // another scheme.
        assertNull(BearerTokenAuthenticationFilter.extractToken(request("Bearer ", null, null)));
        assertNull(BearerTokenAuthenticationFilter.extractToken(request(null, null, null)));
    }

    @Test
    void tenancyFilterPicksTheNamedOrTheSystemTenantForTheRequestOnly() throws Exception {
        TenancyContextFilter filter = new TenancyContextFilter(() -> new Tenant("vsphere.local"));
        filter.setTenantIdentificationStrategy(request -> request.getHeader("X-Tenant"));
        Map<String, Object> attributes = new HashMap<>();
        String[] seen = new String[1];
        // A one-element array lets the lambda record the tenant it sees while the chain runs.
        FilterChain chain = (req, res) -> seen[0] = TenancyContextHolder.currentContext().getTenant().getName();

        filter.doFilter(request(null, "qe", attributes), null, chain);
        assertEquals("qe", seen[0]);
        // The filter also stores the chosen tenant's name as a request attribute.
        assertEquals("qe", attributes.get(RequestConstants.TENANT_ATTRIBUTE));
        // Once doFilter returns, the holder no longer has a context.
        assertNull(TenancyContextHolder.currentContext());

        // Without an X-Tenant header the strategy returns null, and the filter falls back to the
        // supplier's tenant.
        filter.doFilter(request(null, null, attributes), null, chain);
        assertEquals("vsphere.local", seen[0]);

        assertThrows(ServletException.class, () -> filter.doFilter(request(null, "qe", attributes), null,
                (req, res) -> { throw new ServletException("chain failed"); }));
        // The context is cleared even when the chain throws.
        assertNull(TenancyContextHolder.currentContext());
    }

    /** A request with the given Authorization and X-Tenant headers, keeping its attributes in the map. */
    private static HttpServletRequest request(String authorization, String tenant, Map<String, Object> attributes) {
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getHeader":
                        // Any header name other than Authorization, including X-Tenant, gets the
                        // tenant value.
                        return "Authorization".equals(args[0]) ? authorization : tenant;
                    case "setAttribute":
                        // put returns the previous value; setAttribute is void, so that return is
                        // ignored.
                        return attributes.put((String) args[0], args[1]);
                    default:
                        // Every other request method returns null.
                        return null;
                    }
                });
    }
}
