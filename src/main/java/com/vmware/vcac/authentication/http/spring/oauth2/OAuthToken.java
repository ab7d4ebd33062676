package com.vmware.vcac.authentication.http.spring.oauth2;

/**
 * A token issued by an OAuth server.
 */
public interface OAuthToken {

    String getAccess_token(); //NOSONAR
}
