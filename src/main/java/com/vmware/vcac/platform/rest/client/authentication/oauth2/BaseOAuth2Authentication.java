/*
 * Adds an authorization header, whose value subclasses supply, to both Apache HttpClient requests
 * and Spring header maps. Equality and hashing are based on the OAuth token that a subclass may
 * expose.
 */
package com.vmware.vcac.platform.rest.client.authentication.oauth2;

import com.vmware.vcac.authentication.http.spring.oauth2.OAuthToken;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;
import java.util.Objects;

import org.apache.http.HttpRequest;
import org.springframework.http.HttpHeaders;

public abstract class BaseOAuth2Authentication extends Authentication {
    @Override
    public void postProcessRequest(HttpRequest request, byte[] body) {
        request.addHeader(getAuthorizationHeaderName(), getAuthorizationHeaderValue());
    }

    @Override
    public void postProcessRequest(URI requestUri, String method,
            HttpHeaders headers, byte[] body) {
        headers.add(getAuthorizationHeaderName(), getAuthorizationHeaderValue());
    }

    protected abstract String getAuthorizationHeaderValue();

    @Override
    public boolean isValid() {
        // Every instance reports itself valid unless a subclass overrides this.
        return true;
    }

    protected OAuthToken getOAuthToken() {
        return null;
    }

    @Override
    public int hashCode() {
        if (getOAuthToken() == null) return super.hashCode();
        // Equal non-null tokens give equal hashes, which keeps hashCode in step with equals for
        // token-bearing instances.
        return 7 * getOAuthToken().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseOAuth2Authentication)) return false;
        if (obj == this) return true;

        BaseOAuth2Authentication auth = (BaseOAuth2Authentication) obj;
        // Objects.equals treats two null tokens as equal, so two instances of any subclasses that
        // keep the default null token compare equal.
        return Objects.equals(this.getOAuthToken(), auth.getOAuthToken());
    }
}
