package com.vmware.vcac.platform.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.commons.codec.binary.Base64;
import org.springframework.util.Assert;

/**
 * Static helpers for DN parsing, thumbprints, base64 certificate encoding and fetching server
 * certificates.
 */
public final class CertificateUtil {
   private static final String HEX = "0123456789ABCDEF";

   public static String getAttributeFromDN(String dn, String attribute) {
      try {
         LdapName subjectDn = new LdapName(dn);

         for (Rdn rdn : subjectDn.getRdns()) {
            // Case-sensitive, so "cn" does not match "CN". LdapName lists RDNs right to left, so
            // with repeated types the rightmost one wins; "O" in "O=b,CN=a,O=c" gives "c".
            if (rdn.getType().equals(attribute)) {
               return rdn.getValue().toString();
            }
         }
      } catch (InvalidNameException e) {
         throw new IllegalArgumentException(e);
      }

      throw new IllegalArgumentException(String.format("DN %s doesn't contain attribute '%s'", dn,
            attribute));
   }

   /**
    * Computes a thumbprint of the specified certificate.
    * @param cert The certificate for which to compute a thumbprint.
    * @return The thumbprint.
    */
   public static String computeCertificateThumbprint(X509Certificate cert) {
      // Uses ThumbprintAlgorithm.DEFAULT, currently SHA-1.
      return computeCertificateThumbprint(cert, ThumbprintAlgorithm.DEFAULT);
   }

   /**
    * Computes a thumbprint of the specified certificate.
    * @param cert The certificate for which to compute a thumbprint.
    * @param thumbprintAlgorithm Algorithm with which to compute the thumbprint
    * @return The thumbprint.
    */
   public static String computeCertificateThumbprint(X509Certificate cert,
         ThumbprintAlgorithm thumbprintAlgorithm) {
      if (cert == null) {
         throw new IllegalArgumentException("certificate must not be null.");
      }
      byte[] digest;
      try {
         MessageDigest md = MessageDigest.getInstance(thumbprintAlgorithm.getAlgorithmName());
         digest = md.digest(cert.getEncoded());
      } catch (NoSuchAlgorithmException e) {
         // the algorithms come from ThumbprintAlgorithm, so this should never happen
         throw new IllegalStateException(e);
      } catch (CertificateEncodingException e) {
         throw new IllegalArgumentException(e);
      }

      // Two uppercase hex digits per byte, colon separated. SHA-1's 20 bytes give 20*2+19 = 59
      // characters and SHA-256's 32 bytes give 95, matching the ThumbprintAlgorithm patterns.
      StringBuilder thumbprint = new StringBuilder();
      final int len = digest.length;
      for (int i = 0; i < len; i++) {
         if (i > 0) {
            thumbprint.append(':');
         }
         final byte b = digest[i];
         // Masking before shifting keeps sign extension of negative bytes out of the index; byte
         // 0xAB yields "AB".
         thumbprint.append(HEX.charAt((b & 0xF0) >> 4));
         thumbprint.append(HEX.charAt(b & 0x0F));
      }
      return thumbprint.toString();
   }

   /**
    * Returns the thumbprint of the specified certificate held in string form. That string can
    * either be the original thumbprint (not verified) or a base64-encoded byte stream, in which
    * case the thumbprint is calculated.
    * @param sslTrust Initially provided certificate that can be either a thumbprint or a base64
    *        encoded stream of bytes.
    * @return The thumbprint of the supplied certificate.
    */
   public static String getCertificateThumbprint(String sslTrust) {
      if (sslTrust == null) {
         return null;
      }

      // XXX this will not validate the thumbprint for correctness
      if (isValidCertificateThumbprint(sslTrust)) {
         // Returned as given, so lowercase input stays lowercase, unlike computed thumbprints.
         return sslTrust;
      }

      // Anything not shaped like a thumbprint is decoded as a base64 certificate. Input that is
      // not a certificate throws from createCertificate.
      return computeCertificateThumbprint(createCertificate(sslTrust));
   }

   /**
    * Checks only that the supplied string has the length and characters of a SHA-1 or SHA-256
    * thumbprint.
    * @param thumbPrint Thumbprint to validate
    * @return Flag signifying whether the supplied string is a valid thumbprint
    */
   public static boolean isValidCertificateThumbprint(String thumbPrint) {
      return ThumbprintAlgorithm.isValidThumbprint(thumbPrint);
   }

   /**
    * Converts a certificate holding it in a base-64 format
    * @param cert The certificate to convert
    * @return A base64-encoded stream of bytes representing the supplied certificate
    */
   public static String encodeCertificate(X509Certificate cert) {
      Assert.notNull(cert, "cert should not be null.");

      String base64Str = null;
      try {
         base64Str = new String(Base64.encodeBase64(cert.getEncoded()));
      } catch (CertificateEncodingException e) {
         throw new IllegalArgumentException("Certificate cannot be encoded");
      }
      return base64Str;
   }

   /**
    * Creates a certificate instance based on a string form.
    * @param sslTrust Valid string out of which a certificate can be constructed
    * @return A certificate constructed out of a supplied string
    */
   public static X509Certificate createCertificate(String sslTrust) {
      Assert.notNull(sslTrust, "sslTrust should not be null.");
      // Decoded bytes are not checked here. Malformed input surfaces as the CertificateException
      // from the factory.
      byte[] certDecoded = Base64.decodeBase64(sslTrust.getBytes());
      try {
         CertificateFactory cf = CertificateFactory.getInstance("X.509");
         X509Certificate certificate =
            (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(certDecoded));
         return certificate;
      } catch (CertificateException e) {
         throw new RuntimeException("", e);
      }
   }

   /**
    * Validates if the input is Base64 encoded certificate in string format
    * @param sslTrust The string entity possibly holding the certificate
    * @return Flag signifying that the supplied input is a base64-encoded certificate
    */
   public static boolean isValidateBase64EncodedCertificate(String sslTrust) {
      if (sslTrust == null) {
         return false;
      }

      // Thumbprint-shaped strings are excluded first, the same precedence getCertificateThumbprint
      // uses.
      if (isValidCertificateThumbprint(sslTrust)) {
         return false;
      }

      // Checks characters only, not that the bytes form a certificate.
      return Base64.isBase64(sslTrust);
   }


   /**
    * Imports ssl certificate for host from specified url.
    * @param url
    * @return the server certificate
    */
   public static X509Certificate importSslCertificate(URL url) {
      // A URL without an explicit port has port -1, which is passed on unchanged.
      return retrieveSslCertificate(url.getHost(), url.getPort());
   }

   public static X509Certificate retrieveSslCertificate(String host, int port) {
      X509Certificate[] certificates = null;
      try {
         certificates = new SslCertificateResolver(host, port).connect(true);
      } catch (IOException e) {
         throw new RuntimeException(e);
      }

      if (certificates == null || certificates.length == 0) {
         throw new IllegalStateException("Importing ssl certificate failed for server: " + host
               + ":" + port);
      }
      // Only the first certificate returned is used.
      return certificates[0];
   }

   /**
    * Imports ssl certificate for host from specified url.
    * @param url
    * @param rejectSelfSigned whether a self signed certificate is rejected
    * @return the certificate, or null if rejectSelfSigned is set and the certificate is self signed.
    */
   public static X509Certificate importSslCertificate(URL url, boolean rejectSelfSigned) {
      X509Certificate importedSslCertificate = importSslCertificate(url);
      // Returns null, rather than throwing, when a self-signed certificate is rejected.
      if (rejectSelfSigned && isSelfSigned(importedSslCertificate)) {
         return null;
      }

      return importedSslCertificate;
   }

   /**
    * Checks if the certificate is self signed.
    * 
    * @param cert
    * @return true if the certificate's signature verifies with its own public key
    */
   public static boolean isSelfSigned(X509Certificate cert) {
      try {
         // Try to verify certificate signature with its own public key
         PublicKey key = cert.getPublicKey();
         // Checks only whether the certificate's own key verifies its signature. Validity dates
         // and issuer name are not checked.
         cert.verify(key);
         // made it here, so signature is verified, which means cert is self-signed
         return true;
      } catch (SignatureException sigEx) {
         // Invalid signature --> not self-signed
         return false;
      } catch (InvalidKeyException keyEx) {
         // Invalid key --> not self-signed
         return false;
      } catch (CertificateException | NoSuchAlgorithmException | NoSuchProviderException e) {
         // Any failure other than a bad signature or key is treated as an error, not as "not
         // self-signed".
         throw new IllegalStateException(
               "Verifying if ssl certificate is self signed failed for certificate: "
                     + cert.getSubjectDN(), e);
      }

   }



   /**
    * This method generates certificate into certificate store with subject name equal to alias
    * @param alias
    * @param certificateStore
    * @return Generated certificate handle
    */
   public static CertificateHandle generateCertificate(String alias,
         ICertificateStore certificateStore) {
      return generateCertificate(alias, alias, certificateStore);
   }

   /**
    * This method generates certificate into certificate store with subject name equal to
    * subjectName
    * @param subjectName common name of the subject, "CN=" is prepended
    * @param alias
    * @param certificateStore
    * @return Generated certificate handle
    */
   public static CertificateHandle generateCertificate(String subjectName, String alias,
         ICertificateStore certificateStore) {
      // An existing entry under this alias is reused as is. subjectName then has no effect.
      CertificateHandle certificateHandle = new CertificateHandle(certificateStore, alias);
      if (!certificateHandle.exists()) {
         certificateHandle.generate("CN=" + subjectName);
      }

      return certificateHandle;
   }

   private CertificateUtil() {
      // Not for instantiation.
   }

   /**
    * An enumeration listing the algorithms used to produce thumbprints
    */
   public enum ThumbprintAlgorithm {
      /**
       * Patterns check only length and character set: 59 is 40 hex digits plus 19 colons, and 95
       * is 64 plus 31. Colon positions are not checked.
       */
      SHA_1("SHA-1", "[a-fA-F0-9:]{59}"), SHA_256("SHA-256", "[a-fA-F0-9:]{95}");

      /**
       * Changing this changes every thumbprint from the one-argument computeCertificateThumbprint,
       * including logged ones.
       */
      public static final ThumbprintAlgorithm DEFAULT = SHA_1;

      private final String algorithmName;
      private final String thumbprintRegex;

      ThumbprintAlgorithm(String algorithmName, String thumbprintRegex) {
         this.algorithmName = algorithmName;
         this.thumbprintRegex = thumbprintRegex;
      }

      public String getAlgorithmName() {
         return algorithmName;
      }

      /**
       * Verifies whether the supplied thumbprint is valid in terms of length and composition
       * @param thumbPrint Thumbprint to validate
       * @return Thumbprint validity
       */
      public boolean isValid(String thumbPrint) {
         if (thumbPrint == null) {
            return false;
         }
         // matches requires the whole string to fit the pattern.
         return thumbPrint.matches(thumbprintRegex);
      }

      /**
       * Verifies whether the supplied thumbprint is valid for any of the supported algorithms
       * @param thumbPrint Thumbprint to validate
       * @return Thumbprint validity
       */
      public static boolean isValidThumbprint(String thumbPrint) {
         if (thumbPrint == null) {
            return false;
         }
         // The two lengths differ, so at most one algorithm can match and the order of the checks
         // does not matter.
         return SHA_256.isValid(thumbPrint) || SHA_1.isValid(thumbPrint);
      }
   }

}
