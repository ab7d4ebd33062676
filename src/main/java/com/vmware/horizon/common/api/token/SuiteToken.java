/*
 * Carries the identity claims of a signed JWT (a principal made of user name and tenant joined by
 * a separator, plus scope, issuer, audience, times and ids) and signs and verifies it with keys
 * held in static maps shared by all instances. Those maps are filled lazily by initializeKeyStore,
 * which sign, the key getters and signature validation call first. It loads either one public key
 * fetched from a configured URL, which leaves the node able only to verify, or private, public and
 * HMAC keys read from a keystore file, generating any that are missing. Each setter that calls
 * clearSignature voids the current signature, so sign must run after the last claim change. In URL
 * mode, asymmetric verification fetches and caches a public key per tenant, and both key fetches
 * and revocation checks use one pooled HTTP client built in the static initializer.
 */
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.tricipher.tacsag.common.Const;
import com.vmware.horizon.random.SecureRandomUtils;
import com.vmware.horizon.common.utils.config.SecurityProviderHelper;
import com.vmware.horizon.ssl.SSLConst;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.ssl.TrustStrategy;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Unknown JSON properties are ignored on deserialization; instances hold only claim and signature
 * state, while key material lives in static fields shared across instances.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuiteToken extends JWT<SuiteTokenClaims> {

    private static final Logger log = Logger.getLogger(SuiteToken.class);

    /**
     * Always use shared secure rand.
     */
    private static final SecureRandom srand = SecureRandomUtils.getSecureRandomInstance();

    /**
     * Set only at the end of initializeKeyStore and reset by clearKeysInternal; together with
     * initializedKeyStoreSource it lets isInitialized notice when the configured source changes.
     */
    private static boolean initialized = false;
    /**
     * Holds the public key URL or keystore path that the last successful initialization read;
     * because isInitialized compares it with the current configuration, changing that setting
     * forces a reload on the next key access.
     */
    private static String initializedKeyStoreSource = null;

    /**
     * True once initializeKeyStore takes the public key URL branch; the node then only verifies,
     * generateKey refuses to run, and isInitialized compares against the URL instead of the
     * keystore file.
     */
    private static boolean validateOnly = false;

    /**
     * Keyed by JWS algorithm, so at most one key per algorithm is held; loadKeystore puts into
     * these maps without clearing them, and a later alias with the same algorithm replaces the
     * earlier entry.
     */
    private static final Map<JWSAlgorithm, SecretKey> symmetricKeys = new HashMap<>();
    private static final Map<JWSAlgorithm, PublicKey> publicKeys = new HashMap<>();
    private static final Map<JWSAlgorithm, PrivateKey> privateKeys = new HashMap<>();
    /**
     * Per-tenant verification keys, used only in public key URL mode; filled by
     * addOrUpdateTenantPublicKey and emptied on each clear.
     */
    private static final Map<String, TenantPublicKey> tenantPublicKeys = new HashMap<>();
    /**
     * The Signature, Mac, KeyFactory, KeyPairGenerator, KeyStore and CertificateFactory instances
     * here are all requested from this one JCE provider.
     */
    private static final Provider provider = SecurityProviderHelper.getJceProvider();

    public static final String SCOPE_OPERATOR = "operator";
    public static final String SCOPE_USER = "user";
    public static final String SCOPE_ADMIN = "admin";
    public static final String SCOPE_PROFILE = "profile";
    public static final String SCOPE_EMAIL = "email";
    public static final String SCOPE_DEVICEPOLICY = "devicepolicy";
    public static final String SCOPE_NAPPS = "napps";
    public static final String SCOPE_OPENID = "openid";

    static final String RSA_ALG = "RSA";
    static final String EC_ALG = "EC";

    //Currently, this is the only supported EC Curve
    public static final String EC_CURVE = "P-256";

    /**
     * Templates whose _HASH_BITS_ is replaced by the hash size: with 256 they become HmacSHA256,
     * SHA256withRSA and SHA256withECDSA, the names passed to SecretKeySpec and to the certificate
     * signer.
     */
    private static final String AES_ALG = "HmacSHA_HASH_BITS_";
    private static final String RSA_SIG_ALG = "SHA_HASH_BITS_withRSA";
    private static final String EC_SIG_ALG = "SHA_HASH_BITS_withECDSA";

    /**
     * The default asymmetric algorithm used by this node
     */
    private static String defaultAsymmetricAlg = RSA_ALG;

    public enum KeyType {
        SYMMETRIC,
        ASYMMETRIC
    }

    public enum PrincipalType {
        USER,
        SERVICE
    }

    /**
     * SYMMETRIC_KEY_SIZE divided by 8 gives the 32 random bytes of a generated HMAC key;
     * ASYMMETRIC_KEY_SIZE is used only as the RSA modulus size, because EC generation uses the
     * fixed curve.
     */
    public static final Integer SYMMETRIC_KEY_SIZE = 256; // in bits
    public static final Integer ASYMMETRIC_KEY_SIZE = 2048; // in bits
    public static final Integer HASH_BIT_SIZE = 256; // in bits
    private static final String SIGNING_CERT_COMMON_NAME = "Horizon Suite Token";
    /**
     * millisInAYear counts 365 days, so the 25-year certificate lifetime spans 9125 days whatever
     * the leap years.
     */
    private static final long millisInADay = (1000L * 60 * 60 * 24);
    private static final long millisInAYear = millisInADay * 365;

    /**
     * Socket read timeout of 300000 ms (five minutes) and connect timeout of 3000 ms (three
     * seconds) for the shared client; the pool allows 100 connections in total and per route.
     */
    public static final int RESPONSE_TIMEOUT = 300000;
    public static final int CONNECTION_TIMEOUT = 3000;
    public static final int MAX_HTTP_CONNECTIONS = 100;
    /**
     * A pseudo URL scheme registered with a socket factory that accepts any server certificate;
     * prepareUrlIfAllSslCertsAreTrusted rewrites HTTPS URLs to it when the configuration asks to
     * trust all certificates.
     */
    private static final String TRUST_ALL_CERT_SCHEMA="tokenhttps";

    /**
     * Built once in the static initializer and shared by revocation checks and the default
     * PublicKeyUrlLoader.
     */
    private static HttpClient httpClient;

    /**
     * Replaceable through setPublicKeyUrlLoader, which changes how key downloads happen without
     * touching the HTTP client.
     */
    private static PublicKeyUrlLoader publicKeyUrlLoader = new PublicKeyUrlLoader();

    /**
     * The query pair attribute=publicKey that getPublicKey appends unless the URL already carries
     * exactly this name and value.
     */
    private static final NameValuePair publicKeyQueryParam = new BasicNameValuePair("attribute", "publicKey");

    /**
     * Accepts every chain and auth type; it is wired only into the socket factory registered under
     * TRUST_ALL_CERT_SCHEMA.
     */
    private static final TrustStrategy TRUST_ALL_CERTS = new TrustStrategy() {
        public boolean isTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
            return true;
        }
    };

    /*
     * Pooled HTTP client. The extra TRUST_ALL_CERT_SCHEMA scheme accepts any server certificate and is only
     * used when trusting all SSL certificates is configured.
     */
    static {
        // The SSL context and client are built while the class loads, so a SecurityException
        // thrown here surfaces as a class initialization error and leaves SuiteToken unusable.
        SSLContext context;
        try {
            context = SSLContextBuilder.create().setSecureRandom(srand).useProtocol("TLS")
                    .loadTrustMaterial(TRUST_ALL_CERTS).build();
        } catch (KeyStoreException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new SecurityException("This should never occur: ", e);
        }
        SSLConnectionSocketFactory trustAllSocketFactory = new SSLConnectionSocketFactory(context);
        // Each URL scheme maps to its own socket factory, so the plain HTTPS scheme keeps the
        // default certificate checks and only URLs rewritten to TRUST_ALL_CERT_SCHEMA use
        // trustAllSocketFactory.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register(SSLConst.HTTP, new PlainConnectionSocketFactory())
                .register(SSLConst.HTTPS, SSLConnectionSocketFactory.getSocketFactory())
                .register(TRUST_ALL_CERT_SCHEMA, trustAllSocketFactory).build();
        PoolingHttpClientConnectionManager poolingHttpClientConnectionManager =
                new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        poolingHttpClientConnectionManager.setMaxTotal(MAX_HTTP_CONNECTIONS);
        poolingHttpClientConnectionManager.setDefaultMaxPerRoute(MAX_HTTP_CONNECTIONS);
        RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(RESPONSE_TIMEOUT)
                .setConnectTimeout(CONNECTION_TIMEOUT).build();
        // System proxy and TLS properties apply and redirects and cookies are off;
        // DefaultHttpRequestRetryHandler(3, false) retries an I/O failure up to three times, but
        // not once a request has been fully sent.
        httpClient = HttpClientBuilder.create().useSystemProperties().disableRedirectHandling()
                .disableCookieManagement().setDefaultRequestConfig(requestConfig)
                .setConnectionManager(poolingHttpClientConnectionManager)
                .setRetryHandler(new DefaultHttpRequestRetryHandler(3, false)).build();
    }

    /**
     * Create encapsulated SuiteToken for general claims
     *
     * @param tenantId
     * @param userName
     * @param email
     * @param userId
     * @param audience
     * @param issuer
     * @param idpId
     * @param scope
     * @param clientId
     * @param deviceId
     * @param workspaceId
     *
     */
    @Deprecated
    public SuiteToken(@Nonnull String tenantId,
                      @Nonnull String userName,
                      @Nullable String email,
                      @Nullable String userId,
                      long authTime,
                      @Nullable String authContext,
                      @Nonnull String idpId,
                      @Nonnull String audience,
                      @Nonnull String issuer,
                      @Nonnull String scope,
                      @Nullable String clientId,
                      @Nullable String deviceId,
                      @Nullable String workspaceId) {
        // userName, tenantId, idpId, audience and issuer must be non-null and authTime must be
        // positive; setScope also rejects a null scope, while email, userId, authContext,
        // clientId, deviceId and workspaceId may be null.
        Preconditions.checkNotNull(userName);
        Preconditions.checkNotNull(tenantId);
        Preconditions.checkNotNull(idpId);
        Preconditions.checkNotNull(audience);
        Preconditions.checkNotNull(issuer);
        Preconditions.checkArgument(authTime > 0);

        claims = new SuiteTokenClaims();
        setPrincipal(tenantId, userName);
        setEmail(email);
        setUserId(userId);
        setAuthContext(authContext);
        setScope(scope);
        setIdpId(idpId);
        setAudience(audience);
        setIssuer(issuer);
        setClientId(clientId);
        setDeviceId(deviceId);
        setWorkspaceId(workspaceId);

        setAuthTime(authTime);

        // issued comes from currentTime() and expires adds the TTL configured for the workspace
        // id: issued 1000 plus a TTL of 600 gives expires 1600, in the same unit. setTokenId runs
        // last and, like the other setters, clears any signature.
        setIssued(currentTime());
        setExpires(getIssued() + SuiteTokenConfiguration.getTtlForToken(workspaceId));
        setTokenId(UUID.randomUUID());
    }

    /**
     * Create encapsulated SuiteToken with only principal and identity provider.
     *
     * @param tenantId tenant id
     * @param userName user name
     * @param idpId the identity provider id
     */
    SuiteToken(@Nonnull String tenantId,
               @Nonnull String userName,
               @Nonnull String idpId) {
        // Leaves issuer, audience, scope and the time claims unset, so the token is only partly
        // filled; setIdpId performs the null check on idpId.
        Preconditions.checkNotNull(userName);
        Preconditions.checkNotNull(tenantId);

        claims = new SuiteTokenClaims();
        setPrincipal(tenantId, userName);
        setIdpId(idpId);
        setTokenId(UUID.randomUUID());
    }

    /**
     * Create SuiteToken from another token with a new token id.  The new token is unsigned and must be signed
     * before it is used.
     *
     * @param originalSuiteToken
     * @throws SuiteTokenException
     */
    public SuiteToken(@Nonnull SuiteToken originalSuiteToken) throws SuiteTokenException {
        // Copies the claims through the setters but gives the copy a fresh random token id, so it
        // keeps the original's issued and expires times unchanged.
        Preconditions.checkNotNull(originalSuiteToken);

        claims = new SuiteTokenClaims();

        // setPrincipal(String) throws on a null principal, or with IllegalArgumentException on one
        // whose last separator is first or last, before the blank checks below run.
        setPrincipal(originalSuiteToken.getPrincipal());
        setUserId(originalSuiteToken.getUserId());
        setAuthContext(originalSuiteToken.getAuthContext());
        setAuthTime(originalSuiteToken.getAuthTime());
        setScope(originalSuiteToken.getScope());
        setIdpId(originalSuiteToken.getIdpId());
        setEmail(originalSuiteToken.getEmail());
        setIssued(originalSuiteToken.getIssued());
        setExpires(originalSuiteToken.getExpires());
        setAudience(originalSuiteToken.getAudience());
        setIssuer(originalSuiteToken.getIssuer());
        setClientId(originalSuiteToken.getClientId());
        setDeviceId(originalSuiteToken.getDeviceId());
        setWorkspaceId(originalSuiteToken.getWorkspaceId());
        setPrincipalType(originalSuiteToken.getPrincipalType());
        setSubject(originalSuiteToken.getSubject());
        setDomain(originalSuiteToken.getDomain());
        setTokenId(UUID.randomUUID());

        // These checks run after copying, so an original without a user name, tenant, idp or
        // principal fails with SuiteTokenFormatException; issuer and audience need only be
        // non-null and may be blank.
        if (StringUtils.isBlank(getUserName())) {
            throw new SuiteTokenFormatException("userName not found.");
        }
        if (StringUtils.isBlank(getTenantId())) {
            throw new SuiteTokenFormatException("tenantId not found.");
        }
        if (StringUtils.isBlank(getIdpId())) {
            throw new SuiteTokenFormatException("Idp claim not found.");
        }
        if (StringUtils.isBlank(getPrincipal())) {
            throw new SuiteTokenFormatException("principal claim not found.");
        }
        if (null == getIssuer()) {
            throw new SuiteTokenFormatException("issuer is null.");
        }
        if (null == getAudience()) {
            throw new SuiteTokenFormatException("audience is null.");
        }
    }

    private SuiteToken() {};

    @Nonnull
    public static SuiteToken decodeSuiteToken(@Nonnull String token) throws SuiteTokenException {
        // Hands an empty instance from the private constructor to decodeJwt, and rethrows any
        // JWTException as SuiteTokenException with the cause kept.
        SuiteToken suiteToken = new SuiteToken();
        try {
            decodeJwt(token, suiteToken, SuiteTokenClaims.class);
        } catch (JWTException e) {
            throw new SuiteTokenException(e.getMessage(), e);
        }
        return suiteToken;
    }

    /**
     * Sign suite token with either the first private asymmetric key found in the keystore, or if none of those are found
     * the first symmetric key.
     *
     * @return signature string
     * @throws SuiteTokenException
     */
    @Nonnull
    public String sign() throws SuiteTokenException {
        // Initialization runs first so the maps match the current configuration; asymmetric keys
        // win when present, and HMAC is used only when no private key was loaded. In public key
        // URL mode neither private nor symmetric keys are loaded, so this throws.
        initializeKeyStore(false);

        if (!privateKeys.isEmpty()) {
            return sign(KeyType.ASYMMETRIC);
        }

        if (!symmetricKeys.isEmpty()) {
            return sign(KeyType.SYMMETRIC);
        }

        throw new SuiteTokenException("No signature keys found.");
    }

    @Nullable
    public static PublicKey getDefaultPublicKey() {
        initializeKeyStore(false);

        // Returns the RS256 or ES256 key, depending on defaultAsymmetricAlg, or null when that
        // algorithm has no key, for example an EC default with only RSA keys loaded.
        if ( publicKeys.containsKey(getDefaultAsymmetricJWSAlgorithm()) ) {
            return publicKeys.get(getDefaultAsymmetricJWSAlgorithm());
        } else {
            return null;
        }
    }

    @Nullable
    public static PublicKey getPublicKey(@Nonnull SuiteToken suiteToken) {
        Preconditions.checkNotNull(suiteToken);
        initializeKeyStore(false);

        JWSHeader jwsHeader = suiteToken.jwsHeader;

        // HMAC tokens have no public key, so null is returned for them as well as for an algorithm
        // with no loaded key; tenantPublicKeys is not consulted.
        if ( !jwsHeader.isHmac() && publicKeys.containsKey(jwsHeader.getAlg()) ) {
            return publicKeys.get(jwsHeader.getAlg());
        } else {
            return null;
        }
    }

    /**
     * Sign suite token with key type
     *
     * @param keyType public/private key pair or symmetric key (hmac key)
     * @return signature string
     * @throws SuiteTokenException
     */
    @Nonnull
    public String sign(KeyType keyType) throws SuiteTokenException {
        byte[] signature;
        initializeKeyStore(false);

        // Each branch calls encodeTokenForSigning with the chosen algorithm before computing the
        // signature, because HmacSig and asymmSig take the key, cipher and content from jwsHeader
        // and signedContent.
        switch(keyType) {
            case SYMMETRIC:
                if (!symmetricKeys.isEmpty()) {
                    try {
                        // Always HS256 here; the map is checked only for being non-empty, so an
                        // HS256 key must be present for the HMAC to be computed.
                        encodeTokenForSigning(getDefaultSymmetricJWSAlgorithm());
                    } catch (JWTException e) {
                        throw new SuiteTokenException("Failed to serialize token for signing.", e);
                    }
                    signature = HmacSig();
                }
                else {
                    throw new SuiteTokenException("No symmetric signature key found.");
                }
                break;
            case ASYMMETRIC:
                if (!privateKeys.isEmpty()) {
                    try {
                        // Prefers the node's default asymmetric algorithm; otherwise it takes the
                        // first key in HashMap iteration order, which is unspecified, so with
                        // several keys the choice is not predictable.
                        if (privateKeys.containsKey(getDefaultAsymmetricJWSAlgorithm())) {
                            encodeTokenForSigning(getDefaultAsymmetricJWSAlgorithm());
                        }
                        else {
                            encodeTokenForSigning(privateKeys.keySet().iterator().next());
                        }
                    } catch (JWTException e) {
                        throw new SuiteTokenException("Failed to serialize token for signing.", e);
                    }
                    signature = asymmSig();
                }
                else {
                    throw new SuiteTokenException("No asymmetric signature key found.");
                }
                break;
            default:
                signature = new byte[0];
        }

        try {
            // applySignature receives the raw signature bytes and produces the string returned to
            // the caller.
            return applySignature(signature);
        } catch (JWTException e) {
            throw new SuiteTokenException(e.getMessage());
        }
    }

    @Nullable
    public Boolean isRevoked() {
        // Three-valued result: null means unknown (no URL configured, a non-200 status, a blank
        // body or a failure), otherwise the parsed body.
        Boolean revoked = null;

        if (StringUtils.isBlank(SuiteTokenConfiguration.getRevokeCheckUrl())) {
            log.warn("SuiteToken revocation check failed. The SuiteTokenConfiguration.getRevokeCheckUrl was not set.");
            return revoked;
        }

        HttpResponse response = null;
        try {
            // The token itself is the credential, sent in an HZN Authorization header; a
            // JWTException from asString is caught below.
            HttpUriRequest httpMethod = RequestBuilder
                    .get(prepareUrlIfAllSslCertsAreTrusted(SuiteTokenConfiguration.getRevokeCheckUrl()))
                    .addHeader("Authorization", "HZN " + asString())
                    .build();

            response = httpClient.execute(httpMethod);
            if (response.getStatusLine().getStatusCode() == 200) {
                String responseBody = EntityUtils.toString(response.getEntity(), SuiteTokenConfiguration.utf8Charset);
                if (StringUtils.isBlank(responseBody)) {
                    log.info("SuiteToken revocation check response was blank, the service didn't recognize the SuiteToken.");
                } else {
                    // Boolean.parseBoolean yields true only for the text true in any letter case,
                    // so any other non-blank body, such as yes or 1, counts as not revoked.
                    revoked = Boolean.parseBoolean(responseBody);
                }
            }
        } catch (JWTException e) {
            log.error("Cannot check revocation because suite token did not decode properly " +
                      "- signed content or signature was null.");
        } catch (IOException e) {
            log.error("Not able to check suite token revocation with the url :  " +
                      SuiteTokenConfiguration.getRevokeCheckUrl(), e);
        }finally {
            // Consuming the entity returns the connection to the pool; without this, each call
            // could hold one of the 100 pooled connections.
            if ( null != response && response.getEntity() != null ) {
                EntityUtils.consumeQuietly(response.getEntity());
            }
        }

        return revoked;
    }


    /**
     * Validate suite token for use as a service token. Revocation is checked with an additional HTTP call.
     *
     * @return validation result
     */
    public boolean isValid() {
        return isValid(true);
    }

    /**
     * Validate a suite token for use as a service token.
     *
     * @param checkRevoked if true an additional HTTP call will check if the token is revoked
     * @return validation result
     */
    public boolean isValid(boolean checkRevoked) {
        // An unknown revocation result (null) counts as not revoked, so an unreachable service
        // does not by itself fail validation; the expiry and signature checks still apply.
        boolean revoked = checkRevoked ? Boolean.TRUE.equals(isRevoked()) : false;
        return !revoked && !isExpired() && validateSignature();
    }

    /**
     * Validate suite token against the specified TTLs. If either TTL value is null, that time claim will be ignored.
     *
     * @param issuedTtl max age based on issued claim
     * @param authTimeTtl max age based on authTime claim
     * @param checkRevoked if true an additional HTTP call will check if the token is revoked
     * @return true if the suite token is within the specified TTLs
     */
    public boolean isValid(@Nullable Long issuedTtl, @Nullable Long authTimeTtl, boolean checkRevoked) {
        if (null != issuedTtl) {
            // Both TTL checks use the clock of currentTime(): with issued 1000, issuedTtl 500 and
            // a current time of 1600, 1600 > 1500 rejects the token, while at exactly 1500 it
            // still passes.
            if (currentTime() > getIssued() + issuedTtl) {
                return false;
            }
        }
        if (null != authTimeTtl) {
            if (currentTime() > getAuthTime() + authTimeTtl) {
                return false;
            }
        }
        return isValid(checkRevoked);
    }

    /**
     * Validate the signature on the suite token by calculating the signature and comparing it
     * to the signature value in the object.
     *
     * N.B. Unlike {@link #isValid(boolean)}, this method does NOT trigger a REST call to
     * determine whether the token has been revoked.  If you wish to get that result too,
     * you should use {@link #isValid(boolean)} with checkRevoked=true.
     *
     * @return true if the signature can be verified
     */
    public boolean isValidSignature() {
        return validateSignature();
    }

    /**
     * Scopes are separated by single spaces and matched exactly, so for scope "user admin",
     * hasScope("admin") is true and hasScope("adm") is false.
     */
    public boolean hasScope(String scope) {
        String tokenScope = getScope();
        if (tokenScope == null) {
            return false;
        }
        List<String> scopeList = Arrays.asList(tokenScope.split(" "));

        return scopeList.contains(scope);
    }

    @Nullable
    public UUID getTokenId() {
        // setTokenId stores jti as the UUID's string form, and each call here parses it back into
        // a new UUID.
        return UUID.fromString(claims.getJti());
    }

    /**
     * Since we don't allow setting the token id to blank,
     * we clear signature on this one. (If we allowed them to set it to blank,
     * we'd have to check if the value is actually changed, and if so,
     * clear signature or resign.)
     *
     * @param tokenId
     */
    public void setTokenId(@Nonnull UUID tokenId) {
        Preconditions.checkNotNull(tokenId);
        claims.setJti(tokenId.toString());
        clearSignature();
    }

    @Nullable
    public String getUserId() {
        return claims.getUser_id();
    }

    /**
     * Sets userId, clears signature.
     *
     * @param userId
     */
    public void setUserId(@Nullable String userId) {
        claims.setUser_id(userId);
        clearSignature();
    }

    @Nullable
    public String getUserName() {
        // Splits the principal at its last @: for alice@corp@tenant1 the user name is alice@corp
        // and the tenant is tenant1; without any @, the whole principal is returned here.
        return StringUtils.substringBeforeLast(claims.getPrn(), "@");
    }

    /**
     * Sets userName (part of prn), clears signature.
     * If tenant isn't set, it's null at this time.
     *
     * @param userName
     */
    public void setUserName(@Nonnull String userName) {
        Preconditions.checkNotNull(userName);

        // Rebuilds the principal from the new user name and the tenant parsed from the current
        // principal, skipping the separator checks of setPrincipal(String).
        clearSignature();
        setPrincipal(getTenantId(), userName);
    }

    @Nullable
    public String getTenantId() {
        // Returns the text after the last @, an empty string when the principal has no @, and null
        // when the principal is null.
        return StringUtils.substringAfterLast(claims.getPrn(), "@");
    }

    /**
     * Sets tenantId (part of prn), clears signature.
     * If user isn't set, it's null at this time.
     *
     * @param tenantId
     */
    public void setTenantId(@Nonnull String tenantId) {
        Preconditions.checkNotNull(tenantId);

        clearSignature();
        setPrincipal(tenantId, getUserName());
    }

    @Nullable
    public String getPrincipal() {
        return claims.getPrn();
    }

    /**
     * Compound method for setting userName and tenantId, faster than calling them separately and avoids
     * problem of having blank userName or tenantId at any time.  Clears signature.
     *
     */
    public void setPrincipal(@Nonnull String principal) throws SuiteTokenFormatException {

        Preconditions.checkNotNull(principal);
        // The last separator must be neither the first nor the final character, so both the user
        // and the tenant parts are non-empty; a violation throws IllegalArgumentException, not
        // SuiteTokenFormatException.
        Preconditions.checkArgument(StringUtils.lastIndexOf(principal, SuiteTokenConfiguration.getPrnSep()) > 0);
        Preconditions.checkArgument(
                StringUtils.lastIndexOf(principal, SuiteTokenConfiguration.getPrnSep()) < (principal.length() - 1));

        clearSignature();
        claims.setPrn(principal);
    }

    public String getPrincipalType() {
        return claims.getPrnType();
    }

    public void setPrincipalType(@Nullable String principalType) {
        // Unlike the other claim setters, setPrincipalType and setDomain leave the signature in
        // place.
        claims.setPrnType(principalType);
    }

    @Nullable
    public String getDomain() {
        return claims.getDomain();
    }

    public void setDomain(@Nullable String domain) {
        claims.setDomain(domain);
    }

    public String getEmail() {
        return claims.getEml();
    }

    public void setEmail(String email) {
        claims.setEml(email);
        clearSignature();
    }

    public String getAudience() {
        return claims.getAud();
    }

    public void setAudience(String audience) {
        claims.setAud(audience);
        clearSignature();
    }

    public String getIssuer() {
        return claims.getIss();
    }

    public void setIssuer(String issuer) {
        claims.setIss(issuer);
        clearSignature();
    }

    public long getAuthTime() {
        return claims.getAuth_time();
    }

    public void setAuthTime(long authTime) {
        claims.setAuth_time(authTime);
        clearSignature();
    }

    @Nullable
    public String getAuthContext() {
        return claims.getCtx();
    }

    public void setAuthContext(@Nullable String authContext) {
        claims.setCtx(authContext);
        clearSignature();
    }

    @Nullable
    public String getScope() {
        return claims.getScp();
    }

    public void setScope(@Nonnull String scope) {
        Preconditions.checkNotNull(scope);
        claims.setScp(scope);
        clearSignature();
    }

    @Nullable
    public String getClientId() { return claims.getCid(); }

    public void setClientId(@Nullable String clientId) {
        claims.setCid(clientId);
        clearSignature();
    }

    @Nullable
    public String getDeviceId() {
        return claims.getDid();
    }

    public void setDeviceId(@Nullable String deviceId) {
        claims.setDid(deviceId);
        clearSignature();
    }

    @Nullable
    public String getWorkspaceId() {
        return claims.getWid();
    }

    public void setWorkspaceId(@Nullable String workspaceId) {
        claims.setWid(workspaceId);
        clearSignature();
    }

    @Nullable
    public String getIdpId() {
        return claims.getIdp();
    }

    public void setIdpId(@Nonnull String idpId) {
        Preconditions.checkNotNull(idpId);
        claims.setIdp(idpId);
        clearSignature();
    }

    /*
    ********************************************************
    *
    * STATIC METHODS
    *
    *********************************************************
     */

    public static boolean isInitialized() {

        boolean rc = false;

        // Initialized means the flag is set and the recorded source equals the currently
        // configured one: the public key URL in verify-only mode, the keystore file otherwise.
        if ( initialized && (initializedKeyStoreSource != null) ){
            if ( validateOnly ){
                rc = StringUtils.equals(initializedKeyStoreSource, SuiteTokenConfiguration.getPublicKeyUrl());
            }
            else {
                rc = StringUtils.equals(initializedKeyStoreSource, SuiteTokenConfiguration.getKeyStoreFile());
            }
        }

        return rc;
    }

    /**
     * Initialize this node's keystore explicitly, either from the configured public key URL or from the
     * configured keystore file.
     *
     * @param force if true, reinitalize and overwrite even if already initialized
     */
    static void initializeKeyStore(boolean force) {
        // The fast path runs without the lock and is repeated under the class lock below, so
        // concurrent callers initialize only once; force skips both checks.
        if ( !force && isInitialized() ){
            return;
        }

        synchronized (SuiteToken.class) {

            boolean newInitializedValue = false;
            log.info("Initializing keyStore for SuiteToken.");

            if ( !force && isInitialized() ){
                log.info("Suite token already initialized.");
                return;
            }

            // All maps, symmetric and tenant keys included, are emptied before loading, so keys
            // from the previous source are dropped before the new source is read.
            clearKeysInternal(false);
            SecurityProviderHelper.initializeSecurityProvider();

            // A configured public key URL takes precedence over the keystore file: the node then
            // holds one public key fetched without a tenant, and has no key to sign with.
            if (StringUtils.isNotBlank(SuiteTokenConfiguration.getPublicKeyUrl())) {

                validateOnly = true;
                // A null JWK, a key that cannot be built, or an unknown algorithm each leave
                // newInitializedValue false, so initialized stays false and the next key access
                // retries the whole initialization.
                JWK publicKeyJwk = loadTenantPublicKey(SuiteTokenConfiguration.getPublicKeyUrl(), null);
                if (publicKeyJwk != null) {
                    PublicKey publicKey = null;
                    try {
                        publicKey = createPublicKeyFromJwk(publicKeyJwk);
                    } catch (SuiteTokenException e) {
                        log.error(e);
                    }
                    if (publicKey != null) {
                        JWSAlgorithm alg = null;
                        try {
                            // Normalizes the JWK algorithm, turning RSA into RS256 for example, so
                            // the key is stored under the same JWSAlgorithm that token headers
                            // carry.
                            alg = fixJwsAlg(publicKeyJwk.getAlg());
                        } catch (SuiteTokenException e) {
                            log.error(e);
                        }
                        if (alg != null) {
                            publicKeys.put(alg, publicKey);
                            initializedKeyStoreSource = SuiteTokenConfiguration.getPublicKeyUrl();
                            newInitializedValue = true;
                        }
                    }
                } else {
                    log.error("Initialization failed: Could not obtain public key from configured URL: " + SuiteTokenConfiguration.getPublicKeyUrl());
                }

            } else {
                if (StringUtils.isNotBlank(SuiteTokenConfiguration.getKeyStoreFile())) {

                    try {
                        String keyStoreFile = SuiteTokenConfiguration.getKeyStoreFile();
                        // loadKeystoreInternal also generates a key pair (RSA or EC, per
                        // defaultAsymmetricAlg) and an HMAC key when they are missing, and saves
                        // them unless the keystore is in memory, so a first start with a missing
                        // file creates it.
                        if (loadKeystoreInternal(keyStoreFile, SuiteTokenConfiguration.getKeyStorePwd())) {
                            initializedKeyStoreSource = keyStoreFile;
                            newInitializedValue = true;
                        } else {
                            log.error("Initialization failed: Could not load keys from configured keyStoreFile");
                        }
                    } catch (SuiteTokenException e) {
                        log.error("Initialization failed: Could not load keys from configured keyStoreFile: " + SuiteTokenConfiguration.getKeyStoreFile(), e);
                    }
                } else {
                    log.error("No keystore file or URL specified.");
                }
            }

            // Assigned once at the end, so isInitialized does not report true while this block is
            // still filling the maps.
            initialized = newInitializedValue;
            if ( initialized ) {
                log.info("Suite token has been initialized.");
            } else {
                log.info("Suite token failed to initialize.");
            }

        }
    }

    @VisibleForTesting
    static JWSAlgorithm fixJwsAlg(String alg) throws SuiteTokenException {
        try {
            // Bare key type names from a JWK map to their 256-bit JWS algorithms, ignoring case;
            // any other value must match a JWSAlgorithm constant name exactly, such as RS256, or
            // SuiteTokenException is thrown.
            if (RSA_ALG.equalsIgnoreCase(alg) ) {
                return JWSAlgorithm.RS256;
            } else if ( EC_ALG.equalsIgnoreCase(alg) ) {
                return JWSAlgorithm.ES256;
            }
            return JWSAlgorithm.valueOf(alg);
        } catch (IllegalArgumentException e) {
            throw new SuiteTokenException("Invalid JWS algorithm: " + alg);
        }
    }

    /**
     * If publicKeyJwk is null, the key is loaded from the configured public key URL.
     *
     * @param tenant
     * @param publicKeyJwk
     */
    @Nonnull
    public static TenantPublicKey addOrUpdateTenantPublicKey(@Nonnull String tenant, @Nullable JWK publicKeyJwk) throws SuiteTokenException {
        TenantPublicKey currentKey;
        initializeKeyStore(false);

        // Tenant keys are kept only in URL mode; with a keystore file this throws before any
        // fetch.
        if (StringUtils.isBlank(SuiteTokenConfiguration.getPublicKeyUrl())) {
            throw new SuiteTokenException("Cannot add or update tenant public key when publicKeyUrl is not configured");
        }

        synchronized (SuiteToken.class) {
            // A supplied JWK is used as given; only a null one triggers a download for this
            // tenant.
            if ( publicKeyJwk == null ){
                publicKeyJwk = loadTenantPublicKey(SuiteTokenConfiguration.getPublicKeyUrl(), tenant);
                if (publicKeyJwk == null ) {
                    throw new SuiteTokenException("Couldn't get public key from publicKeyUrl for : " + tenant);
                }
            }

            long publicKeyId;
            try{
                // The kid must be a base-10 long, so "1500" becomes 1500; a missing or non-numeric
                // kid raises NumberFormatException, which is turned into SuiteTokenException.
                publicKeyId = Long.parseLong(publicKeyJwk.getKid(), 10);
            } catch (NumberFormatException e) {
                throw new SuiteTokenException("Tenant public key had invalid key id value: " + publicKeyJwk.getKid());
            }

            currentKey = tenantPublicKeys.get(tenant);
            // The cached entry is kept only when both the kid and the normalized algorithm match,
            // so a new kid or an algorithm switch replaces it; when the JWK was null, the download
            // happens even if the result turns out to be cached.
            if (currentKey != null && currentKey.kid == publicKeyId &&
                    currentKey.alg.equals(fixJwsAlg(publicKeyJwk.getAlg()))) {
                 log.debug("Tenant public key already cached: " + tenant + " (" + publicKeyId + ")");
                 return currentKey;
            }

            // TenantPublicKey normalizes the JWK algorithm again, so later comparisons work on
            // JWSAlgorithm values.
            currentKey = new TenantPublicKey(createPublicKeyFromJwk(publicKeyJwk), publicKeyJwk.getAlg(), publicKeyId);
            tenantPublicKeys.put(tenant, currentKey);
        }
        return currentKey;
    }


    /**
     * Load the Suite Token keystore and generate a new key of the specified type in it.
     *
     * @param type key type
     * @param hashBits hash size in bits
     * @param keyBits if new key is generated, size (bits) of the key created
     * @return true for success
     * @throws SuiteTokenException
     */
    public static boolean generateKey(KeyType type, Integer hashBits, Integer keyBits)
            throws SuiteTokenException {
        // Refused in verify-only mode; validateOnly reflects the last initialization and starts
        // false, so before any initialization this check passes.
        Preconditions.checkState(!validateOnly, "Cannot generate Suite Token key when a public key URL is configured.");

        String keyStoreFile = SuiteTokenConfiguration.getKeyStoreFile();
        String keyStorePwd = SuiteTokenConfiguration.getKeyStorePwd();

        /* Initialize the keystore from file, or if it doesn't exist, create a new default one. */
        KeyStore keyStore = loadKeystoreFile(keyStoreFile, keyStorePwd);
        boolean rc = false;
        // The existing entries are loaded into the maps first; then the new key is added, written
        // out and loaded again. loadKeystore returns true unless it throws, so rc depends on the
        // generation step.
        if (loadKeystore(keyStore, keyStorePwd)) {
            rc = generateKey(keyStoreFile, keyStorePwd, keyStore, type, hashBits, keyBits);
        }
        return rc;
    }

    /**
     * Generates a new suite token key, stores it in the keystore and reloads the keys.
     *
     * @param type key type
     * @param hashBits hash size in bits
     * @param bits size (bits) of the key created
     * @return true for success
     * @throws SuiteTokenException
     */
    private static boolean generateKey(String keystoreFile, @Nonnull String keyStorePwd, KeyStore keyStore,
            KeyType type, Integer hashBits, Integer bits)
            throws SuiteTokenException {

        Preconditions.checkState(!validateOnly, "Cannot generate Suite Token key when a public key URL is configured.");
        Preconditions.checkNotNull(keyStorePwd);

        // Generated aliases are the configured base, a comma, and the JWS algorithm looked up from
        // the new key; loadKeystore accepts any alias that starts with the base.
        String keyAlias = SuiteTokenConfiguration.getKeyAliasBase() + ",";

        // An in-memory keystore needs no file; otherwise a blank path fails before any key is
        // made.
        if (StringUtils.isBlank(keystoreFile) && !SuiteTokenConfiguration.isInMemKeyStore()) {
            throw new SuiteTokenException("No suite token file specified for key generation.");
        }

        /* Assuming we will create a new keyStoreFile if empty. */
        boolean setPermissions = true;
        try {
            // Permissions are tightened only when the keystore held no entries, which is the case
            // when its file is being created; if the size cannot be read, setPermissions stays
            // true.
            if (keyStore.size() > 0) {
                setPermissions = false;
            }
        } catch (KeyStoreException e) {
            log.error("Failed to determine keystore size.", e);
        }

        if (type == KeyType.SYMMETRIC) {
            // With bits 256 this fills 32 bytes from the shared SecureRandom; a bits value that is
            // not a multiple of 8 is rounded down by integer division.
            byte[] aeskey = new byte[bits / 8];
            srand.nextBytes(aeskey);

            // With hashBits 256 the key algorithm is HmacSHA256, which JWSHeader.lookupAlg turns
            // into the alias suffix.
            String keyAlg = StringUtils.replace(AES_ALG, "_HASH_BITS_", hashBits.toString());

            SecretKey secret = new SecretKeySpec(aeskey, keyAlg);
            try {
                keyAlias += JWSHeader.lookupAlg(secret.getAlgorithm());
                // A secret key entry carries no certificate chain, hence the null.
                keyStore.setKeyEntry(keyAlias, secret, keyStorePwd.toCharArray(), null);
            } catch (KeyStoreException e) {
                throw new SuiteTokenException(e);
            }
        } else {
            try {
                KeyPairGenerator keyGen;
                String keyAlg;
                // defaultAsymmetricAlg picks the generator: EC always uses the P-256 curve and
                // ignores bits, while RSA uses bits as the modulus size.
                switch (defaultAsymmetricAlg) {
                    case EC_ALG: {
                        ECGenParameterSpec ecSpec = new ECGenParameterSpec(EC_CURVE);

                        keyAlg = StringUtils.replace(EC_SIG_ALG, "_HASH_BITS_", hashBits.toString());
                        keyGen = KeyPairGenerator.getInstance(EC_ALG, provider);
                        keyGen.initialize(ecSpec, srand);
                        break;
                    }
                    case RSA_ALG:
                        keyAlg = StringUtils.replace(RSA_SIG_ALG, "_HASH_BITS_", hashBits.toString());
                        keyGen = KeyPairGenerator.getInstance(RSA_ALG, provider);
                        keyGen.initialize(bits, srand);
                        break;
                    default:
                        throw new SuiteTokenException("Unknown asymmetric algorithm specified: " + defaultAsymmetricAlg);
                }

                KeyPair pair = keyGen.generateKeyPair();
                Certificate[] certs = new Certificate[1];

                // The certificate is self-signed with the new private key using the templated
                // signature algorithm, for example SHA256withRSA.
                ContentSigner sigGen = new JcaContentSignerBuilder(keyAlg).setProvider(provider).build(pair.getPrivate());
                Date startDate = new Date(System.currentTimeMillis() - millisInADay); // yesterday
                // loadKeystore skips key entries whose certificate is outside this window, so once
                // it ends the pair stops loading; with no private key left, loadKeystoreInternal
                // then generates a new pair.
                Date endDate = new Date(System.currentTimeMillis() + millisInAYear * 25); // 25 years from now

                SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded());

                X500Name subj = new X500Name("CN=" + SIGNING_CERT_COMMON_NAME);
                // Subject and issuer are the same name and the serial is always 1, so every
                // generated certificate has an identical issuer and serial.
                X509v3CertificateBuilder v3CertGen = new X509v3CertificateBuilder(subj, BigInteger.ONE, startDate, endDate,
                        subj, subjectPublicKeyInfo);

                X509CertificateHolder certHolder = v3CertGen.build(sigGen);
                X509Certificate cert = new JcaX509CertificateConverter().getCertificate(certHolder);

                CertificateFactory cf = CertificateFactory.getInstance("X.509", provider);
                // Re-parses the encoded certificate with the provider's X.509 factory, and stores
                // the result as the single-element chain.
                certs[0] = cf.generateCertificate(new ByteArrayInputStream(cert.getEncoded()));

                // The alias suffix comes from the certificate's upper-cased signature algorithm
                // name, the same lookup that loadKeystore uses, so both agree on the key's
                // JWSAlgorithm.
                keyAlias += JWSHeader.lookupAlg(cert.getSigAlgName().toUpperCase());
                keyStore.setKeyEntry(keyAlias, pair.getPrivate(), keyStorePwd.toCharArray(), certs);

            } catch (NoSuchAlgorithmException | KeyStoreException | CertificateException
                    | InvalidAlgorithmParameterException | OperatorCreationException e) {
                throw new SuiteTokenException(e);
            }
        }

        // In-memory keystores are never written; otherwise the whole keystore, old and new entries
        // alike, is rewritten to the file.
        if (!SuiteTokenConfiguration.isInMemKeyStore()) {
            try {
                try (OutputStream keyStoreOutputStream = new FileOutputStream(keystoreFile)) {
                    keyStore.store(keyStoreOutputStream, keyStorePwd.toCharArray());
                }

                // Owner read and write only; set after the file is written, and skipped on Windows
                // deployments.
                if (setPermissions && !Const.isWindowsDeployment) {
                    Set<PosixFilePermission> perms = new HashSet<>();
                    perms.add(PosixFilePermission.OWNER_READ);
                    perms.add(PosixFilePermission.OWNER_WRITE);
                    Files.setPosixFilePermissions(Paths.get(keystoreFile), perms);
                }

            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                throw new SuiteTokenException(e);
            }
        }

        // Reloads every matching alias into the maps, so the new key is usable at once; existing
        // entries are put again under the same algorithms.
        return loadKeystore(keyStore, keyStorePwd);
    }

    private static KeySpec createRsaKeyspec(JWK publicKeyJwk) {
        // BigInteger's constructor parses the modulus and the public exponent from the JWK fields.
        return new RSAPublicKeySpec(new BigInteger(publicKeyJwk.getMod()), new BigInteger(publicKeyJwk.getExp()));
    }

    private static KeySpec createEcKeyspec(JWK publicKeyJwk) {
        // The point coordinates become BigIntegers, and the curve parameters come from the JWK's
        // crv name through the Bouncy Castle named-curve table, converted to JCA types.
        ECPoint ecPoint = new ECPoint(new BigInteger(publicKeyJwk.getX()), new BigInteger(publicKeyJwk.getY()));
        ECNamedCurveParameterSpec ecSpec = ECNamedCurveTable.getParameterSpec(publicKeyJwk.getCrv());
        EllipticCurve curve = EC5Util.convertCurve(ecSpec.getCurve(), ecSpec.getSeed());
        ECParameterSpec spec = EC5Util.convertSpec(curve, ecSpec);
        return new ECPublicKeySpec(ecPoint, spec);
    }

    /**
     * Create a public key from a JWK object.
     *
     * @param publicKeyJwk
     * @return the public key
     * @throws SuiteTokenException
     */
    @Nonnull
    private static PublicKey createPublicKeyFromJwk(JWK publicKeyJwk) throws SuiteTokenException {
        KeySpec keySpec;

        // The JWK alg is matched against RSA and EC ignoring case and then passed unchanged to
        // KeyFactory; any other value, JWS names such as RS256 included, is rejected.
        if (StringUtils.equalsIgnoreCase(RSA_ALG, publicKeyJwk.getAlg())) {
            keySpec = createRsaKeyspec(publicKeyJwk);
        } else if (StringUtils.equalsIgnoreCase(EC_ALG, publicKeyJwk.getAlg())) {
            keySpec = createEcKeyspec(publicKeyJwk);
        } else {
            throw new SuiteTokenException("Unsupported algorithm in JWK: " + publicKeyJwk.getAlg());
        }

        try {
            KeyFactory rsaFactory = KeyFactory.getInstance(publicKeyJwk.getAlg(), provider);
            return rsaFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new SuiteTokenException("Could not parse suite token public key from JWK: bad algorithm " + publicKeyJwk.getAlg(), e);
        } catch (InvalidKeySpecException e) {
            throw new SuiteTokenException("Could not parse suite token public key from JWK: bad key spec.", e);
        }
    }

    /**
     * Verify the signature on content specified LOCALLY by argument.
     *
     * @param content the string to be checked
     * @param sigBytes the signature being verified
     * @param cipherAlg the cipher used
     * @param pubKey the public key to use for the check
     * @return true for success
     */
    private boolean verifySignature(String content, byte[] sigBytes, String cipherAlg, PublicKey pubKey) {
        // Returns false instead of throwing on an unknown algorithm, an unsuitable key or a
        // malformed signature; the content is encoded with SuiteTokenConfiguration.utf8Charset, as
        // asymmSig does when signing.
        boolean verified = false;

        try {
            Signature signer = Signature.getInstance(cipherAlg, provider);
            signer.initVerify(pubKey);
            signer.update(content.getBytes(SuiteTokenConfiguration.utf8Charset));
            verified = signer.verify(sigBytes);
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            log.info("verifySignature (pubkey) failed : ", e);
        }

        return verified;
    }


    /**
     * Verify the signature on this token by OBJECT METHOD, checking the
     * signedContent and signature fields.  If we are operating in public
     * key mode, the token's tenant is used to pick the public key.
     *
     * @return true for success
     */
    private boolean validateSignature() {

        initializeKeyStore(false);
        boolean verified = false;

        // requires signature and jwsHeader
        if (null != jwsHeader && StringUtils.isNotBlank(signature)) {
            // Needs a header and a non-blank signature; the stored signature is Base64 text, and
            // commons-codec decodeBase64 accepts both the standard and the URL-safe alphabets.
            byte[] sigBytes = Base64.decodeBase64(signature.getBytes(SuiteTokenConfiguration.utf8Charset));

            if (jwsHeader.isHmac()) {
                synchronized (SuiteToken.class) {
                    if (symmetricKeys.containsKey(jwsHeader.getAlg())) {
                        try {
                            // HMAC is verified by recomputing it over signedContent and comparing
                            // in constant time, under the class lock that initializeKeyStore also
                            // holds while clearing and reloading keys.
                            if (org.bouncycastle.util.Arrays.constantTimeAreEqual(HmacSig(), sigBytes)) {
                                verified = true;
                            }
                        } catch (SuiteTokenException e) {
                            log.info("validateSignature (hmac) failed : ", e);
                        }
                    }
                }
            } else {
                // In URL mode the key is chosen by the token's own tenant claim; in keystore mode
                // it is chosen by the header algorithm alone, and the tenant is ignored.
                if ( StringUtils.isNotBlank(SuiteTokenConfiguration.getPublicKeyUrl()) ) {
                    verified = validateTenantSignature(getTenantId(), sigBytes);
                } else {
                    PublicKey publicKey;
                    synchronized (SuiteToken.class) {
                        // Only the map read happens under the class lock; the verification itself
                        // runs outside it.
                        publicKey = publicKeys.get(jwsHeader.getAlg());
                    }
                    if (publicKey != null) {
                        verified = verifySignature(signedContent, sigBytes, jwsHeader.getCipherAlg(), publicKey);
                    }
                }
            }
        }

        return verified;
    }

    /**
     * Uses the cached tenant key, or fetches one when none is cached or its algorithm differs from
     * the header's; fresh marks a key just fetched so that it is not fetched twice.
     */
    private boolean validateTenantSignature(String tenant, byte[] sigBytes) {
        boolean fresh = false;
        TenantPublicKey tenantPublicKey;
        synchronized (SuiteToken.class) {
            tenantPublicKey = tenantPublicKeys.get(tenant);
        }

        /* Detect algorithm changes */
        if ( (tenantPublicKey == null)  || !tenantPublicKey.alg.equals(jwsHeader.getAlg()) ) {
            try {
                tenantPublicKey = addOrUpdateTenantPublicKey(tenant, null);
                fresh = true;
            } catch (SuiteTokenException e) {
                log.info("Couldn't get tenant public key for this token");
                log.debug(e);
                return false;
            }
        }

        // A key from the fetch above is never null here, since addOrUpdateTenantPublicKey throws
        // instead of returning null.
        boolean verified = verifySignature(signedContent, sigBytes, jwsHeader.getCipherAlg(),
                tenantPublicKey.publicKey);

        /* If the cached public key fails and the token was not issued before the key id, refresh. */
        if ( !verified && !fresh ) {
            long publicKeyId = tenantPublicKey.kid;

            // Refetches only when the cached key failed and the token's issued value is at least
            // the cached kid: with kid 1500, an issued value of 1400 skips the fetch and 1600
            // fetches again.
            if ( getIssued() >= publicKeyId ) {
                try {
                    tenantPublicKey = addOrUpdateTenantPublicKey(tenant, null);
                } catch (SuiteTokenException e) {
                    log.error("Couldn't update tenant public key for this token", e);
                    return false;
                }
                /* If we pick up a revised key, try to verify with that */
                if ( publicKeyId != tenantPublicKey.kid ) {
                    // Retries only when the download brought a different kid; the same kid means
                    // the cached key was current and the signature does not match.
                    verified = verifySignature(signedContent, sigBytes, jwsHeader.getCipherAlg(), tenantPublicKey.publicKey);
                }
            }
        }

        return verified;
    }

    /**
     * Attempts to load the given keystore file, or creates an empty keystore
     * if the file isn't found.
     *
     * @param keyStoreFile the filename to load
     * @param keyStorePwd  the keystore password
     */
    @Nonnull
    private static KeyStore loadKeystoreFile(@Nonnull String keyStoreFile,
                                             @Nonnull String keyStorePwd) throws SuiteTokenException {

        Preconditions.checkNotNull(keyStoreFile);
        Preconditions.checkNotNull(keyStorePwd);

        try {
            boolean loaded = false;
            KeyStore keyStore = KeyStore.getInstance(SuiteTokenConfiguration.getKeyStoreType(), provider);

            // A missing file is logged and replaced by an empty keystore; a wrong password or a
            // corrupt file makes load throw IOException, which becomes SuiteTokenException.
            try (FileInputStream keyStoreFIS = new FileInputStream(keyStoreFile)) {
                keyStore.load(keyStoreFIS, keyStorePwd.toCharArray());
                loaded = true;
            } catch (FileNotFoundException e) {
                log.warn("Keystore " + keyStoreFile + " not found ", e);
            }

            if ( !loaded ) {
                keyStore.load(null, keyStorePwd.toCharArray());
            }
            return keyStore;
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
            throw new SuiteTokenException(e);
        } catch (IOException e) {
            log.error("Unable to load Keystore", e);
            throw new SuiteTokenException(e);
        }
    }

    /**
     * Loads the keys from the given keystore file, generating an asymmetric
     * or symmetric key if none is found.
     *
     * @param keyStoreFile the filename to load
     * @param keyStorePwd the keystore password
     * @return true for success
     * @throws SuiteTokenException
     */
    private static boolean loadKeystoreInternal(String keyStoreFile, String keyStorePwd)
            throws SuiteTokenException {

        boolean rc;

        // A null path means nothing to load; initializeKeyStore only passes paths it has already
        // checked for blank.
        if ( keyStoreFile == null ){
            return false;
        }

        KeyStore keyStore = loadKeystoreFile(keyStoreFile, keyStorePwd);
        rc = loadKeystore(keyStore, keyStorePwd);

        // Fills gaps separately: a file holding only an HMAC key gains a key pair, one holding
        // only a pair gains an HMAC key, and an empty file gains both, with each generation saving
        // the keystore.
        if ( rc && privateKeys.isEmpty()) {
            rc &= generateKey(keyStoreFile, keyStorePwd, keyStore, KeyType.ASYMMETRIC, HASH_BIT_SIZE, ASYMMETRIC_KEY_SIZE);
        }
        if ( rc && symmetricKeys.isEmpty()) {
            rc &= generateKey(keyStoreFile, keyStorePwd, keyStore, KeyType.SYMMETRIC, HASH_BIT_SIZE, SYMMETRIC_KEY_SIZE);
        }

        return rc;
    }

    /**
     * Load all certificate and key aliases from this keystore into symmetricKeys, privateKeys, and publicKeys.
     *
     * @param keyStore the keystore
     * @param keyStorePwd the keystore password
     * @return true for success
     * @throws SuiteTokenException
     */
    private static boolean loadKeystore(KeyStore keyStore, String keyStorePwd) throws SuiteTokenException {

        try {

            // Walks every alias but uses only those starting with the configured alias base; other
            // entries in the same keystore are ignored.
            Enumeration<String> aliases = keyStore.aliases();

            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();

                if (StringUtils.startsWith(alias, SuiteTokenConfiguration.getKeyAliasBase())) {

                    // A key entry yields either a private key plus its certificate's public key,
                    // or a secret key; a certificate-only entry adds just a public key for
                    // verification.
                    if (keyStore.isKeyEntry(alias)) {
                        try {
                            Key key = keyStore.getKey(alias, keyStorePwd.toCharArray());

                            if (key instanceof PrivateKey) {
                                Certificate cert = keyStore.getCertificate(alias);

                                if (cert != null && cert instanceof X509Certificate) {
                                    X509Certificate x509 = (X509Certificate) cert;

                                    try {
                                        // An expired or not-yet-valid certificate causes the whole
                                        // pair to be skipped with an info log, so it is used
                                        // neither for signing nor for verification.
                                        x509.checkValidity();
                                        // The JWS algorithm comes from the certificate's signature
                                        // algorithm, not from the key; when lookupAlg returns
                                        // null, the key is logged and dropped.
                                        String sigAlg = ((X509Certificate) cert).getSigAlgName().toUpperCase();
                                        JWSAlgorithm jwsAlg = JWSHeader.lookupAlg(sigAlg);

                                        if (null != jwsAlg) {
                                            privateKeys.put(jwsAlg, (PrivateKey) key);
                                            publicKeys.put(jwsAlg, cert.getPublicKey());
                                        } else {
                                            log.error("Signature algorithm not supported: " + sigAlg);
                                        }
                                    } catch (CertificateExpiredException | CertificateNotYetValidException e) {
                                        log.info("Not loading alias: " + alias + " : " + e.getMessage());
                                    }
                                }
                            } else if (key instanceof SecretKey) {
                                // Secret keys are mapped by their own algorithm name, such as
                                // HmacSHA256 from generateKey.
                                JWSAlgorithm jwsAlg = JWSHeader.lookupAlg(key.getAlgorithm());

                                if (null != jwsAlg) {
                                    symmetricKeys.put(jwsAlg, (SecretKey) key);
                                } else {
                                    log.error("Signature algorithm not supported: " + key.getAlgorithm());
                                }
                            }

                        } catch (UnrecoverableKeyException | NoSuchAlgorithmException e) {
                            log.error("Invalid key for alias " + alias, e);

                        }
                    } else {
                        // Certificate-only entries get no checkValidity call, so they are added
                        // even when expired.
                        Certificate cert = keyStore.getCertificate(alias);

                        if ( cert != null && cert instanceof X509Certificate ) {

                            String sigAlg = ((X509Certificate) cert).getSigAlgName().toUpperCase();
                            JWSAlgorithm jwsAlg = JWSHeader.lookupAlg(sigAlg);

                            if (null != jwsAlg) {
                                publicKeys.put(jwsAlg, cert.getPublicKey());
                            } else {
                                log.error("Signature algorithm not supported: " + sigAlg);
                            }
                        }
                    }
                }
            }

            // Problems with a single alias are logged and skipped, so true is returned even when
            // nothing was loaded; only a KeyStoreException throws.
            return true;

        } catch (KeyStoreException e) {
            log.error("loadKeystore failed with KeyStoreException", e);
            throw new SuiteTokenException(e);
        }
    }

    /**
     * Load specified tenant public key.
     *
     * @param publicKeyRestUrl
     * @param tenant
     * @return the JWK, or null if it couldn't be loaded
     */
    @VisibleForTesting
    static JWK loadTenantPublicKey(String publicKeyRestUrl, String tenant)  {
        JWK jwk = null;
        try{
            // A null tenant asks for the node's default key; a blank body or any IOException, a
            // malformed URL included, yields null instead of an exception.
            String publicKey = publicKeyUrlLoader.getPublicKey(publicKeyRestUrl, tenant);
            if ( StringUtils.isNotBlank(publicKey) ){
                jwk = jsonMapper.readValue(publicKey, JWK.class);
            }
            else {
                log.error("Received blank response getting public key for tenant.");
            }

        }catch (IOException e){
            log.error("Couldn't get suite token public key from tenant.", e);
        }

        return jwk;
    }

    @VisibleForTesting
    static void setPublicKeyUrlLoader(@Nonnull PublicKeyUrlLoader loader) {
        Preconditions.checkNotNull(loader);
        publicKeyUrlLoader = loader;
    }

    /**
     * The default loader sends a GET with Accept set to application/json through the shared
     * client; setPublicKeyUrlLoader can replace it.
     */
    @VisibleForTesting
    static class PublicKeyUrlLoader {
        /*
         * Call to REST URL to get public key of a specific tenant. Pass null param for tenant to get the default suite token public key for this machine.
         */
        @Nullable
        String getPublicKey(@Nonnull String url, @Nullable String tenant) throws IOException {
            String publicKeyString = null;

            RequestBuilder requestBuilder = RequestBuilder.get(prepareUrlIfAllSslCertsAreTrusted(url)).addHeader("Accept", "application/json");
            // attribute=publicKey is added only when the URL's query lacks that exact pair, so a
            // URL that already has it gets no duplicate; a given tenant is appended as well, as in
            // ?attribute=publicKey&tenant=acme.
            if (!URLEncodedUtils.parse(requestBuilder.getUri(), "UTF-8").contains(publicKeyQueryParam)) {
                requestBuilder.addParameter(publicKeyQueryParam);
            }
            if ( tenant != null ) {
                requestBuilder = requestBuilder.addParameter("tenant", tenant);
            }
            HttpUriRequest httpMethod = requestBuilder.build();

            HttpResponse response = null;

            try {
                response = httpClient.execute(httpMethod);
                int responseCode = response.getStatusLine().getStatusCode();
                // Only status 200 yields a body; any other code is logged and gives null.
                if ( responseCode == 200 ) {
                    publicKeyString = EntityUtils.toString(response.getEntity(), SuiteTokenConfiguration.utf8Charset);
                }
                else {
                    log.error("Received bad response code getting public key for tenant: "+ responseCode);
                }
            }
            finally {
                // Consuming releases the connection to the pool even when the status was not 200
                // or reading the body failed.
                if ( null != response && response.getEntity() != null ) {
                    EntityUtils.consumeQuietly(response.getEntity());
                }
            }
            return publicKeyString;
        }
    }

    /**
     * Sign the signable content portion of the suite token with the appropriate private key
     * and algorithm.
     *
     * @return signature as a byte array
     * @throws SuiteTokenException
     */
    @Nonnull
    private byte[] asymmSig() throws SuiteTokenException {

        try {
            // Key and cipher are taken through jwsHeader, so sign(KeyType) must call
            // encodeTokenForSigning with the chosen algorithm before calling this.
            PrivateKey pKey = privateKeys.get(jwsHeader.getAlg());
            Signature signer = Signature.getInstance(jwsHeader.getCipherAlg(), provider);
            signer.initSign(pKey);
            signer.update(signedContent.getBytes(SuiteTokenConfiguration.utf8Charset));
            byte[] sigBytes = signer.sign();

            if (null == sigBytes) {
                throw new SuiteTokenException("Sign Failed");

            }

            return sigBytes;
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            throw new SuiteTokenException(e);
        }
    }

    /**
     * Calculate the signature as a byte array for the signed content using the
     * appropriate secret key and algorithm.
     * @return signature as a byte array
     * @throws SuiteTokenException
     */
    @Nonnull
    private byte[] HmacSig() throws SuiteTokenException {
        try {
            // The secret key is looked up by the header algorithm and the MAC covers
            // signedContent; validateSignature also calls this, to recompute the MAC for its
            // comparison.
            Mac hmac = Mac.getInstance(jwsHeader.getCipherAlg(), provider);
            hmac.init(symmetricKeys.get(jwsHeader.getAlg()));
            hmac.update(signedContent.getBytes(SuiteTokenConfiguration.utf8Charset));
            final byte[] sigBytes = hmac.doFinal();

            if (null == sigBytes) {
                throw new SuiteTokenException("HMAC Failed");
            }

            return sigBytes;

        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new SuiteTokenException(e);
        }
    }

    /**
     * Resets all static key maps and the initialization state; callers hold the class lock, as
     * clearKeys and initializeKeyStore do.
     */
    private static void clearKeysInternal(boolean asymmetricOnly) {
        initialized = false;
        publicKeys.clear();
        privateKeys.clear();
        tenantPublicKeys.clear();
        validateOnly = false;
        initializedKeyStoreSource = null;

        // With asymmetricOnly the HMAC keys survive, but initialized is reset, so the next
        // initializeKeyStore clears them anyway through clearKeysInternal(false).
        if (!asymmetricOnly) {
            symmetricKeys.clear();
           }
    }

    protected static void clearKeys(boolean asymmetricOnly) {
        synchronized (SuiteToken.class) {
            clearKeysInternal(asymmetricOnly);
        }
    }

    /**
     * Joins user and tenant with the configured separator without any checks and without clearing
     * the signature; string concatenation turns a null part into the text null.
     */
    private void setPrincipal(String tenantId, String userName) {
        claims.setPrn(userName + SuiteTokenConfiguration.getPrnSep() + tenantId);
    }

    @VisibleForTesting
    static void setDefaultAsymmetricAlg(String alg) throws SuiteTokenException{
        // Accepts only the exact, case-sensitive strings RSA and EC; the value decides the type of
        // key generated later and which algorithm sign and getDefaultPublicKey prefer.
        if ( !StringUtils.equals(alg,RSA_ALG) && !StringUtils.equals(alg,EC_ALG)){
            throw new SuiteTokenException("Invalid Algorithm: "+alg);
        } else {
            defaultAsymmetricAlg = alg;
        }
    }

    static String getDefaultAsymmetricAlg() {
        return defaultAsymmetricAlg;
    }

    public JWSAlgorithm getDefaultJWSAlgorithm() {
        return getDefaultAsymmetricJWSAlgorithm();
    }

    public static JWSAlgorithm getDefaultAsymmetricJWSAlgorithm() {
        // Any value other than EC yields RS256.
        switch (defaultAsymmetricAlg) {
            case EC_ALG:
                return JWSAlgorithm.ES256;
            case RSA_ALG:
            default:
                return JWSAlgorithm.RS256;
        }
    }

    public static JWSAlgorithm getDefaultSymmetricJWSAlgorithm() {
        return JWSAlgorithm.HS256;
    }

    /**
     * A malformed URL becomes an IOException, which PublicKeyUrlLoader passes on and isRevoked
     * logs.
     */
    private static String prepareUrlIfAllSslCertsAreTrusted(String url) throws IOException {

        URI uri = null;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new IOException("URL is incorrect", e);
        }

        // When trusting all certificates is configured, the first occurrence of the HTTPS scheme
        // text in an HTTPS URL is replaced with TRUST_ALL_CERT_SCHEMA, which sends the request to
        // the accept-all socket factory; other URLs are returned unchanged.
        if (SuiteTokenConfiguration.isTrustAllSslCerts() && uri.getScheme().equals(SSLConst.HTTPS)) {
            return url.replaceFirst(SSLConst.HTTPS, TRUST_ALL_CERT_SCHEMA);
        }

        return url;
    }

    /**
     * A cached tenant key with its normalized algorithm and numeric key id;
     * validateTenantSignature compares alg with the token header and kid with the issued claim.
     */
    static class TenantPublicKey {
        PublicKey publicKey;
        JWSAlgorithm alg;
        long kid;

        public TenantPublicKey(PublicKey publicKey, String alg, long kid) throws SuiteTokenException {
            this.publicKey = publicKey;
            // Normalizing here means a JWK alg of RSA is stored as RS256 and can be compared
            // directly with jwsHeader.getAlg().
            this.alg = fixJwsAlg(alg);
            this.kid = kid;
        }
    }

}
