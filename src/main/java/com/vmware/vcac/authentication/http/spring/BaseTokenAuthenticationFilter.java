package com.vmware.vcac.authentication.http.spring;

import com.vmware.vcac.authentication.http.SamlAuthenticationException;
import com.vmware.vcac.platform.metrics.MetricsLogger;
import com.vmware.vcac.platform.metrics.Timer;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.util.Assert;
import org.springframework.web.filter.GenericFilterBean;

/**
 * Subclasses supply attemptAuthentication. This class decides when to call it and how success and
 * failure affect the security context and the response.
 */
public abstract class BaseTokenAuthenticationFilter extends GenericFilterBean {

    protected AuthenticationEntryPoint authenticationEntryPoint;

    protected AuthenticationManager authenticationManager;

    private final Timer baseTokenAuthenticationFilterTimer = Timer
            .timer("com.vmware.vcac.authentication.http.spring.BaseTokenAuthenticationFilter");

    /**
     * Attempts authentication for requests that are not yet authenticated and
     * then continues the filter chain.
     * <p>
     * On failure the request is handed to the authentication entry point
     * instead of the rest of the chain.
     *
     */
    @Override
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException,
            ServletException {
        // The casts assume an HTTP request and response; a non-HTTP servlet call throws
        // ClassCastException.
        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) res;
        final boolean requiresAuthentication = requiresAuthentication(request, response);
        final boolean notRequires = !requiresAuthentication;
        // A request whose context is already authenticated skips the attempt entirely and
        // continues down the chain unchanged.
        if (notRequires) {
            chain.doFilter(request, response);
            return;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Request is to process authentication");
        }

        Authentication authResult;

        try {
            final Timer.Context attemptAuthenticationContext = baseTokenAuthenticationFilterTimer
                    .time(MetricsLogger.mp("method", "attemptAuthentication"));
            authResult = attemptAuthentication(request, response);
            attemptAuthenticationContext.stop();
            if (authResult == null) {
                // return immediately as subclass has indicated that it hasn't
                // completed authentication
                chain.doFilter(request, response);
                return;
            }
        } catch (AuthenticationException failed) {
            // Authentication failed
            handleException(request, response, failed);
            return;
        } catch (SamlAuthenticationException e) {
            // Wraps SAML failures as BadCredentialsException so they follow the same failure path
            // as any other AuthenticationException.
            BadCredentialsException cause =
                    new BadCredentialsException("Unable to authenticate with SamlToken", e);
            handleException(request, response, cause);
            return;
        }

        // Authentication success
        onSuccessfulAuthentication(request, response, authResult);
        chain.doFilter(request, response);
    }

    /**
     * Indicates whether this filter should attempt authentication; it is not
     * needed when the current security context is already authenticated.
     *
     */
    protected boolean requiresAuthentication(HttpServletRequest request, HttpServletResponse response) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (null != authentication && authentication.isAuthenticated()) {
            return false;
        }
        return true;
    }

    /**
     * Performs actual authentication. The implementation should do one of the
     * following:
     * <ol>
     * <li>Return a populated authentication token for the authenticated user,
     * indicating successful authentication</li>
     * <li>Return null, indicating that the authentication process is still in
     * progress. Before returning, the implementation should perform any
     * additional work required to complete the process.</li>
     * <li>Throw an <tt>AuthenticationException</tt> if the authentication
     * process fails</li>
     * </ol>
     *
     * @param request from which to extract parameters and perform the
     *            authentication
     * @param response the response, which may be needed if the implementation
     *            has to do a redirect as part of a multi-stage authentication
     *            process (such as OpenID).
     *
     * @return the authenticated user token, or null if authentication is
     *         incomplete.
     *
     * @throws AuthenticationException if authentication fails.
     */
    protected abstract Authentication attemptAuthentication(HttpServletRequest request,
            HttpServletResponse response) throws AuthenticationException, IOException, ServletException;

    protected void handleException(HttpServletRequest request, HttpServletResponse response,
            AuthenticationException failed) throws IOException, ServletException {
        // Clears any authentication on the current thread first, so the hook and the entry point
        // run with no authenticated context.
        SecurityContextHolder.clearContext();

        logger.warn("Authentication request for '" + request.getRequestURI() + "' failed with: "
                + failed.getMessage());

        if (logger.isDebugEnabled()) {
            logger.debug("Authentication failure exception:", failed);
        }

        onUnsuccessfulAuthentication(request, response, failed);

        // Runs last, after the onUnsuccessfulAuthentication hook. With
        // ServiceAuthenticationEntryPoint it sends 401.
        authenticationEntryPoint.commence(request, response, failed);
    }

    /**
     * Default behaviour for successful authentication.
     *
     */
    protected void onSuccessfulAuthentication(HttpServletRequest request, HttpServletResponse response,
            Authentication authResult) {
        SecurityContextHolder.getContext().setAuthentication(authResult);
    }

    /**
     * Default behaviour for unsuccessful authentication.
     *
     */
    protected void onUnsuccessfulAuthentication(HttpServletRequest request, HttpServletResponse response,
            AuthenticationException failed) {
        // Do nothing
    }

    protected AuthenticationEntryPoint getAuthenticationEntryPoint() {
        return authenticationEntryPoint;
    }

    protected AuthenticationManager getAuthenticationManager() {
        return authenticationManager;
    }

    public void setAuthenticationManager(AuthenticationManager authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    public void setAuthenticationEntryPoint(AuthenticationEntryPoint authenticationEntryPoint) {
        this.authenticationEntryPoint = authenticationEntryPoint;
    }

    /**
     * Startup fails unless both the manager and the entry point were set before the filter is
     * initialised.
     */
    @Override
    protected void initFilterBean() throws ServletException {
        Assert.notNull(authenticationManager, "AuthenticationManager must not be null");
        Assert.notNull(authenticationEntryPoint, "AuthenticationEntryPoint must not be null");
    }
}
