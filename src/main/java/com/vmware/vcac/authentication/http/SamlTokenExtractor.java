package com.vmware.vcac.authentication.http;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.identity.websso.client.WebssoClientException;
import com.vmware.vcac.authentication.http.idp.IdPMetadataSettingManager;
import com.vmware.vcac.platform.security.scope.SoftExpirableCache;
import com.vmware.vcac.platform.util.ArrayUtil;
import com.vmware.vim.sso.admin.util.CertificateUtil;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SamlTokenFactory;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.http.AuthException;
import com.vmware.vim.sso.http.AuthVerifier;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.impl.FixedAuthVerifierImpl;
import com.vmware.vim.sso.http.impl.InternalSamlDecoder;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.cache.Cache;
import org.springframework.util.Assert;
import org.w3c.dom.Element;

/**
 * Extracts the SAML Token from a request, validating it with the provided
 * {@link IdPMetadataSettingManager}.
 */
public class SamlTokenExtractor implements InitializingBean {

    public static final Logger logger = LoggerFactory.getLogger(SamlTokenExtractor.class);

    private static final int MAX_REQUEST_AGE_SEC = 60;
    private static final int CLOCK_TOLERANCE_SEC = 60;
    /**
     * The tenant limit and the 24-hour expiries apply only to the default cache built in
     * afterPropertiesSet.
     */
    private static final int MAX_NUMBER_OF_TENANTS_IN_CACHE = 200;
    private static final long EVENTUAL_CACHE_EXPIRATIONT_TIME = TimeUnit.HOURS.toMillis(24);

    /**
     * This must be injected, or afterPropertiesSet must have run, before any header-based
     * extraction calls getVerifier.
     */
    private Cache authenticationVerifierCache;
    private final IdPMetadataSettingManager settingManager;
    /**
     * Tolerance and max age are read when a verifier is built, so setter changes reach a tenant
     * only after its cached verifier is rebuilt.
     */
    private int clockToleranceSec = CLOCK_TOLERANCE_SEC;
    private int maxRequestAgeSec = MAX_REQUEST_AGE_SEC;

    private final SamlTokenFactory tokenFactory;

    /**
     * Construct using the {@link com.vmware.vim.sso.client.DefaultTokenFactory}
     */
    public SamlTokenExtractor(IdPMetadataSettingManager manager) {
        Assert.notNull(manager, "'IdPMetadataSettingManager' must not be null.");
        this.settingManager = manager;
        // One factory is shared by every parse path and by all cached verifiers.
        this.tokenFactory = new DefaultTokenFactory();
    }

    /**
     * Extracts and validates the {@link SamlToken} within the provided request
     * @param servletRequest
     *            the request from which the {@link SamlToken} will be extracted
     * @return a {@link SamlToken}, if a token was found in the request, null otherwise
     * @throws SamlAuthenticationException
     *             if the token was found but was invalid.
     */
    public SamlToken extractSamlToken(HttpServletRequest servletRequest, String tenant) throws SamlAuthenticationException {
        String[] headers = getAuthorizationHeaders(servletRequest);
        // A request without an Authorization header yields null rather than an error, and the
        // caller decides what that means.
        if (ArrayUtil.isNullOrEmpty(headers)) {
            return null;
        }

        // Wrap the servlet request unless it already implements Request
        Request request;
        if (!(servletRequest instanceof Request)) {
            request = new ServiceHttpServletRequestWrapper(servletRequest);
        } else {
            request = (Request) servletRequest;
        }

        // Any verification failure is thrown as SamlAuthenticationException, so the lines below
        // run only if verification did not throw.
        SamlToken token = extractToken(headers, request, tenant, servletRequest);

        String username = token.getSubject().getName();
        if (logger.isDebugEnabled()) {
            logger.debug(
                    "Token Authentication Authorization header found for user '" + username + "'");
        }

        return token;

    }

    /**
     * Creates a {@link SamlToken} for the given {@code tokenRoot} and
     * {@code tenant} using the already configured {@link SamlTokenFactory}.
     * 
     * @param tokenRoot
     *            - the root of the DOM representing the token.
     * @param tenant
     *            - the tenant for which this element is a token.
     * @return the parsed token.
     * @throws SamlAuthenticationException
     *             if any check for validity fails.
     */
    public SamlToken extractSamlToken(Element tokenRoot, String tenant) throws SamlAuthenticationException {
        try {
            // The tenant's signing certificate is looked up on every call here, unlike the header
            // path, which caches a verifier per tenant.
            X509Certificate[] trustedRootCertificates = getRootCertificatesForTenant(tenant);
            logger.debug("Clock tolerance used: {}", clockToleranceSec);
            SamlToken samlToken =
                    tokenFactory.parseToken(tokenRoot, trustedRootCertificates, clockToleranceSec);
            return samlToken;
        } catch (WebssoClientException e) {
            throw new SamlAuthenticationException(e.getMessage(), e);
        } catch (InvalidTokenException e) {
            throw new SamlAuthenticationException(e.getMessage(), e);
        }
    }

    /**
     * Creates a {@link SamlToken} for the given {@code tokenXml} and
     * {@code tenant} using the already configured {@link SamlTokenFactory}.
     * 
     * @param tokenXml
     *            - raw XML string of the token.
     * @param tenant
     *            - the tenant for which this element is a token.
     * @return the parsed token.
     * @throws SamlAuthenticationException
     *             if any check for validity fails.
     */
    public SamlToken extractSamlToken(String tokenXml, String tenant) throws SamlAuthenticationException {
        try {
            X509Certificate[] trustedRootCertificates = getRootCertificatesForTenant(tenant);
            logger.debug("Clock tolerance used: {}", clockToleranceSec);
            SamlToken samlToken =
                    tokenFactory.parseToken(tokenXml, trustedRootCertificates, clockToleranceSec);
            return samlToken;
        } catch (WebssoClientException e) {
            throw new SamlAuthenticationException(e.getMessage(), e);
        } catch (InvalidTokenException e) {
            throw new SamlAuthenticationException(e.getMessage(), e);
        }
    }

    /**
     * Extracts and validates the bearer {@link SamlToken} within the provided request
     * @param servletRequest
     *            the request from which the {@link SamlToken} will be extracted
     * @return a {@link SamlToken}, if a token was found in the request, null otherwise
     * @throws SamlAuthenticationException
     *             if the token was found but was invalid.
     */
    public SamlToken extractBearerSamlToken(HttpServletRequest servletRequest, String tenant) throws SamlAuthenticationException {
        try {
            String[] headers = getAuthorizationHeaders(servletRequest);
            if (ArrayUtil.isNullOrEmpty(headers)) {
                return null;
            }
            // This path parses the decoded header token directly, without an AuthVerifier, so
            // maxRequestAgeSec plays no part here.
            String token = InternalSamlDecoder.decode(headers);
            X509Certificate[] trustedRootCertificates = getRootCertificatesForTenant(tenant);
            logger.debug("Clock tolerance used: {}", clockToleranceSec);
            SamlToken samlToken =
                    tokenFactory.parseToken(token, trustedRootCertificates, clockToleranceSec);
            // Only bearer-confirmed tokens are accepted; any other confirmation type is rejected
            // even when the signature is valid.
            if (samlToken.getConfirmationType() != ConfirmationType.BEARER) {
                throw new SamlAuthenticationException("Not a Bearer token recieved for subject:"
                        + samlToken.getSubject());
            }
            return samlToken;
        } catch (WebssoClientException e) {
            throw new SamlAuthenticationException(e.getMessage(), e);
        } catch (InvalidTokenException e) {
            throw new SamlAuthenticationException(e.getMessage(), e);
        }
    }

    private SamlToken extractToken(String[] headers, Request request, String tenant, HttpServletRequest httpServletRequest) throws SamlAuthenticationException {
        try {
            SamlToken samlToken = getVerifier(tenant).verifyToken(request, headers);
            return samlToken;
        } catch (IOException | WebssoClientException e){
            throw new SamlAuthenticationException(e.getMessage(),e);
        } catch (IllegalStateException | IllegalArgumentException | AuthException e) {
            throw new SamlAuthenticationException(e.getMessage(),e);
        }
    }
    
    private AuthVerifier getVerifier(String tenant) throws WebssoClientException {
        Cache.ValueWrapper valueWrapper = authenticationVerifierCache.get(tenant);
        AuthVerifier verifier = null;
        // A miss or a cleared entry rebuilds the verifier from the tenant's current signing
        // certificate. Concurrent misses may each build one, and the last put is kept.
        if (valueWrapper == null || ((verifier = (AuthVerifier) valueWrapper.get()) == null)){
            X509Certificate[] ssoCerts = getRootCertificatesForTenant(tenant);
            verifier = new FixedAuthVerifierImpl(ssoCerts, clockToleranceSec, maxRequestAgeSec, tokenFactory);
            authenticationVerifierCache.put(tenant, verifier);
        }
        return verifier;
    }

    private X509Certificate[] getRootCertificatesForTenant(String tenant) throws WebssoClientException {
        // This may create the configuration. A null result means the tenant is unknown, and that
        // becomes a WebssoClientException, which callers turn into SamlAuthenticationException.
        IDPConfiguration idpConfiguration = settingManager.getOrCreateIdPConfigurationIfNeeded(tenant);
        if (idpConfiguration == null){
            String message="Tennat id "+tenant+" not found.";
            logger.info(message);
            throw new WebssoClientException(); 
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Validating token with certificate {} ({}).",
                         idpConfiguration.getSigningCertificate().getSubjectDN(),
                         CertificateUtil.calculateFingerprint(idpConfiguration.getSigningCertificate()));
        }
        // Only the tenant's single signing certificate is trusted.
        X509Certificate[] ssoCerts =
                ArrayUtil.asArray(idpConfiguration.getSigningCertificate());
        return ssoCerts;
    }

    @SuppressWarnings("unchecked")
    protected String[] getAuthorizationHeaders(HttpServletRequest servletRequest) {
        Enumeration<String> headers = servletRequest
                .getHeaders("Authorization");
        // All Authorization header values are kept in order. The result is null, not an empty
        // array, when there are none.
        if (headers != null && headers.hasMoreElements()) {
            ArrayList<String> list = new ArrayList<String>();
            while (headers.hasMoreElements()) {
                list.add(headers.nextElement());
            }
            return list.toArray(new String[list.size()]);
        }
        return null;
    }

    /**
     * Set a tolerance for clock skew in seconds. See {@link com.vmware.vim.sso.client.SamlTokenFactory#parseToken(org.w3c.dom.Element, java.security.cert.X509Certificate[], int)}
     * @param clockToleranceSec
     */
    public void setClockToleranceSec(int clockToleranceSec) {
        this.clockToleranceSec = clockToleranceSec;
    }

    public void setMaxRequestAgeSec(int maxRequestAgeSec) {
        this.maxRequestAgeSec = maxRequestAgeSec;
    }

    /**
     * The value is in seconds, widened to long.
     */
    public long getClockTolerance() {
        return this.clockToleranceSec;
    }

    public void setAuthenticationVerifierCache(Cache authenticationVerifierCache) {
        this.authenticationVerifierCache = authenticationVerifierCache;
    }
    
    public Cache getAuthenticationVerifierCache(){
        return authenticationVerifierCache;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // The default cache is built only when none was injected.
        if (authenticationVerifierCache == null){
            authenticationVerifierCache = new SoftExpirableCache<AuthVerifier>(MAX_NUMBER_OF_TENANTS_IN_CACHE,
                                                                     EVENTUAL_CACHE_EXPIRATIONT_TIME,
                                                                     EVENTUAL_CACHE_EXPIRATIONT_TIME,
                                                                     EVENTUAL_CACHE_EXPIRATIONT_TIME);
        }        
    }
}
