/*
 * Holds the settings for token signing in static fields, so every instance and every caller shares
 * one copy. Values come in through instance setters, which suits binding by Jackson, while readers
 * use the static getters without an instance. The key store password is kept only in encrypted
 * form: it is encrypted on set and decrypted on each get, using one encrypter created when the
 * class loads. getTtlForToken chooses between the user and device lifetimes based on a client ID.
 */
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;
import com.vmware.horizon.api.ConfigEncrypter;
import com.vmware.horizon.common.utils.config.ConfigEncrypterImpl;

import java.nio.charset.Charset;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

/**
 * Configuration for the token signing API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuiteTokenConfiguration {
    /**
     * Both setKeyStorePwd and getKeyStorePwd go through this one final instance, so text it
     * encrypts is decrypted by the same instance within the process.
     */
    private static final ConfigEncrypter configEncrypter = ConfigEncrypterImpl
            .getRandomKeyInstance();

    public static final String asciiEnc = "US-ASCII";
    public static final String utf8Enc = "UTF-8";
    /**
     * Both charsets are ones every Java platform must support, so Charset.forName here does not
     * fail at class load.
     */
    public static final Charset asciiCharset = Charset.forName(asciiEnc);
    public static final Charset utf8Charset = Charset.forName(utf8Enc);

    // Default token ttl: 5 min
    private static long ttl = 300;

    // Default device token ttl: 5 min
    private static long deviceTtl = 300;
    
    // The string to separate the user name and realm in the prn field of the
    // JWT
    private static String prnSep = "@";

    // Stored encrypted with a random in-memory key
    private static String keyStorePwd = null;
    private static String keyStoreFile = null;


    private static String publicKeyUrl = null;
    private static String revokeCheckUrl = null;

    private static String keyStoreType = "UBER";
    private static String keyAliasBase = "hznToken";

    private static boolean inMemKeyStore = false;

    private static boolean trustAllSslCerts = false;

    public static long getTtl() {
        return ttl;
    }

    /**
     * Writes the static field through an instance method, so any instance changes the lifetime for
     * all callers; the value is in seconds, since 300 is the five-minute default.
     */
    public void setTtl(long ttl) {
        SuiteTokenConfiguration.ttl = ttl;
    }
    
    public static String getPrnSep() {
        return prnSep;
    }
    
    public void setPrnSep(@Nonnull String prnSep) {
        Preconditions.checkNotNull(prnSep);
        SuiteTokenConfiguration.prnSep = prnSep;
    }

    /**
     * A null or blank stored value is returned without decryption, which is the case before
     * setKeyStorePwd is ever called.
     */
    public static String getKeyStorePwd() {
        if(StringUtils.isBlank(SuiteTokenConfiguration.keyStorePwd)) {
            return SuiteTokenConfiguration.keyStorePwd ;
        }
        return configEncrypter.decrypt(keyStorePwd);
    }

    public void setKeyStorePwd(@Nonnull String keyStorePwd) {
        Preconditions.checkNotNull(keyStorePwd);
        SuiteTokenConfiguration.keyStorePwd = configEncrypter.encrypt(keyStorePwd);
    }

    public static String getKeyStoreFile() {
        return keyStoreFile;
    }

    public void setKeyStoreFile(@Nonnull String keyStoreFile) {
        Preconditions.checkNotNull(keyStoreFile);
        SuiteTokenConfiguration.keyStoreFile = keyStoreFile;
    }

    public static String getPublicKeyUrl() {
        return publicKeyUrl;
    }

    public void setPublicKeyUrl(String publicKeyUrl) {
        SuiteTokenConfiguration.publicKeyUrl = publicKeyUrl;
    }

    public static String getRevokeCheckUrl() {
        return revokeCheckUrl;
    }

    public void setRevokeCheckUrl(String revokeCheckUrl) {
        SuiteTokenConfiguration.revokeCheckUrl = revokeCheckUrl;
    }

    public static String getKeyStoreType() {
        return keyStoreType;
    }

    public void setKeyStoreType(@Nonnull String keyStoreType) {
        Preconditions.checkNotNull(keyStoreType);
        SuiteTokenConfiguration.keyStoreType = keyStoreType;
    }

    public static String getKeyAliasBase() {
        return keyAliasBase;
    }

    public void setKeyAliasBase(@Nonnull String keyAliasBase) {
        Preconditions.checkNotNull(keyAliasBase);
        SuiteTokenConfiguration.keyAliasBase = keyAliasBase;
    }

    /**
     * Unlike the other setters, this one is static and can be called without an instance.
     */
    public static void setInMemKeyStore(boolean inMemKeyStore) {
        SuiteTokenConfiguration.inMemKeyStore = inMemKeyStore;
    }

    public static boolean isInMemKeyStore() {
        return inMemKeyStore;
    }

    public static boolean isTrustAllSslCerts() {
        return trustAllSslCerts;
    }

    public void setTrustAllSslCerts(boolean trustAllSslCerts) {
        SuiteTokenConfiguration.trustAllSslCerts = trustAllSslCerts;
    }

    public void setDeviceTtl(long deviceTtl) {
        SuiteTokenConfiguration.deviceTtl = deviceTtl;
    }

    public static long getDeviceTtl() {
        return deviceTtl;
    }

    // Tokens issued for a client use the device ttl
    public static long getTtlForToken(String clientId) {
        // StringUtils.isBlank treats null, empty and whitespace-only IDs alike: with deviceTtl set
        // to 3600, a client ID "abc" gets 3600, while null or "  " gets ttl, which is 300 by
        // default.
        if (StringUtils.isBlank(clientId)) {
            return SuiteTokenConfiguration.ttl;
        } else {
            return SuiteTokenConfiguration.deviceTtl;
        }
    }
}
