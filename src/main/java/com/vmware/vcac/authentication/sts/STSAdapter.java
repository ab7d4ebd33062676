package com.vmware.vcac.authentication.sts;

import com.vmware.vcac.platform.security.CertificateHandle;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.TokenSpec;

/**
 * Facade over the SSO security token service. Methods declare no checked exceptions, so any
 * failure reaches callers as an unchecked exception.
 */
public interface STSAdapter {

	/**
	 * Gets PP delegation token of solution using the solution's certificate and private key. 
	 * @throws RuntimeException when cannot acquire Bearer token.  
	 */
	public SamlToken acquireSolutionToken(CertificateHandle solutionCertHandle);

	/**
	 * Acquires a holder-of-key token for the given user credentials, bound to the key of the given
	 * solution certificate. Throws RuntimeException when the token cannot be acquired.
	 */
	public SamlToken acquireHokToken(String username, String password, CertificateHandle solutionCert);
	
	/**
	 * Gets PP delegation BearerToken using username and password, with a validity window of 5 minutes.
	 * @return SamlToken which is given by SSO server
	 * 
	 * @throws RuntimeException when cannot acquire Bearer token.
	 */
	public SamlToken acquireToken(String username, String password );

	
	/**
	 * 
	 * Acquires a HoK token given a bearer token and a solution certificate. 
	 * Should be used to impersonate SAML tokens or acquire usable HoK tokens
	 * 
	 * @param samlToken The Bearer token to be used to establish identity
	 * @param solnCert The solution certificate, to be used for the HoK token
	 * @return The final HoK token
	 */
	public SamlToken acquireActAsToken(SamlToken samlToken, CertificateHandle solnCert);
	
	/**
	 * 
	 * Acquires a HoK token given a specification.
	 * Should be used to acquire HoK Tokens if there is no other solution identity.
	 * 
	 * @param tokenSpec 
	 * 		* Must satisfy:
	 * 			* Must be renewable
	 * 			* Must be delegable with the full delegation chain attached.
	 * 
	 * @param solnCert
	 * 			* Must be the solution certificate of the caller, which is in the delegation chain of the token
	 * 
	 * @return HoK token obtained with these specifications
	 */
	public SamlToken acquireDelegateToken(SamlToken token, CertificateHandle solnCert, TokenSpec tokenSpec);
	
	/**
	 * Renews token obtained from SSO to have a new period of validity.
	 * Should be used to renew existing tokens, there must be no impersonation involved
	 * 
	 * @param samlToken token previously issued for solution
	 * @param solnCert  Solution certificate to identify the caller
	 * @return the renewed token
	 * 
	 * @throws RuntimeException When the token cannot be renewed.
	 */
	public SamlToken renewHoKToken(SamlToken samlToken, CertificateHandle solnCert);

}
