package com.vmware.vcac.authentication.http.spring.oauth2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The OAuth 2.0 token that the identity manager's token endpoint answers with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuth2Token extends com.vmware.horizon.api.v2.rest.oauth2.OAuth2Token implements OAuthToken {
}
