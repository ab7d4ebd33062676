/*
 * Adds and strips a marker prefix around ciphertext produced by EncryptorService, so encrypted
 * property values can be told apart from plain ones and passed through unchanged when already in
 * the wanted form.
 */
package com.vmware.vcac.platform.security.encryption;

import com.vmware.vcac.platform.util.Assert;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Properties;

public class PropertyEncryptorService {
	public static final String ENCRYPTION_PROPERTY_PREFIX  = "s2enc~";
	private final EncryptorService encryptorService;
	
	public PropertyEncryptorService(File encryptionKeyFile) {
		this.encryptorService = new EncryptorService(encryptionKeyFile);
	}
	
	public String encrypt(String text) {
		Assert.notNull(text, "'text' must not be null.");
		
		// Prefixed and empty input comes back unchanged, so calling encrypt twice never encrypts
		// twice.
		if(isEncrypted(text) || text.isEmpty()) {
			return text;
		}
		final String encrypted = this.encryptorService.encrypt(text);
		return ENCRYPTION_PROPERTY_PREFIX + encrypted;
	}
	
	public String decrypt(String text) {
		Assert.notNull(text, "'text' must not be null.");
		if(!isEncrypted(text) || text.isEmpty()) {
			return text;
		}
		
		String encrypted = text.substring(ENCRYPTION_PROPERTY_PREFIX.length(), text.length());
		encrypted = removePropertyEscapeCharacters(encrypted);
		return this.encryptorService.decrypt(encrypted);
	}
	
	private boolean isEncrypted(String text) {
		return text.startsWith(ENCRYPTION_PROPERTY_PREFIX);
	}
	
	/**
	 * Parses the text as the value of a dummy .properties line, undoing its escaping; for example
	 * "ab\=c" comes back as "ab=c".
	 */
	private String removePropertyEscapeCharacters(String text) {
		try {
			String key = "key";
			String prop  = key + "=" + text;
			InputStream  is = new ByteArrayInputStream(prop.getBytes("UTF-8"));
			Properties pr = new Properties();
			pr.load(is);
			return pr.getProperty(key);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
}
