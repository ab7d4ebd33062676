package com.vmware.vcac.authentication.sso.client;

import com.vmware.vcac.authentication.saml.support.SsoUtils;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;
import com.vmware.vim.sso.http.impl.AuthCalculatorImpl;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.PrivateKey;

import org.apache.http.HttpRequest;
import org.apache.http.impl.client.RequestWrapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <pre>
 * Base class for SSO tokens based authentication
 * This class handles the low level SSO operations on the raw HTTP request.
 * </pre>
 */

public abstract class BaseSsoAuthentication extends Authentication {

	protected Logger log = LoggerFactory.getLogger(getClass());
	final private static String AUTHORIZATION_HEADER = "Authorization";

        private final PrivateKey key;

	/**
	 * Creates new {@link BaseSsoAuthentication} object
	 * 
	 * @param tokenOwnerKey  - key represented by the SAML HoK token
	 */
	public BaseSsoAuthentication(PrivateKey tokenOwnerKey) {
		this.key = tokenOwnerKey;
	}

	/**
	 * Process request just before it is sent out - appending SSO tokens if possible.
	 * 
	 * @param request a raw {@code HttpRequest} instance.  Cannot be {@code null}. The provided object might or might not
	 * be an instance of {@code RequestWrapper}. 
	 * @param body content of the request, might be an empty {@code byte[]}.
	 */
	@Override
	public void postProcessRequest(HttpRequest request, byte[] body) {
		try {
            // For a RequestWrapper the URI of the wrapped original request is signed, not the
            // wrapper's own request line. The body may be an empty array.
            Request ssoRequest = new SignableRequest(extractRequestUri(request), request.getRequestLine().getMethod(), body);
            String[] hok = computeHeaders(getHoKToken(), ssoRequest );
            appendHeader(request, AUTHORIZATION_HEADER, hok);
		} catch(IOException e) {
			// Signing failures are only logged, so the request is still sent, but without an
			// Authorization header.
			log.warn("Error appending Authorization header to request.", e);
		}
	}

	public PrivateKey getPrivateKey(){
		return key;
	}
	
	private URI extractRequestUri( HttpRequest request) {
		try {
			if( request instanceof RequestWrapper ) {
				RequestWrapper req = (RequestWrapper) request;
				return new URI(req.getOriginal().getRequestLine().getUri());
			}
			else {
				return new URI(request.getRequestLine().getUri());
			}
		} catch( URISyntaxException e ) {
			// A malformed URI surfaces as an unchecked exception, which the IOException handler in
			// postProcessRequest does not catch.
			throw new RuntimeException(e);
		}
	}
	
	private void appendHeader(HttpRequest request, String headerName, String[] headerValues) {
		// A null result adds nothing. Each returned value is added as a separate Authorization
		// header.
		if( headerValues != null ) {
			for( String header : headerValues ) {
				request.addHeader( headerName, header );    	 
			}
		}
	}
    
	private String[] computeHeaders(SamlToken token, Request req) throws IOException {
		// Signs with RSA-SHA512 using the key given to the constructor, which is meant to be the
		// key of the token returned by getHoKToken.
		AuthCalculatorImpl calc = new AuthCalculatorImpl(SignatureAlgorithm.RSA_SHA512, 4096);
		return calc.computeToken(req, key, token.toXml());
	}

	/**
	 * Should be implemented by specializations, return holder of key token to be used for message signing.
	 * 
	 * @return token object to be used to sign request
	 */
	public abstract SamlToken getHoKToken();
	
	/**
	 * get delegatable token
	 * @return token object to be used for new HoK tokens creation
	 */
	public abstract SamlToken getDelegateToken();

	@Override
	public int hashCode() {
		// Without a token the identity hash is used. This matches equals, which then treats only
		// the same instance as equal.
		if( this.getHoKToken() == null ) {
			return super.hashCode();
		}
		return 7 * this.getHoKToken().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if( !(obj instanceof BaseSsoAuthentication) ) {
			return false;
		}
		if( obj == this ) {
			return true;
		}
		BaseSsoAuthentication auth = (BaseSsoAuthentication) obj;
		// Equality rests on the HoK token alone, so objects whose getHoKToken returns null are
		// equal only to themselves.
		return ((this.getHoKToken() != null) && (this.getHoKToken().equals(auth.getHoKToken())));
	}
	
	@Override
	public boolean isValid() {
		return SsoUtils.isValid( getHoKToken() );
	}
}
