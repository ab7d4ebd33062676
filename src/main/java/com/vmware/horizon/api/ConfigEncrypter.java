/*
 * Declares encryption of configuration text or bytes and decryption of text, each able to return
 * null.
 */
package com.vmware.horizon.api;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An Object which performs Configuration Encryption.
 */
public interface ConfigEncrypter {
	@Nullable
	String encrypt(@Nonnull String string);
	
	@Nullable
	String encrypt(byte[] bytes);

	
	@Nullable
	String decrypt(String string);
}
