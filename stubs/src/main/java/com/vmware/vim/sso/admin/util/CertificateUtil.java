/*
 * Stand-in for a type of the vSphere SSO admin client library, which no package registry serves:
 * a certificate's fingerprint, the SHA-1 digest of its encoding as colon-separated hex.
 */
package com.vmware.vim.sso.admin.util;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;

public final class CertificateUtil {

    private CertificateUtil() {
    }

    public static String calculateFingerprint(X509Certificate certificate) {
        try {
            StringBuilder fingerprint = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded())) {
                fingerprint.append(fingerprint.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            return fingerprint.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the certificate.", e);
        }
    }
}
