/*
 * Static helpers that read a SAML metadata entity or role descriptor from a DOM tree: expiry, the
 * certificate for signing or encryption, name-ID formats, and single sign-on and logout endpoints.
 * Every lookup matches elements by namespace at any depth below the given element, so the tree
 * must come from a namespace-aware parser or nothing matches.
 */
package com.vmware.vcac.platform.security.support;

import com.vmware.identity.websso.client.SingleLogoutService;
import com.vmware.identity.websso.client.SingleSignOnService;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the parts of a SAML 2.0 metadata document that an identity provider's configuration
 * needs.
 */
public final class MetadataParseUtil {

    private static final String METADATA_NS = "urn:oasis:names:tc:SAML:2.0:metadata";
    private static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

    private MetadataParseUtil() {
    }

    /** An entity whose validUntil has passed is expired; one without validUntil never expires. */
    public static boolean isExpired(Element entity) {
        // getAttribute gives an empty string, never null, when the attribute is missing, so
        // absence is tested with isEmpty.
        String validUntil = entity.getAttribute("validUntil");
        // Instant.parse needs an ISO-8601 instant; any other text throws DateTimeParseException to
        // the caller.
        return !validUntil.isEmpty() && Instant.parse(validUntil).isBefore(Instant.now());
    }

    /**
     * The certificate of the descriptor's first key for signing (with {@code signing}) or for
     * encryption; a key without "use" serves both.
     */
    public static X509Certificate parseCertificate(Element descriptor, boolean signing) {
        NodeList keys = descriptor.getElementsByTagNameNS(METADATA_NS, "KeyDescriptor");
        for (int i = 0; i < keys.getLength(); i++) {
            Element key = (Element) keys.item(i);
            String use = key.getAttribute("use");
            // Example: keys with use "encryption" and then with no use, asked for signing, skip
            // the first and take the second.
            if (use.isEmpty() || use.equals(signing ? "signing" : "encryption")) {
                NodeList certificates = key.getElementsByTagNameNS(DSIG_NS, "X509Certificate");
                // A matching key without an X509Certificate element is passed over, and the search
                // goes on to the next key.
                if (certificates.getLength() > 0) {
                    try {
                        // The MIME decoder ignores the line breaks that wrapped base64 text may
                        // contain; only the key's first certificate is read.
                        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                                new ByteArrayInputStream(Base64.getMimeDecoder().decode(
                                        certificates.item(0).getTextContent().trim())));
                    } catch (CertificateException e) {
                        throw new IllegalArgumentException("The metadata's certificate cannot be read.", e);
                    }
                }
            }
        }
        // Reached when no key matches or when none of the matching keys holds a certificate.
        throw new IllegalArgumentException("No " + (signing ? "signing" : "encryption") + " certificate in the metadata.");
    }

    public static List<String> parseNameIdFormats(Element descriptor) {
        List<String> formats = new ArrayList<String>();
        NodeList nodes = descriptor.getElementsByTagNameNS(METADATA_NS, "NameIDFormat");
        for (int i = 0; i < nodes.getLength(); i++) {
            // Formats come in document order, trimmed; with no NameIDFormat elements the list is
            // empty.
            formats.add(nodes.item(i).getTextContent().trim());
        }
        return formats;
    }

    public static List<SingleSignOnService> parseSsoServices(Element descriptor) {
        List<SingleSignOnService> services = new ArrayList<SingleSignOnService>();
        NodeList nodes = descriptor.getElementsByTagNameNS(METADATA_NS, "SingleSignOnService");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element service = (Element) nodes.item(i);
            // Missing Location or Binding attributes become empty strings, not null.
            services.add(new SingleSignOnService(service.getAttribute("Location"), service.getAttribute("Binding")));
        }
        return services;
    }

    public static List<SingleLogoutService> parseSloServices(Element descriptor) {
        List<SingleLogoutService> services = new ArrayList<SingleLogoutService>();
        NodeList nodes = descriptor.getElementsByTagNameNS(METADATA_NS, "SingleLogoutService");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element service = (Element) nodes.item(i);
            services.add(new SingleLogoutService(service.getAttribute("Location"), service.getAttribute("Binding")));
        }
        return services;
    }
}
