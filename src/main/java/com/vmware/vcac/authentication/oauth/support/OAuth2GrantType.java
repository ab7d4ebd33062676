package com.vmware.vcac.authentication.oauth.support;

/**
 * The OAuth 2.0 grant types, by the value sent as grant_type.
 */
public enum OAuth2GrantType {
    client_credentials("client_credentials"),
    password("password"),
    jwt_bearer("urn:ietf:params:oauth:grant-type:jwt-bearer");

    private final String value;

    OAuth2GrantType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
