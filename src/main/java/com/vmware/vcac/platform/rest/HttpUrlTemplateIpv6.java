package com.vmware.vcac.platform.rest;

import com.vmware.vcac.platform.service.config.ConfigurationData;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.regex.Matcher;

import org.springframework.web.util.UriTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * <p>This is a {@link UriTemplate} variant that is able to process HTTP Urls that have IPv6
 * literal addresses as host names, e.g. <i>http://[2001:db8::4]</i>.
 * Such URLs get a special treatment:<br>
 * When an IPv6 address is contained in the actual host string we replace the host name with a
 * temporal dummy host name, construct the superclass from that and rebuild the IPv6 literal with
 * {@link #expand(URI)}.
 * </p>
 *
 * <p>Note: The IPv6 handling is done in:<br>
 * - {@link #expand(URI)}<br>
 * - {@link #encodeUri(String)}
 * </p>
 */
@Deprecated
class HttpUrlTemplateIpv6 extends UriTemplate {

    /**
     * Holds the bracketed IPv6 literal taken out of the template, or null when the host is not
     * one; with null, expand returns the superclass result unchanged.
     */
    private final String ipv6address;

    /**
     * This name must not occur anywhere else in a URI, because the replace calls swap every
     * occurrence, not only the host part.
     */
    private static final String TEMPORAL_HOST_NAME = "do-not-use.xxx.localhost.invalid-and-not-resolved.local";

    private HttpUrlTemplateIpv6(final String uriTemplate, final String ipv6address) {
        super(uriTemplate);
        this.ipv6address = ipv6address;
    }

    static UriTemplate create(String uri) {
        final Matcher matcher = ConfigurationData.parseHostString(uri);
        final String host = matcher.group("host");
        if (isIpv6(host)) {
            // UriTemplate is built from the dummy host because "[]" cannot stand in the authority;
            // expand later puts the literal back. The original host must not be null here.
            uri = uri.replace(host, TEMPORAL_HOST_NAME);
            return new HttpUrlTemplateIpv6(uri, host);
        } else {
            return new HttpUrlTemplateIpv6(uri, null);
        }
    }

    private URI expand(URI uri) {
        if (ipv6address != null) {
            try {
                return new URI(uri.getScheme(), uri.getUserInfo(), ipv6address, uri.getPort(),
                    uri.getPath(), uri.getQuery(), uri.getFragment());
            } catch (final URISyntaxException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            return uri;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URI expand(final Map<String, ?> uriVariables) {
        return expand(super.expand(uriVariables));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URI expand(final Object... uriVariableValues) {
        return expand(super.expand(uriVariableValues));
    }

    /**
     * Encodes the given URI. An IPv6 host is withdrawn from the URL and substituted
     * temporarily by a dummy name while encoding, and put back afterwards.
     */
    protected URI encodeUri(String uri) {
        // "[]" are illegal characters in the authority section of the URL
        // -> move host part temporarily out of the way...
        Matcher matcher = ConfigurationData.parseHostString(uri);
        final String host = matcher.group("host");
        if (isIpv6(host)) {
            // Encoding runs on the dummy host so the brackets are never encoded; the literal is
            // put back into the encoded text straight after.
            uri = encode(uri.replace(host, TEMPORAL_HOST_NAME));
            uri = uri.replace(TEMPORAL_HOST_NAME, host);
            // and back it
            matcher = ConfigurationData.parseHostString(uri);
             return toUri(matcher.group("scheme"), matcher.group("host"), matcher.group("port"),
                  matcher.group("path"), matcher.group("query"));
        } else {
            return toUri(encode(uri));
        }
    }

    private static boolean isIpv6(final String host) {
        // Only the surrounding brackets are checked, so "[::1]" counts as IPv6 and a bare "::1"
        // does not.
        return host.startsWith("[") && host.endsWith("]");
    }

    private static String encode(final String uri) {
        try {
            // UTF-8 is always supported by the JVM, so the catch only satisfies the checked
            // signature.
            return UriComponentsBuilder.fromHttpUrl(uri).build().encode("UTF-8").toUriString();
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static URI toUri(final String uri) {
         try {
             return new URI(uri);
         } catch (final URISyntaxException e) {
             throw new IllegalArgumentException(e);
        }
    }

    private static URI toUri(final String scheme, final String host, final String portStr,
        final String path, final String query) {
        // -1 is java.net.URI's value for no port; a non-numeric port string throws
        // NumberFormatException.
        final int port = portStr != null ? Integer.valueOf(portStr).intValue() : -1;
        try {
            return new URI(scheme, null, host, port, path, query, null);
        } catch (final URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
