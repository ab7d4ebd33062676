package com.vmware.cloudclient.core.authentication;

import org.apache.commons.codec.binary.Base64;

/**
 * Helpers for the credentials sent to the servers.
 */
public class AuthHelper {

	/**
	 * Encodes username:password in base64 for an HTTP Basic Authorization header.
	 * @param User the username
	 * @param Password the password
	 * @return the encoded credentials
	 */
	public static String GetBaseEncodedCredentials(String User, String Password) {
		byte[] authEncBytes = Base64.encodeBase64(String.format("%s:%s", User, Password).getBytes());
		return new String(authEncBytes);
	}
}
