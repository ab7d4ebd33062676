package com.vmware.cloudclient.plugins.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Lets an HTTP client talk HTTPS to a server whose certificate the JVM's trust store holds. A
 * server with a self-signed certificate is reached by adding that certificate to a trust store
 * that javax.net.ssl.trustStore names.
 */
public class SSLHTTPClient {

	/**
	 * Registers on the client's connection manager the library's default https scheme, which checks
	 * the server's certificate against the JVM's trust store, and the host name against the
	 * certificate.
	 * @param base the client to wrap
	 * @return the client, now checking the server's certificate
	 */
	@SuppressWarnings("deprecation")
	public static HttpClient wrapClient(HttpClient base) {
		base.getConnectionManager().getSchemeRegistry().register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
		return base;
	}
}
