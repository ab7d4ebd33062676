/*
 * Keeps X.509 certificates and private keys in a Java KeyStore file protected by one password,
 * which serves both as the store password and as the password of every key entry. The constructor
 * loads the file, and creates and writes an empty store when the file is missing. Each import or
 * delete changes the in-memory KeyStore and then writes the whole store back to the file through
 * save. Loading the class also makes sure a BouncyCastle security provider is registered, and
 * getSecurityProvider hands that provider to certificate generation code in the package.
 */
package com.vmware.vcac.platform.security;

import com.vmware.vcac.platform.util.ArrayUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

public class FileCertificateStore implements ICertificateStore {

    private static final String BOUNCYCASTLE_PROVIDER = "BC";
    private static final String BOUNCYCASTLE_CLASS = "org.bouncycastle.jce.provider.BouncyCastleProvider";

    /**
     * Resolved once when the class is initialized; because a failure is thrown from a static field
     * initializer, it surfaces as a class initialization error and the class cannot be used.
     */
    private static final Provider defaultProvider = getDefaultProvider();

    private final File storeFile;
    private final char[] password;

    private KeyStore keyStore;

    /**
     * Returns the provider registered under the name "BC" if there is one; otherwise loads the
     * BouncyCastle class reflectively, creates it and adds it to the JVM-wide provider list, so
     * later lookups by name also find it.
     */
    private static Provider getDefaultProvider() throws CertificateStoreException {
        Provider provider = Security.getProvider(BOUNCYCASTLE_PROVIDER);
        if (provider == null) {
            try {
                Class<?> clazz = Class.forName(BOUNCYCASTLE_CLASS);
                provider = (Provider) clazz.newInstance();
                Security.addProvider(provider);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                throw new CertificateStoreException(
                        "Unable to add class '" + BOUNCYCASTLE_CLASS + "' as a Security provider, reason : " +
                        e.getMessage(), e);
            }
        }
        return provider;
    }

    static Provider getSecurityProvider() {
        return defaultProvider;
    }

    public FileCertificateStore(File storeFile, String password) {
        Assert.notNull(storeFile);
        Assert.notNull(password);

        this.storeFile = storeFile;
        // Kept as a char array because KeyStore load, store and getKey all take char[].
        this.password = password.toCharArray();
        // Construction reads the file, so keyStore is set before any other method runs.
        load();
    }

    void load() {
        try (InputStream input = new FileInputStream(storeFile)) {
            // The store type comes from the keystore.type security property through
            // getDefaultType; initEmptyKeystore uses the same type.
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(input, password);
        } catch (FileNotFoundException e) {
            // A missing file is not an error: an empty store is created and written to the same
            // path with the same password. Other failures, such as a wrong password or a corrupt
            // file, become CertificateStoreException.
            initEmptyKeystore();
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            throw new CertificateStoreException(
                    String.format("Unable to open certificate store at %s, reason: %s", storeFile.getAbsolutePath(),
                            e.getMessage()), e);
        }
    }

    void save() {
        // FileOutputStream truncates the existing file, so afterwards the file holds exactly what
        // the in-memory store contains.
        try (OutputStream output = new FileOutputStream(storeFile)) {
            keyStore.store(output, password);
        } catch (KeyStoreException e) {
            // KeyStore.store throws KeyStoreException only when the store was never loaded, which
            // is why this is reported as a state error.
            throw new IllegalStateException("The certificate store was not initialized.", e);
        } catch (IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new CertificateStoreException(
                    String.format("Unable to save certificate store at %s, reason: %s", storeFile.getAbsolutePath(),
                            e.getMessage()), e);
        }
    }
    
    @Override
    public PrivateKey getPrivateKey(String alias) {
        try {
            // Key entries are protected with the store password. The result is null when the alias
            // is absent or holds only a trusted certificate.
            return (PrivateKey) keyStore.getKey(alias, password);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException e){
            throw new CertificateStoreException(e);
        }
    }
    
    @Override
    public List<X509Certificate> getCertificateChain(String alias) {
        try {
            Certificate[] certificateChain = keyStore.getCertificateChain(alias);

            // Null, not an empty list, is returned when the alias is unknown or is a
            // certificate-only entry, since KeyStore keeps chains only for key entries.
            if(certificateChain == null) {
                return null;
            }
            
            List<X509Certificate> certificateList = new ArrayList<X509Certificate>();
            // Keeps the stored order, starting with the entry's own certificate, and casts each
            // element to X509Certificate.
            for(Certificate certificate : certificateChain){
                certificateList.add((X509Certificate) certificate);
            }
            return certificateList;
        } catch (KeyStoreException e) {
            throw new IllegalStateException("The certificate store was not initialized", e);
        }
    }

    private void initEmptyKeystore() {
        try (OutputStream output = new FileOutputStream(storeFile)) {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream is how the KeyStore API creates an empty store; writing
            // it at once makes the file exist for later loads.
            keyStore.load(null); // init empty keystore
            keyStore.store(output, password); // store the empty keystore
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
            throw new CertificateStoreException(
                    String.format("Unable to initialize empty certificate store at %s, reason: %s", storeFile.getAbsolutePath(),
                            e.getMessage()), e);
        }
    }

    @Override
    public X509Certificate getCertificate(String certificateAlias) {
        try {
            // For a key entry this is the first certificate of its chain; for a certificate-only
            // entry it is that certificate; null when the alias is unknown.
            return (X509Certificate) keyStore.getCertificate(certificateAlias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void importCertificate(String alias, X509Certificate certificate, PrivateKey privateKey) {
        try {
            // Clearing the alias first makes the new key entry replace whatever entry, key or
            // certificate, the alias held; save then persists the change at once.
            keyStore.deleteEntry(alias);
            keyStore.setKeyEntry(alias, privateKey, password, ArrayUtil.asArray(certificate));
            save();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }
    
    @Override
    public void importCertificate(String alias, X509Certificate certificate) {
        try {
            // Same replace-then-save sequence as the key variant, but without a private key, so
            // getPrivateKey and getCertificateChain return null for this alias afterwards.
            keyStore.deleteEntry(alias);
            keyStore.setCertificateEntry(alias, certificate);
            save();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void deleteCertificate(String alias) {
        try {
            // Removes the entry and then writes the store, so the file matches memory.
            keyStore.deleteEntry(alias);
            save();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }
}
