/*
 * Carries a single access token and builds its bearer header value; equality and hashing depend on
 * the token alone.
 */
package com.vmware.vcac.platform.rest.client.authentication.oauth2;

import java.util.Objects;

/**
 * An OAuth2 access token, sent as "Authorization: Bearer &lt;token&gt;".
 */
public class OAuth2AccessTokenAuthentication extends BaseOAuth2Authentication {

    private final String accessToken;

    public OAuth2AccessTokenAuthentication(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    protected String getAuthorizationHeaderValue() {
        // A null token gives the text "Bearer null", since concatenation turns null into "null".
        return "Bearer " + accessToken;
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0.
        return Objects.hashCode(accessToken);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances holding null tokens are equal.
        return (obj instanceof OAuth2AccessTokenAuthentication)
                && Objects.equals(accessToken, ((OAuth2AccessTokenAuthentication) obj).accessToken);
    }
}
