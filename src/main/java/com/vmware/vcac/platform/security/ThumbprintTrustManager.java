/*
 * Trusts a server chain when a certificate's thumbprint matches one of the expected thumbprints,
 * ignoring letter case. The constructors fix the list of expected values. They then work out one
 * thumbprint algorithm, SHA-256 or SHA-1, from the format of those values, and received
 * certificates are hashed with that algorithm.
 */
package com.vmware.vcac.platform.security;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Responsible of authenticating the server based on the expected certificate thumbprints.
 */
public class ThumbprintTrustManager extends CafeAbstractTrustManager {

    private static final Logger logger = LoggerFactory.getLogger(ThumbprintTrustManager.class);

    private final List<String> expectedThumbprints;
    /**
     * Set once by the constructors and never null afterwards.
     */
    private CertificateUtil.ThumbprintAlgorithm thumbprintAlgorithm;

    public ThumbprintTrustManager(String expectedThumbprint) {

        // Null, empty or whitespace-only input gives an empty list.
        if(StringUtils.hasText(expectedThumbprint)){
            this.expectedThumbprints = Arrays.asList(expectedThumbprint);
        } else {
            this.expectedThumbprints = Collections.emptyList();
        }

        initializeAndValidateThumbprintEncodingAlgorithm();
    }

    public ThumbprintTrustManager(List<String> expectedThumbprints) {
        Assert.notNull(expectedThumbprints, "expectedThumbprints list must not be null.");
        // Copied, so later changes to the caller's list have no effect.
        this.expectedThumbprints = new ArrayList<>(expectedThumbprints);
        initializeAndValidateThumbprintEncodingAlgorithm();
    }

    @Override
    protected boolean isCertificateTrusted(X509Certificate cert, String authType)
            throws CertificateException {

        // nothing to compare
        if(expectedThumbprints.isEmpty()) {
            logger.warn("Thumbprint validation disabled");
            return true;
        }

        // Computed once per certificate and compared against each expected value.
        String receivedThumbprint = CertificateUtil.computeCertificateThumbprint(cert, this.thumbprintAlgorithm);
        for(String expectedThumbprint : expectedThumbprints) {
            // Case-insensitive, so expected values in upper or lower case match the same hash
            // text.
            if(expectedThumbprint.equalsIgnoreCase(receivedThumbprint)) {
                return true;
            }

            // Log for every thumbprint not matching.
            logger.debug("Invalid SSL thumbprint. Expected: [{}], received: [{}].", expectedThumbprint, receivedThumbprint);
        }

        return false;
    }

    /**
     * Decide the encoding based on the presented expected thumbprints; all of them must
     * use the same encoding.
     */
    private void initializeAndValidateThumbprintEncodingAlgorithm() {
        // The first thumbprint picks the algorithm, testing SHA-256 before SHA-1; every later one
        // must be valid for that same algorithm, or IllegalArgumentException is thrown. Example: a
        // SHA-256 value followed by a SHA-1 value fails on the second.
        for(String thumprint : this.expectedThumbprints) {
            if (this.thumbprintAlgorithm == null) {
                if (CertificateUtil.ThumbprintAlgorithm.SHA_256.isValid(thumprint)) {
                    this.thumbprintAlgorithm = CertificateUtil.ThumbprintAlgorithm.SHA_256;
                } else if (CertificateUtil.ThumbprintAlgorithm.SHA_1.isValid(thumprint)) {
                    this.thumbprintAlgorithm = CertificateUtil.ThumbprintAlgorithm.SHA_1;
                } else {
                    throw new IllegalArgumentException("'thumbprint' encoding not supported. "
                            + "Only SHA-1 or SHA-256 supported.");
                }
            } else {
                if (!this.thumbprintAlgorithm.isValid(thumprint)) {
                    throw new IllegalArgumentException("'thumbprint' encoding not supported. "
                            + "Supporting only encoding from the same type. Current encoding: "
                            + this.thumbprintAlgorithm.name());
                }
            }
        }

        // Still null here only when the list is empty; the DEFAULT algorithm is then used, though
        // no comparison will take place.
        if (this.thumbprintAlgorithm == null) {
            this.thumbprintAlgorithm = CertificateUtil.ThumbprintAlgorithm.DEFAULT;
        }
    }
}
