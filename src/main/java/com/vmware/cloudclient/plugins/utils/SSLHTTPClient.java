package com.vmware.cloudclient.plugins.utils;

import java.security.GeneralSecurityException;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.TrustStrategy;

/**
 * Lets an HTTP client talk HTTPS to a server whose certificate the JVM's trust store holds. A
 * server with a self-signed certificate is reached by adding that certificate to a trust store
 * that javax.net.ssl.trustStore names.
 */
public class SSLHTTPClient {

	/**
	 * Registers on the client's connection manager an https scheme that checks the server's
	 * certificate against the JVM's trust store, and the host name against the certificate.
	 * @param base the client to wrap
	 * @return the client, now checking the server's certificate
	 */
	@SuppressWarnings("deprecation")
	public static HttpClient wrapClient(HttpClient base) {
		try {
			// No trust strategy of its own: the JVM's trust managers decide.
			SSLSocketFactory ssf = new SSLSocketFactory((TrustStrategy) null,
					SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			base.getConnectionManager().getSchemeRegistry().register(new Scheme("https", 443, ssf));
			return base;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
