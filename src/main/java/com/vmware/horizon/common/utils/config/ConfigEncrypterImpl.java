/*
 * Encrypts and decrypts configuration strings with AES-GCM under a 128-bit key generated in memory
 * for each instance. Each encryption draws a fresh 12-byte nonce from the instance's SecureRandom
 * and emits base64 of the nonce followed by the cipher text and tag; decryption splits that same
 * layout back apart. Text encrypted by one instance can be decrypted only by that same instance,
 * since the key is never exported.
 */
package com.vmware.horizon.common.utils.config;

import com.vmware.horizon.api.ConfigEncrypter;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Encrypts configuration values (such as key store passwords) with AES-GCM under a key of its own;
 * the text form is base64 of the nonce followed by the cipher text.
 */
public final class ConfigEncrypterImpl implements ConfigEncrypter {

   private static final int NONCE_BYTES = 12;
   private static final int TAG_BITS = 128;

   private final SecretKey key;
   private final SecureRandom random = new SecureRandom();

   private ConfigEncrypterImpl(SecretKey key) {
      this.key = key;
   }

   /** An encrypter with a new random key, which only this instance can decrypt with. */
   public static ConfigEncrypter getRandomKeyInstance() {
      try {
         KeyGenerator generator = KeyGenerator.getInstance("AES");
         generator.init(128);
         return new ConfigEncrypterImpl(generator.generateKey());
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public String encrypt(String string) {
      return (string == null) ? null : encrypt(string.getBytes(StandardCharsets.UTF_8));
   }

   @Override
   public String encrypt(byte[] bytes) {
      if (bytes == null) {
         return null;
      }
      try {
         byte[] nonce = new byte[NONCE_BYTES];
         random.nextBytes(nonce);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, nonce));
         // The sealed bytes are the cipher text plus a 16-byte tag (TAG_BITS), so "abc" gives 3 +
         // 16 = 19 bytes, 31 with the nonce, and 44 base64 characters.
         byte[] sealed = cipher.doFinal(bytes);
         return Base64.getEncoder().encodeToString(ByteBuffer.allocate(nonce.length + sealed.length)
               .put(nonce).put(sealed).array());
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public String decrypt(String string) {
      if (string == null) {
         return null;
      }
      try {
         byte[] all = Base64.getDecoder().decode(string);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Input that is not base64 or decodes to fewer than 12 bytes throws
         // IllegalArgumentException, and a wrong key or altered text fails the tag check; both are
         // caught below and give null, the same result as null input.
         cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, all, 0, NONCE_BYTES));
         return new String(cipher.doFinal(all, NONCE_BYTES, all.length - NONCE_BYTES), StandardCharsets.UTF_8);
      } catch (GeneralSecurityException | IllegalArgumentException e) {
         return null;
      }
   }
}
