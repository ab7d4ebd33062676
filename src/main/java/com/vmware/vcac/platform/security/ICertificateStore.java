package com.vmware.vcac.platform.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * A store of certificates, and of the private keys of some, by alias.
 */
public interface ICertificateStore {

    PrivateKey getPrivateKey(String alias);

    List<X509Certificate> getCertificateChain(String alias);

    X509Certificate getCertificate(String certificateAlias);

    void importCertificate(String alias, X509Certificate certificate, PrivateKey privateKey);

    void importCertificate(String alias, X509Certificate certificate);

    void deleteCertificate(String alias);
}
