package com.vmware.cloudclient.plugins.utils;

import java.security.GeneralSecurityException;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;

/**
 * Lets an HTTP client talk HTTPS to servers that present a self-signed certificate.
 */
public class SSLHTTPClient {

	/**
	 * Registers on the client's connection manager an https scheme that accepts a self-signed
	 * certificate (a chain of one) whatever host name it names.
	 * @param base the client to wrap
	 * @return the client, now accepting the server's self-signed certificate
	 */
	@SuppressWarnings("deprecation")
	public static HttpClient wrapClient(HttpClient base) {
		try {
			SSLSocketFactory ssf = new SSLSocketFactory(new TrustSelfSignedStrategy(),
					SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
			base.getConnectionManager().getSchemeRegistry().register(new Scheme("https", 443, ssf));
			return base;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
