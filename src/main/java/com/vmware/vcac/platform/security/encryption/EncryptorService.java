/*
 * Holds one AES key, read from a key file in the constructor, and uses it with AES/GCM for every
 * encrypt and decrypt call. A new Cipher is made per call, while the shared SecureRandom gives
 * each encryption a fresh IV. Decrypt splits the base64 text back into the IV and the cipher text
 * that encrypt joined.
 */
package com.vmware.vcac.platform.security.encryption;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts values with the AES key of a key file (the key's bytes, base64 encoded).
 * An encrypted value is the base64 text of a random IV followed by the AES/GCM cipher text.
 */
public class EncryptorService {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public EncryptorService(File encryptionKeyFile) {
        try {
            // Surrounding whitespace such as a trailing newline is trimmed before decoding; text
            // that is not base64 throws an IllegalArgumentException, which is not wrapped.
            byte[] keyBytes = Base64.getDecoder().decode(
                    new String(Files.readAllBytes(encryptionKeyFile.toPath()), StandardCharsets.US_ASCII).trim());
            this.key = new SecretKeySpec(keyBytes, "AES");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the encryption key file " + encryptionKeyFile, e);
        }
    }

    public String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Example: 5 bytes of UTF-8 text give 21 bytes of cipher text with the 16-byte tag, so
            // 33 bytes in all and 44 base64 characters.
            byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(result);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt the value.", e);
        }
    }

    public String decrypt(String encrypted) {
        try {
            byte[] bytes = Base64.getDecoder().decode(encrypted);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, bytes, 0, IV_LENGTH));
            // A wrong key or altered bytes fail tag verification in doFinal and come out as
            // IllegalStateException.
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Cannot decrypt the value.", e);
        }
    }
}
