package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.SuiteTokenRequest;
import com.vmware.vcac.authentication.rest.stubs.UserCredentials;
import com.vmware.vcac.authentication.rest.stubs.UserTokenResource;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.BearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.authentication.SignedBearerTokenAuthentication;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.security.CertificateUtil;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * Client for the token endpoints: issuing bearer and suite tokens, deleting tokens by id or by
 * principal, and checking whether a token is valid.
 */
public class TokenService extends AbstractService {

	private static final String TOKENS_URL = "tokens";
	private static final String SUITE_TOKENS_URL = "tokens/suiteToken";
	private static final String TOKEN_URL = "tokens/{tokenId}";
	private static final String DELETE_TOKENS_FOR_PRINCIPAL_URL = "tokens/principals/{principal}";
	

	public TokenService(RestClient restClient) {
		super(restClient);
	}
	
	/**
	 * Issues user bearer token using user credentials.
	 * 
	 * @param tenant
	 *            - the id of the tenant for which user wants to receive a
	 *            token.
	 * @param username
	 *            - the principal id of the user.
	 * @param password
	 *            - the password of the user.
	 * @return The authentication token.
	 */
	public UserTokenResource issueBearerToken(String username, String password, String tenant) {
		
		// Argument order is username, password, tenant, which differs from the order in the
		// documentation above.
		UserCredentials credentials = new UserCredentials();
		credentials.setTenant(tenant);
		credentials.setUsername(username);
		credentials.setPassword(password);
		
		return issueBearerToken(credentials);
	}
	

	/**
	 * Issues user bearer token using credentials provided in the request body.
	 * 
	 * @param credentials
	 *            - the user credentials.
	 *            
	 * @return The authentication token.
	 */
	public UserTokenResource issueBearerToken(UserCredentials credentials) {
		return getRestClient().post(TOKENS_URL, credentials, UserTokenResource.class);
	}
	
	/**
	 * Issues a suite token.
	 * 
	 * @param tenant
	 *            - the id of the tenant for which user wants to receive a
	 *            token.
	 * @param username
	 *            - the principal id of the user.
	 * @param signingCert
	 *            - the signing certificate.
	 * @return The authentication token.
	 */
	public UserTokenResource issueSuiteToken(String username, String tenant, int validity, X509Certificate signingCert) {
		
		SuiteTokenRequest suiteTokenRequest = new SuiteTokenRequest();
		suiteTokenRequest.setPrincipal(username);
		suiteTokenRequest.setTenant(tenant);
		suiteTokenRequest.setValidity(validity);

		// The certificate is optional; when it is null, the request is sent without one.
		if (signingCert != null) {
			String certificate = CertificateUtil.encodeCertificate(signingCert);
			suiteTokenRequest.setSigningCert(certificate);
		}

		return issueSuiteToken(suiteTokenRequest);
	}
	
	/**
	 * Issues a suite token.
	 * 
	 * @param suiteTokenRequest
	 *            - the suite token request.
	 * @return The authentication token.
	 */
	public UserTokenResource issueSuiteToken(SuiteTokenRequest suiteTokenRequest) {
		return getRestClient().post(SUITE_TOKENS_URL, suiteTokenRequest, UserTokenResource.class);
	}
	
	/**
	 * Issues a suite token and create {@link BearerTokenAuthentication} from its id.
	 * 
	 * @param suiteTokenRequest
	 *            - the suite token request.
	 * @param secret
	 *            - the private key to use when signing request using the suite token.
	 * @return The suite token authentication.
	 */
	public BearerTokenAuthentication issueSuiteTokenAuthentication(SuiteTokenRequest suiteTokenRequest, PrivateKey secret) {
		
		UserTokenResource suiteToken = issueSuiteToken(suiteTokenRequest);
		
		// With a private key the token id is wrapped in a signed authentication; without one, a
		// plain bearer authentication is returned. Id, expiry and tenant all come from the server
		// reply.
		if (secret != null) {
			return new SignedBearerTokenAuthentication(suiteToken.getId(), suiteToken.getExpires(), suiteToken.getTenant(), secret, null);
		} else {
			return new BearerTokenAuthentication(suiteToken.getId(), suiteToken.getExpires(), suiteToken.getTenant());
		}
	}
	
	/**
	 * delete a suite token.
	 * 
	 * @param tokenId
	 *            - the token id.
	 */
	public void deleteSuiteToken(String tokenId) {
		getRestClient().delete(TOKEN_URL, tokenId);
	}
	
	/**
	 * delete suite tokens issued for a given user.
	 * 
	 * @param principal
	 *            - the principal.
	 */
	public void deleteTokensForPrincipal(String principal) {
		getRestClient().delete(DELETE_TOKENS_FOR_PRINCIPAL_URL, principal);
	}

	
	/**
	 * Checks if a bearer token is valid.
	 * 
	 * @param tokenId
	 *            - the id of the bearer token issued from the login service.
	 *            
	 * @return <code>true</code> if the bearer token is valid; otherwise, <code>false</code>.
	 */
	public boolean isValidToken(String tokenId) {
		HttpStatus statusCode = null;
		
		try {
			// HEAD asks only for a status. tokenId fills the {tokenId} URI variable through the
			// RestTemplate rather than being concatenated.
			ResponseEntity<Void> responseEntity = getRestClient().getRestTemplate().exchange(getRestClient().appendToRootAsString(TOKEN_URL), HttpMethod.HEAD, null, Void.class, tokenId);
			statusCode = responseEntity.getStatusCode();
		}
		catch ( HttpStatusCodeException e) {
			// An error reply arrives as this exception, so its status is read from it. Other
			// RestClientExceptions, such as I/O failures, are not caught and reach the caller.
			statusCode = e.getStatusCode();
		}
		
        // Only 204 No Content counts as valid. A 200, a 404, a 401 or any other status returns
        // false.
        if (HttpStatus.NO_CONTENT == statusCode) {
            return true;
        }
        else if (HttpStatus.NOT_FOUND == statusCode) {
            return false;
        }
        
        return false;
	}
}
