/*
 * Exercises TokenService and OAuth2TokenService against a CloudServer on a free local port. start
 * builds one unauthenticated TokenService that issues the administrator's token and checks tokens.
 * A second TokenService, signed in with that bearer token, issues and revokes a suite token for
 * another user. The solution-user test gets its token from OAuth2TokenService by client id and
 * secret, then checks and revokes it through the same unauthenticated service, so tokens from both
 * paths are checked the same way.
 */
package com.vmware.vcac.authentication.rest.client.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vcac.authentication.context.Tenant;
import com.vmware.vcac.authentication.rest.stubs.UserTokenResource;
import com.vmware.vcac.authentication.sts.OAuth2TokenService;
import com.vmware.vcac.platform.rest.client.DefaultRestClientFactory;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.authentication.NoAuthenticationRequired;
import com.vmware.vcac.platform.rest.client.authentication.oauth2.OAuth2AccessTokenAuthentication;

import java.net.URI;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.cloudserver.CloudServer;

/**
 * A user's token and a solution user's token are issued, validated and revoked through
 * the token services against the stand-in; bad credentials are refused.
 */
class TokenJobTest {

    private static CloudServer server;
    private static TokenService tokenService;

    @BeforeAll
    static void start() throws Exception {
        server = CloudServer.start("127.0.0.1", 0);
        tokenService = new TokenService(new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/identity/api/"))
                .newRestClient(NoAuthenticationRequired.INSTANCE));
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void userTokenIsIssuedValidatedAndRevoked() {
        // Issues a token from user name, password and tenant. The returned tenant and a future
        // expiry are checked before the id is used.
        UserTokenResource token = tokenService.issueBearerToken("administrator@vsphere.local", "VMware1!", "vsphere.local");
        assertEquals("vsphere.local", token.getTenant());
        assertTrue(token.getExpires().getTime() > System.currentTimeMillis());
        assertTrue(tokenService.isValidToken(token.getId()));

        // The suite token is issued through a second service authenticated with the
        // administrator's bearer token, not through the unauthenticated one.
        TokenService signedIn = new TokenService(new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/identity/api/"))
                .newRestClient(new BearerTokenAuthentication(token.getId(), token.getExpires(), token.getTenant())));
        UserTokenResource suite = signedIn.issueSuiteToken("jane@vsphere.local", "vsphere.local", 60, null);
        assertTrue(tokenService.isValidToken(suite.getId()));
        // Revoking every token of jane's principal invalidates the suite token issued for her just
        // before.
        signedIn.deleteTokensForPrincipal("jane@vsphere.local");
        assertFalse(tokenService.isValidToken(suite.getId()));

        // This revokes the administrator's own bearer token, so it comes after the last use of
        // signedIn.
        tokenService.deleteSuiteToken(token.getId());
        assertFalse(tokenService.isValidToken(token.getId()));
        // An unknown id is reported as invalid rather than raising an error, while a wrong
        // password makes issuing throw.
        assertFalse(tokenService.isValidToken("not-a-token"));
        assertThrows(RuntimeException.class,
                () -> tokenService.issueBearerToken("administrator@vsphere.local", "wrong", "vsphere.local"));
    }

    @Test
    void solutionUserTokenIsIssuedAndRefusedWithWrongSecret() {
        // This factory is rooted at the server root, not under /identity/api/.
        DefaultRestClientFactory sso = new DefaultRestClientFactory(URI.create(server.getBaseUrl() + "/"));
        OAuth2TokenService solution = new OAuth2TokenService(sso, "catalog-solution", "catalog-secret");
        assertTrue(solution.isConfigured());

        // The cast exposes the access token, which is then checked and revoked like any other
        // token.
        OAuth2AccessTokenAuthentication authentication = (OAuth2AccessTokenAuthentication) solution
                .localSolutionAuthentication(new Tenant("vsphere.local"), null);
        assertTrue(tokenService.isValidToken(authentication.getAccessToken()));
        tokenService.deleteSuiteToken(authentication.getAccessToken());
        assertFalse(tokenService.isValidToken(authentication.getAccessToken()));

        // The same client id with a different secret is refused with a RuntimeException.
        OAuth2TokenService wrong = new OAuth2TokenService(sso, "catalog-solution", "guess");
        assertThrows(RuntimeException.class,
                () -> wrong.localSolutionAuthentication(new Tenant("vsphere.local"), null));
    }
}
