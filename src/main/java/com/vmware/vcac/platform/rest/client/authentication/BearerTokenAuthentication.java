/*
 * Sends a bearer token on both request paths of Authentication: the Apache request and the header
 * map each get an Authorization header whose value is "Bearer " plus the token id.
 */
package com.vmware.vcac.platform.rest.client.authentication;

import java.net.URI;
import java.util.Date;
import java.util.Objects;

import org.apache.http.HttpRequest;
import org.springframework.http.HttpHeaders;

/**
 * A token issued by the identity service, sent as "Authorization: Bearer &lt;id&gt;" until it
 * expires.
 */
public class BearerTokenAuthentication extends Authentication {

    private static final String BEARER_PREFIX = "Bearer ";

    private final String tokenId;
    private final Date expires;
    private final String tenant;

    public BearerTokenAuthentication(String tokenId, Date expires, String tenant) {
        this.tokenId = tokenId;
        this.expires = expires;
        this.tenant = tenant;
    }

    public String getTokenId() {
        return tokenId;
    }

    public Date getExpires() {
        return expires;
    }

    public String getTenant() {
        return tenant;
    }

    protected String getAuthorizationHeaderValue() {
        // E.g. token id abc gives "Bearer abc"; a null id gives "Bearer null".
        return BEARER_PREFIX + tokenId;
    }

    @Override
    public void postProcessRequest(HttpRequest request, byte[] body) {
        // addHeader appends, so a request that already carries an Authorization header ends up
        // with two.
        request.addHeader(getAuthorizationHeaderName(), getAuthorizationHeaderValue());
    }

    @Override
    public void postProcessRequest(URI requestUri, String method, HttpHeaders headers, byte[] body) {
        headers.add(getAuthorizationHeaderName(), getAuthorizationHeaderValue());
    }

    /** A token without an expiry date never expires. */
    @Override
    public boolean isValid() {
        // Strictly after now: a token expiring at this very millisecond is already invalid.
        return (expires == null) || expires.after(new Date());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tokenId);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash use the token id only; two tokens with the same id but different
        // expiry or tenant are equal.
        return (obj instanceof BearerTokenAuthentication)
                && Objects.equals(tokenId, ((BearerTokenAuthentication) obj).tokenId);
    }
}
