/*
 * Adds shared behavior to endpoint stubs on top of four abstract accessors for the SSL trust
 * strings, the URL and the attribute list. From the trust strings it derives a default X.509
 * certificate and a list of thumbprints. From the URL it derives a URI. Over the attribute list it
 * offers lookup and insert-or-update by key, which also stores the preferred media type. The
 * thumbprint list is built on first request and kept in a field.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.security.CertificateUtil;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import org.springframework.http.MediaType;
import org.springframework.util.Assert;

/**
 * Shared helper logic for endpoint stubs: SSL trusts, URL handling and
 * endpoint attributes.
 */
@XmlTransient
public abstract class EndPointSupport {

    /**
     * Holds the thumbprint cache filled by getTrustedCertificateThumbprints; it is excluded from
     * XML binding.
     */
    @XmlTransient
    private List<String> sslThumbprints;

    /**
     * The EndPoint Attribute to specify the Media Type of the endpoint.
     */
    public static final String ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME = "endpoint.callback.media.type";

    /**
     * The EndPoint Attribute to specify if the endpoint is cross-tenant.
     */
    public static final String ENDPOINT_CROSS_TENANT_ATTRIBUTE_NAME = "endpoint.cross.tenant";

    public abstract List<String> getSslTrusts();

    public abstract URL getUrl();

    public abstract void setUrl(URL url);

    public abstract List<Attribute> getEndPointAttributes();

    @XmlTransient
    public X509Certificate getDefaultSslCertificate() {
        // Returns the first trust entry that CertificateUtil accepts as a certificate and skips
        // any before it. Returns null when the list is null, empty or has no valid entry.
        if ((getSslTrusts() == null) || getSslTrusts().isEmpty()) {
            return null;
        }
        for (String certBase64Encoded : getSslTrusts()) {
            if (CertificateUtil.isValidateBase64EncodedCertificate(certBase64Encoded)) {
                return CertificateUtil.createCertificate(certBase64Encoded);
            }
        }
        return null;
    }

    @XmlTransient
    public List<String> getTrustedCertificateThumbprints() {
        // Once built, the same list is returned on every later call, even if getSslTrusts changes
        // afterwards.
        if (this.sslThumbprints != null) {
            return this.sslThumbprints;
        }
        if ((getSslTrusts() == null) || getSslTrusts().isEmpty()) {
            // The empty case stores an immutable list, so callers must not add to it.
            this.sslThumbprints = Collections.emptyList();
        } else {
            this.sslThumbprints = new ArrayList<String>(getSslTrusts().size());
            // Each entry yields one thumbprint in the same order, without the validity check that
            // getDefaultSslCertificate applies.
            for (String certBase64Encoded : getSslTrusts()) {
                this.sslThumbprints.add(CertificateUtil.getCertificateThumbprint(certBase64Encoded));
            }
        }
        return this.sslThumbprints;
    }

    @XmlTransient
    public boolean isTrustedCertificateThumbprintsDefined() {
        return !getTrustedCertificateThumbprints().isEmpty();
    }

    @XmlTransient
    public boolean isSslTrustsDefined() {
        return (getSslTrusts() != null) && !getSslTrusts().isEmpty();
    }

    public void setUrl(String url) {
        try {
            // A string with no known protocol, such as "host/path", raises MalformedURLException,
            // which is rethrown as IllegalArgumentException.
            setUrl(new URL(url));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @XmlTransient
    public URI getURI() {
        // Returns null when there is no URL. A URL that is not a valid URI has its
        // URISyntaxException wrapped in a RuntimeException.
        if (getUrl() == null) {
            return null;
        }
        try {
            return getUrl().toURI();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the endpoint callback prefered media type. Wildcard types and
     * subtypes are rejected.
     */
    public void setEndpointPreferedMediaType(String mediaTypeValue) {
        // Null or empty input fails here with IllegalArgumentException, before any parsing.
        Assert.hasLength(mediaTypeValue, "'mediaTypeValue' cannot be null or empty.");

        // Validate the media type
        final MediaType mediaType = MediaType.valueOf(mediaTypeValue);
        Assert.isTrue(!mediaType.isWildcardType(), "Endpoint prefered media type cannot contain wildcard type '*'");
        Assert.isTrue(!mediaType.isWildcardSubtype(),
                "Endpoint prefered media type cannot contain wildcard subtype '*'");

        setEndpointPreferedMediaTypeAttribute(mediaTypeValue);
    }

    public void setEndpointPreferedMediaType(MediaType mediaType) {
        setEndpointPreferedMediaType(mediaType.toString());
    }

    /**
     * Gets the endpoint prefered media type, or MediaType.APPLICATION_JSON
     * when none is set.
     */
    @XmlTransient
    public MediaType getMediaType() {
        // The stored string is parsed again on each call. With no attribute, or a null value, the
        // result is JSON.
        final Attribute attr = getAttribute(ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME);
        if ((attr != null) && (attr.getValue() != null)) {
            return MediaType.valueOf(attr.getValue());
        }
        return MediaType.APPLICATION_JSON;
    }

    public Attribute getAttribute(final String key) {
        if (key == null) {
            return null;
        }

        // Scans the list in order and returns the first attribute whose key matches exactly, so
        // later duplicates of a key are never seen.
        for (final Attribute attr : getEndPointAttributes()) {
            if (key.equals(attr.getKey())) {
                return attr;
            }
        }
        return null;
    }

    public String getAttributeValue(final String key) {
        final Attribute attr = getAttribute(key);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }

    public String getAttributeValue(final String key, final String defaultValue) {
        final String value = getAttributeValue(key);
        // The default applies both when the key is absent and when its attribute holds a null
        // value.
        return value != null ? value : defaultValue;
    }

    public void putAttribute(final String key, final String value) {
        Attribute attr = getAttribute(key);
        if (attr == null) {
            attr = new EndPointAttribute();
            attr.setKey(key);
            // Appends to the list that getEndPointAttributes returns, so that list must be the
            // live, mutable one; an existing key is instead updated in place.
            getEndPointAttributes().add(attr);
        }
        attr.setValue(value);
    }

    private void setEndpointPreferedMediaTypeAttribute(String mediaType) {
        putAttribute(ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME, mediaType);
    }
}
