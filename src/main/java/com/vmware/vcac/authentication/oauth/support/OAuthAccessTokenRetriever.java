/*
 * Requests OAuth 2.0 access tokens from a tenant's token endpoint. Each public method builds a
 * form with the grant type, plus the user's name and password for the password grant, and hands it
 * to requestToken. requestToken adds the form content type, asks for JSON and sets an HTTP basic
 * header from the client id and secret. It then posts through a rest client made without its own
 * authentication and reads the answer into an OAuth2Token.
 */
package com.vmware.vcac.authentication.oauth.support;

import com.vmware.vcac.authentication.http.spring.oauth2.OAuth2Token;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.RestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Gets OAuth 2.0 access tokens from the identity manager's token endpoint, for a user (password
 * grant) or for a client (client credentials grant), in a tenant. The client authenticates with
 * HTTP basic.
 */
public class OAuthAccessTokenRetriever {

    /** The token endpoint of a tenant (the identity manager's tenants are told by path). */
    static final String TENANT_TOKEN_PATH = "SAAS/t/{tenant}/auth/oauthtoken";

    /**
     * A new rest client is made from this factory on each request, and its root is where
     * TENANT_TOKEN_PATH is appended.
     */
    private final RestClientFactory restClientFactory;

    public OAuthAccessTokenRetriever(RestClientFactory restClientFactory) {
        this.restClientFactory = restClientFactory;
    }

    public OAuth2Token getAccessTokenByUserNameAndPassword(String tenant, String username, String password,
            String clientId, String secret) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // The password grant sends the user's credentials in the form, while the client's own id
        // and secret still go in the basic header.
        form.add("grant_type", OAuth2GrantType.password.getValue());
        form.add("username", username);
        form.add("password", password);
        return requestToken(tenant, form, clientId, secret);
    }

    public OAuth2Token getAccessTokenByClientIdAndSecret(String tenant, String clientId, String secret) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("grant_type", OAuth2GrantType.client_credentials.getValue());
        return requestToken(tenant, form, clientId, secret);
    }

    private OAuth2Token requestToken(String tenant, MultiValueMap<String, String> form, String clientId,
            String secret) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.setAccept(java.util.Collections.singletonList(MediaType.APPLICATION_JSON));
        // A null secret is sent as empty, so client "app" with no secret encodes "app:" before
        // Base64.
        String basic = clientId + ":" + (secret == null ? "" : secret);
        headers.set(HttpHeaders.AUTHORIZATION,
                "Basic " + Base64.getEncoder().encodeToString(basic.getBytes(StandardCharsets.UTF_8)));
        RestClient restClient = restClientFactory.newRestClient(NoAuthenticationRequired.INSTANCE);
        // The tenant fills the {tenant} variable of the path: tenant "qe" posts to
        // SAAS/t/qe/auth/oauthtoken under the client's root.
        return restClient.getRestTemplate().postForObject(restClient.appendToRootAsString(TENANT_TOKEN_PATH),
                new HttpEntity<>(form, headers), OAuth2Token.class, tenant);
    }
}
