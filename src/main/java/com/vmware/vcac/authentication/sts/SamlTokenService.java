/*
 * Obtains SAML tokens from a per-tenant security token service and caches what is needed to reach
 * it. Each tenant gets a TokenServiceHolder, built lazily on first use. It builds a
 * SecurityTokenService from three inputs: the tenant's IdP signing certificate (kept in a
 * RootCertificatesHolder that refetches every ten minutes), the endpoint's SSL certificate, and
 * the solution user's holder-of-key key pair. A SolutionSamlTokensHolder per tenant caches the
 * solution user's own token and replaces it when the token nears expiry or its issuing service is
 * rebuilt. The public methods look up the tenant's service, call it, and rethrow the SSO client's
 * exceptions as AuthenticationFailedException or STSAdapterException.
 */
package com.vmware.vcac.authentication.sts;

import com.vmware.identity.websso.client.IDPConfiguration;
import com.vmware.vcac.authentication.admin.SsoAdminClientException;
import com.vmware.vcac.authentication.http.idp.IdPMetadataSettingManager;
import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vcac.platform.security.support.WebssoUrlConstants;
import com.vmware.vcac.platform.service.config.ConfigurationData;
import com.vmware.vcac.platform.support.TemporalVariable;
import com.vmware.vcac.platform.util.ArrayUtil;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.RequestExpiredException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.ServerSecurityException;
import com.vmware.vim.sso.client.exception.TimeSynchronizationException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SamlTokenService {
    private static final Logger logger = LoggerFactory
            .getLogger(SamlTokenService.class);

    /**
     * Interpreted as days: every use converts it with TimeUnit.DAYS.toSeconds, so 90 becomes
     * 7,776,000 seconds before going through SsoUtils.computeTokenLifetime.
     */
    public static final long DEFAULT_TOKEN_LIFETIME = 90L; // 90days
    /**
     * Read at each request, so a change through setTokenLifetime affects tokens requested
     * afterwards; an already cached solution token keeps the lifetime it was issued with until it
     * is replaced.
     */
    private long tokenLifetime = DEFAULT_TOKEN_LIFETIME;

    /**
     * Concurrent because TokenServiceHolder reads and fills it outside any lock, both while
     * building a service and while checking expiry.
     */
    private final Map<String, RootCertificatesHolder> certificatesPerTenant = new ConcurrentHashMap<String, RootCertificatesHolder>();
    /**
     * Guarded by synchronizing on the map itself in getSolutionTokenServiceHolder; keyed by tenant
     * only, not by endpoint.
     */
    private final Map<String, TokenServiceHolder> tokenServicePerTenant = new HashMap<String, TokenServiceHolder>();
    /**
     * Likewise guarded by synchronizing on itself, in getSolutionSamlTokensHolder.
     */
    private final Map<String, SolutionSamlTokensHolder> solutionTokensPerTenant = new HashMap<String, SolutionSamlTokensHolder>();

    /**
     * Supplies the tenant's IdP configuration, whose signing certificate becomes the root
     * certificate of the tenant's token service.
     */
    private final IdPMetadataSettingManager idpMetadataManager;

    /**
     * Shared by every token service this instance builds, so rebuilds do not add threads.
     */
    private final ExecutorService tokenServiceExecutor = Executors.newSingleThreadExecutor();

    /**
     * Either set explicitly or filled lazily from configurationData; it is read each time a token
     * service is built.
     */
    private CertificateHandle solutionUserCertificateHandle;
    private ConfigurationData configurationData;

    public SamlTokenService(IdPMetadataSettingManager idPMetadataManager) {
        this.idpMetadataManager = idPMetadataManager;
    }

    /**
     * Delegates to the tenant's SolutionSamlTokensHolder, whose newValue requests a token lasting
     * tokenLifetime days and whose isExpired override decides when that token must be replaced.
     */
    public SamlToken acquireSolutionToken(String tenant,
            SsoEndpoint ssoEndpoint) {
        return getSolutionSamlTokensHolder(ssoEndpoint, tenant).get();
    }

    public SamlToken acquireActAsToken(SamlToken bearerToken, String tenant,
            SsoEndpoint ssoEndpoint) {
        // Two steps: a short-lived token is first acquired with the solution certificate,
        // delegated from bearerToken, then renewed to the configured lifetime. The returned token
        // therefore lasts tokenLifetime days rather than five minutes.
        try {
            TokenServiceHolder tokenServiceHolder = getSolutionTokenServiceHolder(
                    ssoEndpoint, tenant);
            SecurityTokenService tokenService = tokenServiceHolder.get();
            // Five minutes is 300 seconds; the spec is marked renewable because the next step
            // renews the resulting token.
            TokenSpec hokTokenSpec = new TokenSpec.Builder(
                    SsoUtils.computeTokenLifetime(TimeUnit.MINUTES.toSeconds(5)))
                    .delegationSpec(new TokenSpec.DelegationSpec(bearerToken, true)).renewable(true)
                    .createTokenSpec();
            SamlToken samlToken = tokenService
                    .acquireTokenByCertificate(hokTokenSpec);

            // With the default of 90 days, the renewal asks for 7,776,000 seconds, passed through
            // computeTokenLifetime.
            return tokenService.renewToken(samlToken,
                    SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)));
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError e) {
            throw new STSAdapterException(e);
        } catch (ServerCommunicationException e) {
            throw new STSAdapterException(e);
        } catch (ServerSecurityException e) {
            throw new STSAdapterException(e);
        } catch (RequestExpiredException e) {
            throw new STSAdapterException(e);
        } catch (TimeSynchronizationException e) {
            throw new STSAdapterException(e);
        } catch (InvalidTokenException e) {
            throw new STSAdapterException(e);
        } catch (TokenRequestRejectedException e) {
            throw new STSAdapterException(e);
        } catch (CertificateValidationException e) {
            throw new STSAdapterException(e);
        } 
    }
    
    /**
     * Renews an existing holder-of-key token through the tenant's service for tokenLifetime days,
     * with the same exception mapping as acquireActAsToken.
     */
    public SamlToken renewHoKToken(SamlToken hokToken, String tenant,
            SsoEndpoint ssoEndpoint) {
        try {
            TokenServiceHolder tokenServiceHolder = getSolutionTokenServiceHolder(
                    ssoEndpoint, tenant);
            SecurityTokenService tokenService = tokenServiceHolder.get();

            return tokenService.renewToken(hokToken,
                    SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)));
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            throw new AuthenticationFailedException(e);
        }  catch (com.vmware.vim.sso.client.exception.InternalError e) {
            throw new STSAdapterException(e);
        } catch (ServerCommunicationException e) {
            throw new STSAdapterException(e);
        } catch (ServerSecurityException e) {
            throw new STSAdapterException(e);
        } catch (RequestExpiredException e) {
            throw new STSAdapterException(e);
        } catch (TimeSynchronizationException e) {
            throw new STSAdapterException(e);
        } catch (InvalidTokenException e) {
            throw new STSAdapterException(e);
        } catch (TokenRequestRejectedException e) {
            throw new STSAdapterException(e);
        } catch (CertificateValidationException e) {
            throw new STSAdapterException(e);
        } 
    }

    /**
     * Exchanges a delegatable token for a new one shaped by the caller's tokenSpec; unlike the
     * other methods, the lifetime comes from tokenSpec, not from tokenLifetime.
     */
    public SamlToken acquireDelegateToken(SamlToken delegatableToken,
            TokenSpec tokenSpec, String tenant, SsoEndpoint ssoEndpoint) {
        try {
            TokenServiceHolder tokenServiceHolder = getSolutionTokenServiceHolder(
                    ssoEndpoint, tenant);
            SecurityTokenService tokenService = tokenServiceHolder.get();
            return tokenService.acquireTokenByToken(delegatableToken,
                    tokenSpec);
        } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
            throw new AuthenticationFailedException(e);
        } catch (com.vmware.vim.sso.client.exception.InternalError e) {
            throw new STSAdapterException(e);
        } catch (ServerCommunicationException e) {
            throw new STSAdapterException(e);
        } catch (ServerSecurityException e) {
            throw new STSAdapterException(e);
        } catch (RequestExpiredException e) {
            throw new STSAdapterException(e);
        } catch (TimeSynchronizationException e) {
            throw new STSAdapterException(e);
        } catch (InvalidTokenException e) {
            throw new STSAdapterException(e);
        } catch (TokenRequestRejectedException e) {
            throw new STSAdapterException(e);
        } catch (CertificateValidationException e) {
            throw new STSAdapterException(e);
        } 
    }

    /**
     * Get-or-create under the map's lock, so concurrent first calls for one tenant share a single
     * holder. The endpoint from the first call for a tenant is the one kept; later calls passing
     * another endpoint reuse the existing holder and its endpoint.
     */
    private TokenServiceHolder getSolutionTokenServiceHolder(
            SsoEndpoint ssoEndpoint, String tenant) {
        String key = tenant;
        TokenServiceHolder tokenServiceHolder = null;
        synchronized (tokenServicePerTenant) {
            tokenServiceHolder = tokenServicePerTenant.get(key);
            if (null == tokenServiceHolder) {
                tokenServiceHolder = new TokenServiceHolder(tenant,
                        ssoEndpoint,
                        new HolderOfKeyConfigProvider() {
                            @Override
                            public SecurityTokenServiceConfig.HolderOfKeyConfig getHolderOfKeyConfig() {
                                return new SecurityTokenServiceConfig.HolderOfKeyConfig(
                                        getSolutionUserCertificateHandle()
                                                .getPrivateKey(),
                                        getSolutionUserCertificateHandle()
                                                .getCertificate(), null);
                            }
                        });
                tokenServicePerTenant.put(key, tokenServiceHolder);
            }
        }
        return tokenServiceHolder;
    }

    /**
     * Same get-or-create pattern as getSolutionTokenServiceHolder, keyed by tenant, with the
     * endpoint fixed by the first caller.
     */
    private SolutionSamlTokensHolder getSolutionSamlTokensHolder(
            SsoEndpoint ssoEndpoint, String tenant) {
        SolutionSamlTokensHolder solutionSamlTokensHolder = null;
        synchronized (solutionTokensPerTenant) {
            solutionSamlTokensHolder = solutionTokensPerTenant.get(tenant);
            if (null == solutionSamlTokensHolder) {
                solutionSamlTokensHolder = new SolutionSamlTokensHolder(tenant,
                        ssoEndpoint);
                solutionTokensPerTenant.put(tenant, solutionSamlTokensHolder);
            }
        }
        return solutionSamlTokensHolder;
    }

    public void setSolutionUserCertificateHandle(
            CertificateHandle solutionUserCertificateHandle) {
        this.solutionUserCertificateHandle = solutionUserCertificateHandle;
    }

    // falls back to the handle from the configuration data when none was set
    private CertificateHandle getSolutionUserCertificateHandle() {
        // Once an existing handle is found it is cached in the field, so configurationData is not
        // consulted again. If configurationData is null, or its handle does not exist, null is
        // returned.
        if (null == solutionUserCertificateHandle
                && null != configurationData) {
            CertificateHandle certificateHandle = configurationData
                    .getSolutionUserCertificateHanlde();
            if (certificateHandle.exists()) {
                solutionUserCertificateHandle = certificateHandle;
            }
        }
        return solutionUserCertificateHandle;
    }

    /**
     * The value is in days; see DEFAULT_TOKEN_LIFETIME.
     */
    public void setTokenLifetime(long tokenLifetime) {
        this.tokenLifetime = tokenLifetime;
    }

    public void setConfigurationData(ConfigurationData configurationData) {
        this.configurationData = configurationData;
    }

    /**
     * RootCertificatesHolder.newValue calls this, so the SsoAdminClientException thrown for an
     * unknown tenant reaches whoever triggers a refresh; TokenServiceHolder.isExpired catches it
     * and logs it.
     */
    private X509Certificate[] getRootCertificatesForTenant(String tenant) {
        IDPConfiguration idpConfiguration = idpMetadataManager
                .getOrCreateIdPConfigurationIfNeeded(tenant);
        if (idpConfiguration == null) {
            logger.warn("Tennat id " + tenant
                    + " not found, while resolving root certificates.");
            throw new SsoAdminClientException("Can't resolve root certificates.");
        }
        // The result holds one element, the IdP's signing certificate, which is passed to the
        // token service as its root certificates.
        X509Certificate[] ssoCerts = ArrayUtil
                .asArray(new X509Certificate[] { idpConfiguration
                        .getSigningCertificate() });
        return ssoCerts;
    }

    /**
     * Caches one tenant's root certificates with a ten-minute interval, so
     * TokenServiceHolder.isExpired can compare against recent values without querying the IdP
     * metadata on every call.
     */
    private class RootCertificatesHolder extends
            TemporalVariable<X509Certificate[]> {
        /**
         * 10 * 60 * 1000 = 600,000 milliseconds.
         */
        private final static int AUTO_REFRESH_REMOTE_CERTIFICATES_TIME_MILLIS = 10 * 60 * 1000; // 10m
        private final String tenant;

        public RootCertificatesHolder(String tenant) {
            super(AUTO_REFRESH_REMOTE_CERTIFICATES_TIME_MILLIS);
            this.tenant = tenant;
        }

        @Override
        public boolean isEmpty() {
            // A zero-length array is reported empty just as null is.
            return (t == null) || (t.length == 0);
        }

        @Override
        public X509Certificate[] newValue() {
            return getRootCertificatesForTenant(tenant);
        }
    }

    /**
     * Caches the solution user's own token per tenant. It also remembers the TokenServiceHolder
     * that issued the token, so the token is dropped when that service is rebuilt.
     */
    private class SolutionSamlTokensHolder extends TemporalVariable<SamlToken> {
        /**
         * 60,000 milliseconds, used as a margin before the token's expiration time.
         */
        private final static long ONE_MINUTE = 1 * 60 * 1000; // 1m
        private SamlToken samlToken;
        private final String tenant;
        private final SsoEndpoint ssoEndpoint;
        private TokenServiceHolder tokenServiceHolder;

        public SolutionSamlTokensHolder(String tenant, SsoEndpoint ssoEndpoint) {
            // -1 is passed as the base interval; replacement is driven by the isExpired override.
            super(-1);
            this.tenant = tenant;
            this.ssoEndpoint = ssoEndpoint;
        }

        @Override
        public SamlToken newValue() {
            try {
                // The holder is fetched again on each refresh and stored, so isExpired checks the
                // service that issued the current token; samlToken is stored for the same check.
                tokenServiceHolder = getSolutionTokenServiceHolder(ssoEndpoint,
                        tenant);
                SecurityTokenService tokenService = tokenServiceHolder.get();
                TokenSpec tokenSpec = new TokenSpec.Builder(
                        SsoUtils.computeTokenLifetime(TimeUnit.DAYS.toSeconds(tokenLifetime)))
                        .createTokenSpec();
                samlToken = tokenService.acquireTokenByCertificate(tokenSpec);
                return samlToken;
            } catch (com.vmware.vim.sso.client.exception.AuthenticationFailedException e) {
                throw new AuthenticationFailedException(e);
            } catch (com.vmware.vim.sso.client.exception.InternalError e) {
                throw new STSAdapterException(e);
            } catch (ServerCommunicationException e) {
                throw new STSAdapterException(e);
            } catch (ServerSecurityException e) {
                throw new STSAdapterException(e);
            } catch (RequestExpiredException e) {
                throw new STSAdapterException(e);
            } catch (TimeSynchronizationException e) {
                throw new STSAdapterException(e);
            } catch (InvalidTokenException e) {
                throw new STSAdapterException(e);
            } catch (TokenRequestRejectedException e) {
                throw new STSAdapterException(e);
            } catch (CertificateValidationException e) {
                throw new STSAdapterException(e);
            } 

        }

        /**
         * Expired in any of these cases: the base check says so; no token has been issued yet (no
         * holder stored); the issuing service holder is itself expired, for example because the
         * tenant's root certificates changed; or the token is missing or within a minute of its
         * expiration.
         */
        @Override
        protected boolean isExpired() {
            if (super.isExpired()) {
                return true;
            }
            if (null != tokenServiceHolder && !tokenServiceHolder.isExpired()) {
                if (!isValidToken()) {
                    return true;
                }
                return false;
            }
            return true;
        }

        private boolean isValidToken() {
            if (null != samlToken && !isExpired(samlToken)) {
                return true;
            }
            return false;
        }

        // treats the token as expired one minute before its expiration time
        private boolean isExpired(SamlToken samlToken) {
            // Example: with expiration time T, at T - 59,000 ms the check computes T - 60,000 < T
            // - 59,000, so the token is replaced; at T - 61,000 ms it is still used.
            return samlToken.getExpirationTime().getTime() - ONE_MINUTE < System.currentTimeMillis();
        }
    }
    
    /**
     * Builds and caches one tenant's SecurityTokenService, and reports itself expired once the
     * root certificates it was built with no longer match the current ones.
     */
    private class TokenServiceHolder extends TemporalVariable<SecurityTokenService> {
        private final String tenant;
        /**
         * The certificates the current service was built with; isExpired compares them with the
         * refreshed set.
         */
        private X509Certificate[] rootCertificates;
        private SsoEndpoint ssoEndpoint;
        private HolderOfKeyConfigProvider hokConfigProvider;
        
        public TokenServiceHolder(String tenant, SsoEndpoint ssoEndpoint, HolderOfKeyConfigProvider hokConfigProvider) {
            // -1 is passed as the base interval; rebuilding is driven by the isExpired override
            // comparing certificates.
            super(-1);
            this.tenant = tenant;
            this.ssoEndpoint = ssoEndpoint;
            this.hokConfigProvider = hokConfigProvider;
        }
        
        @Override
        public SecurityTokenService newValue() {
            RootCertificatesHolder certificatesHolder = certificatesPerTenant
                    .get(tenant);
            if (null == certificatesHolder) {
                certificatesHolder = new RootCertificatesHolder(tenant);
                certificatesPerTenant.put(tenant, certificatesHolder);
            }
            rootCertificates = certificatesHolder.get();
            // Returning null leaves rootCertificates null, which makes isExpired report true, so
            // the next get tries the build again.
            if (null == rootCertificates) {
                return null;
            }

            X509Certificate sslCertificate = ssoEndpoint.sslCertificate;
            // The STS URL is formed from the endpoint's host and port plus the tenant name.
            URL clientUrl = WebssoUrlConstants.buildStsURL(ssoEndpoint.host, ssoEndpoint.port, tenant);
            // The endpoint's SSL certificate is passed as a one-element chain for the connection.
            X509Certificate[] sslChainArray = { sslCertificate };
            SecurityTokenServiceConfig.ConnectionConfig connnectionConfig = new SecurityTokenServiceConfig.ConnectionConfig(
                    clientUrl, sslChainArray, null);
            // The holder-of-key config is taken now, so it reflects the solution user certificate
            // handle available at build time.
            SecurityTokenServiceConfig tokenServiceConfig = new SecurityTokenServiceConfig(
                    connnectionConfig,
                    rootCertificates,
                    tokenServiceExecutor,
                    hokConfigProvider.getHolderOfKeyConfig());
            SecurityTokenService tokenService = DefaultSecurityTokenServiceFactory
                    .getSecurityTokenService(tokenServiceConfig);
            return tokenService;
        }

        /**
         * Expired in any of these cases: the base check says so; no service was built with
         * certificates; the tenant has no certificate holder; or the holder's current certificates
         * differ, as a set, from those used.
         */
        @Override
        protected boolean isExpired() {
            if (super.isExpired()) {
                return true;
            }

            if (rootCertificates == null) {
                return true;
            }

            RootCertificatesHolder certificatesHolder = certificatesPerTenant
                    .get(tenant);
            if (null == certificatesHolder) {
                return true;
            }
            // A failed refresh is logged and false is returned, so the current service is kept
            // rather than rebuilt.
            try {
                X509Certificate[] refreshedCerts = certificatesHolder.get();
                return !certificateSetsEquals(rootCertificates, refreshedCerts);
            } catch (Exception e) {
                logger.error("" + e, e);
            }
            return false;
        }

        /**
         * The comparison ignores order and relies on X509Certificate equality: cached {A, B}
         * against refreshed {B, A} is equal. Only the lengths and the membership of each cached
         * entry in refreshed are checked, so {A, A} against {A, B} also counts as equal.
         */
        private boolean certificateSetsEquals(X509Certificate[] cached, X509Certificate[] refreshed) {
            if (cached == refreshed)
                return true;
            if (cached == null || refreshed == null)
                return false;
            int length = cached.length;
            if (length != refreshed.length)
                return false;
            Set<X509Certificate> certificates = new HashSet<X509Certificate>();
            certificates.addAll(Arrays.asList(refreshed));
            for (int i = 0; i < length; i++) {
                if (!certificates.contains(cached[i]))
                    return false;
            }
            return true;
        }
    }
    
    /**
     * Lets a TokenServiceHolder obtain holder-of-key settings when it builds a service, rather
     * than when the holder is created.
     */
    private interface HolderOfKeyConfigProvider {
        SecurityTokenServiceConfig.HolderOfKeyConfig getHolderOfKeyConfig();
    }

    /**
     * Connection details for the SSO server. TokenServiceHolder reads its private fields directly,
     * which Java permits within the enclosing class.
     */
    public static class SsoEndpoint {
        private final String host;
        private final int port;
        private final X509Certificate sslCertificate;

        public SsoEndpoint(String host, int port,
                X509Certificate sslCertificate) {
            this.host = host;
            this.port = port;
            this.sslCertificate = sslCertificate;
        }
    }
}
