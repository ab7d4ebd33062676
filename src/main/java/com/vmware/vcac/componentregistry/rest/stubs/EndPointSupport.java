package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.vcac.platform.security.CertificateUtil;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;

/**
 * Not mapped as an XML type of its own. Subclasses supply the abstract accessors declared at the
 * end.
 */
@XmlTransient
public abstract class EndPointSupport {

    /**
     * Filled on first call to getTrustedCertificateThumbprints and not recomputed afterwards, so
     * it matches getSslTrusts() as it was then. Volatile makes the published list visible to other
     * threads.
     */
    @XmlTransient
    private volatile List<String> sslThumbprints;

    public static final String ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME = "endpoint.callback.media.type";

    public static final String ENDPOINT_CROSS_TENANT_ATTRIBUTE_NAME = "endpoint.cross.tenant";

    public static final String AUTHORIZATION_ATTRIBUTE_NAME = "authorization";

    /**
     * @return the value of the first available valid base64 encoded
     *         certificate in the {@link #getSslTrusts()} collection, null if
     *         there are no valid certificates.
     */
    @XmlTransient
    public X509Certificate getDefaultSslCertificate() {

        if (getSslTrusts() == null || getSslTrusts().isEmpty()) {
            return null;
        }

        // Entries are tried in list order. Invalid ones are skipped and the first valid one wins.
        for (String sslTrust : getSslTrusts()) {
            if (CertificateUtil.isValidateBase64EncodedCertificate(sslTrust)) {
                return CertificateUtil.createCertificate(sslTrust);
            }
        }

        return null;
    }

    /**
     * Gets a list of the thumbprints for the certificates that this endpoint
     * trusts
     *
     * @return list of thumbprints
     */
    @XmlTransient
    public List<String> getTrustedCertificateThumbprints() {

        // The volatile field is read once so the null check and the return use the same reference.
        // Concurrent first calls may each build a list; each is built from the same input, and the
        // last write is kept.
        List<String> localSslThumbprints = sslThumbprints;

        if (localSslThumbprints == null) {

            List<String> sslTrusts = getSslTrusts();

            if (sslTrusts != null && !sslTrusts.isEmpty()) {
                localSslThumbprints = new ArrayList<String>(sslTrusts.size());
                
                for (String sslTrust : sslTrusts) {
                    localSslThumbprints.add(CertificateUtil.getCertificateThumbprint(sslTrust));
                } 
            } else {
                // This list is immutable, so callers must not add to the result.
                localSslThumbprints = Collections.emptyList();
            }
            
            sslThumbprints = localSslThumbprints;
        }

        return localSslThumbprints;
    }

    /**
     * @return true if there are trusted certificate thumbprints
     */
    @XmlTransient
    public boolean isTrustedCertificateThumbprintsDefined() {
        return !getTrustedCertificateThumbprints().isEmpty();
    }

    /**
     * @return true if there are sslTrusts
     */
    @XmlTransient
    public boolean isSslTrustsDefined() {
        return (getSslTrusts() != null && !getSslTrusts().isEmpty());
    }

    /**
     * Set the endpoint URL from a string.
     * @param url
     */
    public void setUrl(String url) {
        try {
            // The checked MalformedURLException is rethrown as IllegalArgumentException.
            setUrl(new URL(url));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @XmlTransient
    public URI getURI() {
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
     * Sets the expected content type to be used for receiving/sending the
     * payload to endpoint.
     *
     * @param mediaTypeValue - the media type to set on the endpoint.
     *
     * @throws IllegalArgumentException - when either mediaType is NULL or its
     * type or subtype contains a wildcard (e.g. '*').
     */
    public void setEndpointPreferedMediaType(String mediaTypeValue) {
        // Null or "" fails here with IllegalArgumentException before any parsing.
        Assert.hasLength(mediaTypeValue, "'mediaTypeValue' cannot be null or empty.");

        // Text that is not a valid media type also fails with an IllegalArgumentException subtype.
        MediaType mediaType = MediaType.valueOf(mediaTypeValue);
        // we must ensure the mediaType is specific, i.e. it contains no '*'
        Assert.isTrue(!mediaType.isWildcardType(),
                "Endpoint prefered media type cannot contain wildcard type '*'");
        Assert.isTrue(!mediaType.isWildcardSubtype(),
                "Endpoint prefered media type cannot contain wildcard subtype '*'");

        // The caller's original string is stored, not the parsed form.
        setEndpointPreferedMediaTypeAttribute(mediaTypeValue);
    }

    @JsonIgnore
    public void setEndpointPreferedMediaType(MediaType mediaType) {
        // A null mediaType throws NullPointerException here.
        setEndpointPreferedMediaType(mediaType.toString());
    }

    /**
     * Returns the expected media type to be used for receiving/sending the
     * payload from/to the endpoint. If no media type attribute is set an
     * APPLICATION_JSON will be returned.
     *
     * @return {@link MediaType} the media type expected by the endpoint.
     *
     */
    @XmlTransient
    public MediaType getMediaType() {
        Attribute attr = this.getAttribute(ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME);
        if ((attr == null) || (attr.getValue() == null)) {
            return MediaType.APPLICATION_JSON;
        } else {
            // The stored text is parsed again on every call.
            return MediaType.valueOf(attr.getValue());
        }
    }

    /**
     * Check for whether this endpoint requires authorization header or not
     * ie. bearer token.
     *
     * @return true unless authorization attr is present with a value other
     *         than true
     */
    public boolean requiresAuthorization() {
        Attribute attr = this.getAttribute(AUTHORIZATION_ATTRIBUTE_NAME);
        if (attr != null) {
            // Any value other than "true" (case ignored), including a null value, yields false.
            // Only a missing attribute defaults to true.
            return Boolean.valueOf(attr.getValue());
        } else {
            return true;
        }
    }

    /**
     * Get attribute
     *
     * @param attributeKey to get, or null
     *
     * @return attribute object or null
     */
    public Attribute getAttribute(String attributeKey) {
        if (attributeKey == null) {
            return null;
        }

        // Linear scan with exact key match. If keys repeat, the first entry wins.
        for (Attribute attr : getEndPointAttributes()) {
            if (attributeKey.equals(attr.getKey())) {
                return attr;
            }
        }
        return null;
    }

    /**
     * Get attribute value
     *
     * @param attributeKey attributeName to get, or null
     *
     * @return attribute value or null
     */
    public String getAttributeValue(String attributeKey) {
        Attribute attr = getAttribute(attributeKey);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }

    /**
     * Get attribute value for a given key, with default value
     *
     * @param attributeKey to get, or null
     * @param defaultValue used when attribute is null
     *
     * @return attribute value corresponding to the attribute name or default value
     */
    public String getAttributeValue(String attributeKey, String defaultValue) {
        String value = getAttributeValue(attributeKey);
        // A present attribute with a null value also falls back to defaultValue.
        return (value != null) ? value : defaultValue;
    }

    /**
     * Adds or replaces an attribute as a key/value pair.
     *
     * @param key
     * @param value
     */
    public void putAttribute(String key, String value) {
        // A null key never matches, so each call with null appends a new entry.
        Attribute attr = getAttribute(key);
        if (attr == null) {
            attr = new EndPointAttribute();
            attr.setKey(key);
            getEndPointAttributes().add(attr);
        }

        attr.setValue(value);
    }

    /**
     * Remove an Attribute
     *
     * @return true if the attribute was found and removed
     */
    public boolean removeAttribute(String key) {
        if (key == null) {
            return false;
        }
        Iterator<Attribute> itr = getEndPointAttributes().iterator();
        while (itr.hasNext()) {
            Attribute attr = itr.next();
            if (key.equals(attr.getKey())) {
                // Only the first matching entry is removed; any later duplicates remain.
                itr.remove();
                return true;
            }
        }

        return false;
    }

    /**
     * @param mediaType the new value for the endpoint as a string.
     */
    private void setEndpointPreferedMediaTypeAttribute(String mediaType) {
        putAttribute(ENDPOINT_MEDIA_TYPE_ATTRIBUTE_NAME, mediaType);
    }

    public abstract List<String> getSslTrusts();

    public abstract URL getUrl();

    public abstract void setUrl(URL baseURL);

    public abstract List<Attribute> getEndPointAttributes();

}
