package com.vmware.horizon.restapi.manager.media.oauth2;

/**
 * An OAuth 2.0 client that signs in with its own credentials (client credentials grant).
 */
public class ClientCredentialsOAuth2ClientTypeInfo extends OAuth2ClientTypeInfo {

    public ClientCredentialsOAuth2ClientTypeInfo() {
    }

    public ClientCredentialsOAuth2ClientTypeInfo(String clientId, String rememberAs) {
        super(clientId, null, rememberAs, "client_credentials", null);
    }
}
