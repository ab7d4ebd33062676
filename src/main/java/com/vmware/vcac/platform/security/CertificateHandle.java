/*
 * Manages one alias in an ICertificateStore: reading its certificate, chain and private key,
 * deleting it, and creating a self-signed RSA certificate for it. As a Spring bean,
 * afterPropertiesSet generates that certificate if the alias is empty and createIfMissing is set.
 * The subject name comes from the local host unless one was configured. generateSigned instead
 * builds a certificate signed by a given issuer and returns it with its key without storing it.
 * Key generation and signing use the provider from FileCertificateStore, and store access goes
 * through methods synchronized on the handle.
 */
package com.vmware.vcac.platform.security;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.X509CertificateObject;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.x509.extension.AuthorityKeyIdentifierStructure;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.util.Assert;

public class CertificateHandle implements InitializingBean {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String SIGNING_ALGORITHM = "SHA256withRSA";
    private static final int DEFAULT_KEY_SIZE = 2048;
    private static final int DEFAULT_VALIDITY_IN_DAYS = 730;

    /**
     * One day in milliseconds, 86,400,000; each new certificate's notBefore is set this far in the
     * past.
     */
    protected static final long CERTIFICATE_TOLERANCE_OFFSET = TimeUnit.DAYS.toMillis(1);

    private final String certificateAlias;
    /**
     * Volatile so a value set through the unsynchronized setters is seen by a later generate on
     * another thread.
     */
    private volatile int keySize = DEFAULT_KEY_SIZE;
    private volatile int validity = DEFAULT_VALIDITY_IN_DAYS;
    private boolean createIfMissing = true;
    /**
     * Optional override; while null, the host-derived default is used.
     */
    private String autoCreateSubjectName;
    private final String defaultAutoCreateSubjectName;

    private final ICertificateStore store;

    public CertificateHandle(ICertificateStore store, String alias) {
        Assert.notNull(store);
        Assert.notNull(alias);

        this.store = store;
        this.certificateAlias = alias;
        // Resolved once at construction, so later changes of the host name are not picked up.
        this.defaultAutoCreateSubjectName = detectSubjectName();
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Creates a certificate only when the store has nothing for the alias; an existing
        // certificate is never replaced here.
        if (!exists() && isCreateIfMissing()) {
            generate(getAutoCreateSubjectName());
        }
    }

    private String detectSubjectName() {
        try {
            // Yields "CN=" followed by the canonical name of the local host, or "CN=Unknown" if
            // the local host cannot be resolved.
            return "CN=" + InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            return "CN=Unknown";
        }
    }

    public synchronized boolean exists() {
        // True when the store has a certificate for the alias, whether as a key entry or a
        // certificate-only entry.
        return getCertificate() != null;
    }

    public synchronized X509Certificate getCertificate() {
        return store.getCertificate(certificateAlias);
    }

    public synchronized List<X509Certificate> getCertificateChain() {
        return store.getCertificateChain(certificateAlias);
    }

    public synchronized PrivateKey getPrivateKey() {
        return store.getPrivateKey(certificateAlias);
    }

    public synchronized void deleteCertificate() {
        store.deleteCertificate(certificateAlias);
    }

    public synchronized CertificateHandle loadOrGenerateCertificate(String distinguishedName) {
        if (!exists()) {
            // Unlike generate, the argument is a bare common name: "host1" becomes the subject
            // "CN=host1". Returns this handle so calls can be chained.
            generate(String.format("CN=%s", distinguishedName));
        }
        return this;
    }

    public synchronized void generate(String distinguishedName) {
        try {
            Provider securityProvider = FileCertificateStore.getSecurityProvider();
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM, securityProvider);
            // keySize is read at call time, so setKeySize affects only later generations.
            generator.initialize(keySize);
            KeyPair pair = generator.generateKeyPair();

            PublicKey pub = pair.getPublic();
            PrivateKey priv = pair.getPrivate();

            // Self-signed: the new private key signs its own certificate.
            ContentSigner signer = new JcaContentSignerBuilder(SIGNING_ALGORITHM).setProvider(securityProvider)
                    .build(priv);

            X500Principal subjectName = new X500Principal(distinguishedName);
            // The serial number is the current time in milliseconds.
            BigInteger serial = BigInteger.valueOf(System.currentTimeMillis());

            Date notBefore = generateNotBeforeDate();
            // Validity counts from the backdated notBefore: with the default 730 days, notBefore
            // is now minus 1 day and notAfter is now plus 729 days.
            Date notAfter = generateNotAfterDate(notBefore, TimeUnit.DAYS.toMillis(validity));

            // Subject and issuer are the same name, which is what makes the certificate
            // self-signed.
            X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(subjectName, serial,
                                                                        notBefore, notAfter, subjectName, pub);
            // Both extensions are critical: the key may sign and encipher keys, and the
            // certificate is for TLS server authentication.
            certBuilder.addExtension(X509Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
            certBuilder.addExtension(X509Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
            
            X509CertificateHolder certificateHolder = certBuilder.build(signer);
            // Turns the builder's ASN.1 result into a JCA X509Certificate that the store accepts.
            X509Certificate certificate = new X509CertificateObject(certificateHolder.toASN1Structure());
            
            // Hands the certificate and key to the store under this alias; FileCertificateStore
            // replaces any entry there and writes its file.
            store.importCertificate(certificateAlias, certificate, priv);
        } catch (NoSuchAlgorithmException | OperatorCreationException | CertificateParsingException | java.io.IOException e) {
            throw new CertificateStoreException(String.format("Failed to generate certificate, reason: %s", e.getMessage()), e);
        }
    }

    public synchronized CertChainKeyPair generateSigned(String distinguishedName, X509Certificate issuerCertificate,
            PrivateKey issuerPrivateKey) {
        Assert.notNull(issuerCertificate);
        Assert.notNull(issuerPrivateKey);
        
        try {
            Provider securityProvider = FileCertificateStore.getSecurityProvider();
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM, securityProvider);
            generator.initialize(keySize);
            KeyPair pair = generator.generateKeyPair();

            PublicKey publicKey = pair.getPublic();
            // The generated key is re-created through the default RSA key factory rather than the
            // BouncyCastle provider; if that fails, the returned pair carries a null key.
            PrivateKey privateKey = convertToSunImpl(pair.getPrivate(), KEY_ALGORITHM);

            ContentSigner signer = new JcaContentSignerBuilder(SIGNING_ALGORITHM).setProvider(securityProvider)
                    .build(issuerPrivateKey);

            X500Principal subjectName = new X500Principal(distinguishedName);
            BigInteger serial = BigInteger.valueOf(System.currentTimeMillis());

            Date notBefore = generateNotBeforeDate();
            Date notAfter = generateNotAfterDate(notBefore, TimeUnit.DAYS.toMillis(validity));

            // Authority key identifier built from the issuer certificate, marked non-critical, so
            // verifiers can match the issuer's key.
            X509Extension authorityKeyExtension = new X509Extension(false, new DEROctetString(new AuthorityKeyIdentifierStructure(issuerCertificate)));
            
            // Passing the issuer certificate makes the new certificate's issuer name equal the
            // issuer's subject name.
            X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(issuerCertificate, serial,
                    notBefore, notAfter, subjectName, publicKey);
            // Adds data encipherment to the key usages used for self-signed certificates.
            certBuilder.addExtension(X509Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.dataEncipherment | KeyUsage.keyEncipherment));
            certBuilder.addExtension(X509Extension.extendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_serverAuth));
            certBuilder.addExtension(X509Extension.authorityKeyIdentifier, false, X509Extension.convertValueToObject(authorityKeyExtension));
            
            
            X509CertificateHolder certificateHolder = certBuilder.build(signer);
            X509Certificate certificate = new X509CertificateObject(certificateHolder.toASN1Structure());
            
            // The chain puts the new certificate first and its issuer second.
            Collection<Certificate> certificateChain = new ArrayList<Certificate>(2);
            certificateChain.add(certificate);
            certificateChain.add(issuerCertificate);
            
            // Nothing is written to the store; the caller decides where the chain and key go.
            return new CertChainKeyPair(certificateChain, privateKey);
        } catch (NoSuchAlgorithmException | OperatorCreationException | CertificateParsingException | java.io.IOException e) {
            throw new CertificateStoreException(String.format("Failed to generate certificate, reason: %s", e.getMessage()), e);
        }
    }
    
    /**
     * Re-creates the given private key from its PKCS#8 encoding through the default
     * JCA key factory of the given algorithm.
     * 
     * @param privateKey
     * @param algorithm for generating the key pair
     * @return the re-created private key, or null if the conversion failed.
     */
    private PrivateKey convertToSunImpl( PrivateKey privateKey, String algorithm )
    {
        PrivateKey sunKeyPair = null;
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey.getEncoded());
        try {
            // No provider is named, so the highest-priority provider that supports the algorithm
            // is used.
            KeyFactory kf = KeyFactory.getInstance( algorithm );

            sunKeyPair = kf.generatePrivate( keySpec );

        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            // The failure is only printed, and the null result goes back to the caller.
            e.printStackTrace();
        }
        return sunKeyPair;
    }
    
    /**
     * Certificate chain and private key of a certificate created by generateSigned.
     */
    public static class CertChainKeyPair {
        
        private final Collection<Certificate> certificateChain;
        private final PrivateKey privateKey;
       
        public CertChainKeyPair(Collection<Certificate> certificateChain, PrivateKey privateKey) {
            this.certificateChain = certificateChain;
            this.privateKey = privateKey;
        }
        
        public Collection<Certificate> getCertificateChain() {
            return certificateChain;
        }
        
        public PrivateKey getPrivateKey() {
            return privateKey;
        }
    }

    private Date generateNotBeforeDate() {
        // Backdated by CERTIFICATE_TOLERANCE_OFFSET from the current time.
        return new Date(System.currentTimeMillis() - CERTIFICATE_TOLERANCE_OFFSET);
    }

    private Date generateNotAfterDate(Date notBefore, long validityPeriod) {
        return new Date(notBefore.getTime() + validityPeriod);
    }

    public String getCertificateAlias() {
        return certificateAlias;
    }

    public int getKeySize() {
        return keySize;
    }

    /**
     * No range check: the value goes straight to KeyPairGenerator.initialize at the next
     * generation, which rejects sizes the provider can't use.
     */
    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public int getValidity() {
        return validity;
    }

    /**
     * Counted in days and converted to milliseconds at generation time.
     */
    public void setValidity(int validity) {
        this.validity = validity;
    }

    public boolean isCreateIfMissing() {
        return createIfMissing;
    }

    public void setCreateIfMissing(boolean createIfMissing) {
        this.createIfMissing = createIfMissing;
    }

    public String getAutoCreateSubjectName() {
        // Returns the configured name if set, else the host-derived one; because the setter
        // rejects null, a set name cannot revert to the default.
        return autoCreateSubjectName != null
                ? autoCreateSubjectName
                : defaultAutoCreateSubjectName;
    }

    public void setAutoCreateSubjectName(String autoCreateSubjectName) {
        Assert.notNull(autoCreateSubjectName);
        this.autoCreateSubjectName = autoCreateSubjectName;
    }

    public String getSolutionUserName() {
        X509Certificate cert = getCertificate();
        if (cert == null)
            throw new CertificateStoreException(
                    String.format("No existing certificate with alias %s", this.certificateAlias));
        // Takes the CN attribute from the certificate's subject DN; throws
        // CertificateStoreException when the alias has no certificate.
        return CertificateUtil.getAttributeFromDN(cert.getSubjectDN().getName(), "CN");
    }
}
