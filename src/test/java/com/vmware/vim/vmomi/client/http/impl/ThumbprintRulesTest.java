/*
 * Checks TrustFirstKeystoreThumbprintVerifier and ThumbprintTrustManager directly, without a
 * server, using two certificates from the JDK's cacerts and their SslUtil thumbprints. While the
 * "vc" alias of the store is empty, any non-null thumbprint matches and null does not. onSuccess
 * stores the presented certificate, after which only that certificate's thumbprint matches. The
 * trust manager is then built over an empty trust store and a verifier on the same store, so it
 * accepts the stored certificate and rejects the other.
 */
package com.vmware.vim.vmomi.client.http.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier.Result;
import com.vmware.vim.vmomi.client.http.impl.TrustFirstKeystoreThumbprintVerifier.ThreadSafeKeyStore;
import com.vmware.vim.vmomi.core.impl.SslUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import org.junit.jupiter.api.Test;

/**
 * The thumbprint rules: the first server seen is trusted and remembered, after which only its
 * thumbprint matches; the trust manager refuses an untrusted chain whose thumbprint does not match.
 */
class ThumbprintRulesTest {

    @Test
    void firstThumbprintIsTrustedThenRequired() throws Exception {
        X509Certificate[] certificates = twoCertificates();
        String first = SslUtil.computeCertificateThumbprint(certificates[0]);
        String second = SslUtil.computeCertificateThumbprint(certificates[1]);
        KeyStore store = emptyStore();

        TrustFirstKeystoreThumbprintVerifier verifier = new TrustFirstKeystoreThumbprintVerifier(new ThreadSafeKeyStore(store), "vc");
        // With nothing stored yet, a null thumbprint is a MISMATCH while any real one, here the
        // second, is a MATCH.
        assertEquals(Result.MISMATCH, verifier.verify(null));
        assertEquals(Result.MATCH, verifier.verify(second));
        // onSuccess saves the first element of the chain under "vc"; the next line checks that the
        // store holds that same instance.
        verifier.onSuccess(new X509Certificate[] { certificates[0] }, first, Result.MATCH, false, false);
        assertSame(certificates[0], store.getCertificate("vc"));
        // Now that the first certificate is stored, the second thumbprint no longer matches.
        assertEquals(Result.MISMATCH, verifier.verify(second));
        assertEquals(Result.MATCH, verifier.verify(first));

        // An empty trust store leaves the decision to the verifier, which reads the store now
        // holding certificate 0.
        ThumbprintTrustManager trustManager = new ThumbprintTrustManager(emptyStore(),
                new TrustFirstKeystoreThumbprintVerifier(new ThreadSafeKeyStore(store), "vc"));
        trustManager.checkServerTrusted(new X509Certificate[] { certificates[0] }, "RSA");
        assertThrows(CertificateException.class,
                () -> trustManager.checkServerTrusted(new X509Certificate[] { certificates[1] }, "RSA"));
        // Pins the length of the thumbprint string that SslUtil produces.
        assertEquals(59, first.length());
    }

    private static KeyStore emptyStore() throws Exception {
        KeyStore store = KeyStore.getInstance("JKS");
        store.load(null);
        return store;
    }

    /** Two certificates of the JDK's trust store. */
    private static X509Certificate[] twoCertificates() throws Exception {
        KeyStore cacerts = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(new File(System.getProperty("java.home"), "lib/security/cacerts"))) {
            cacerts.load(in, null);
        }
        // Takes the first two aliases in enumeration order, so cacerts must hold at least two
        // entries.
        Enumeration<String> aliases = cacerts.aliases();
        return new X509Certificate[] { (X509Certificate) cacerts.getCertificate(aliases.nextElement()),
                (X509Certificate) cacerts.getCertificate(aliases.nextElement()) };
    }
}
