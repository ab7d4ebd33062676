package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.http.tenancy.TenancyContext;
import com.vmware.vcac.authentication.http.tenancy.TenancyContextHolder;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;

/**
 * Authenticates a request that carries "Authorization: Bearer <token>": the token, with the tenant
 * that the tenancy filter picked, goes to the authentication manager. A request without a bearer
 * token is left to the filters after this one.
 */
public class BearerTokenAuthenticationFilter extends BaseTokenAuthenticationFilter {

    static final String AUTHORIZATION_HEADER = "Authorization";
    static final String BEARER_PREFIX = "Bearer ";

    @Override
    protected Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response)
            throws AuthenticationException, IOException, ServletException {
        String token = extractToken(request);
        if (token == null) {
            return null;
        }
        TenancyContext tenancyContext = TenancyContextHolder.currentContext();
        String tenant = (tenancyContext == null || tenancyContext.getTenant() == null) ? null
                : tenancyContext.getTenant().getName();
        return getAuthenticationManager().authenticate(new PreAuthenticatedAuthenticationToken(tenant, token));
    }

    /** The token of the request's bearer authorization header, or null when it has none. */
    static String extractToken(HttpServletRequest request) {
        String header = request.getHeader(AUTHORIZATION_HEADER);
        if (header == null || !header.regionMatches(true, 0, BEARER_PREFIX, 0, BEARER_PREFIX.length())) {
            return null;
        }
        String token = header.substring(BEARER_PREFIX.length()).trim();
        return token.isEmpty() ? null : token;
    }
}
