/*
 * Holds a JSON Web Signature header and translates its algorithm specifier to and from a JCA
 * algorithm name. setAlg accepts only algorithms listed in the shared static table, getCipherAlg
 * reads that table forward, lookupAlg searches it backward, and isHmac inspects the forward
 * result. The key-locating fields can be set only to non-null values, and their getters return
 * null while unset. On serialization Jackson omits null fields and skips the two computed getters;
 * on read it ignores unknown properties.
 */
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

/**
 * JSON Web Signature header needed to validate a JWT.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWSHeader extends JWTHeader {

   /**
    * Shared by all instances and filled in an anonymous subclass initializer; each value is
    * distinct, so the reverse search in lookupAlg can match at most one key.
    */
   static final Map<JWSAlgorithm, String> algMap = new HashMap<JWSAlgorithm, String>() {
      {
         put(JWSAlgorithm.HS256, "HmacSHA256");
         put(JWSAlgorithm.HS384, "HmacSHA384");
         put(JWSAlgorithm.HS512, "HmacSHA512");
         put(JWSAlgorithm.RS256, "SHA256WITHRSA");
         put(JWSAlgorithm.RS384, "SHA384WITHRSA");
         put(JWSAlgorithm.RS512, "SHA512WITHRSA");
         put(JWSAlgorithm.ES256, "SHA256WITHECDSA");
         put(JWSAlgorithm.ES384, "SHA384WITHECDSA");
         put(JWSAlgorithm.ES512, "SHA512WITHECDSA");
         // "none" contains no "Hmac", so isHmac is false for NONE.
         put(JWSAlgorithm.NONE, "none");
      }
   };

   private String jku;
   private String jwk;
   private String x5u;
   private String x5t;
   private String x5c;
   private String kid;

   @Override
   public void setAlg(@Nonnull JWSAlgorithm alg) {
      Preconditions.checkNotNull(alg);
      // Throws IllegalArgumentException for an algorithm outside the table, so after a call here
      // getCipherAlg returns a non-null name.
      Preconditions.checkArgument(algMap.containsKey(alg), "Specified Algorithm not supported: " + alg);
      this.alg = alg;
   }

   /**
    * Returns the JCA cipher algorithm name for the header algorithm specifier.
    *
    * @return  JCA algorithm name, or null if no algorithm is set
    */
   @JsonIgnore
   @Nullable
   public String getCipherAlg() {
      // Example: HS384 yields "HmacSHA384".
      return (alg != null) ? algMap.get(alg) : null;
   }

   @Nullable
   public static JWSAlgorithm lookupAlg(@Nonnull String cipherAlg) {
      Preconditions.checkNotNull(cipherAlg);

      // The comparison is case-sensitive, so "sha256withrsa" is not found and null is returned.
      if (algMap.containsValue(cipherAlg)) {
         for (Map.Entry<JWSAlgorithm, String> alg : algMap.entrySet()) {
            if (alg.getValue().equals(cipherAlg)) {
               return alg.getKey();
            }
         }
      }

      return null;
   }

   /**
    * @return true if algorithm uses a shared (HMAC) key for ciphering
    */
   @JsonIgnore
   public boolean isHmac() {
        // StringUtils.contains is false for a null name, so an unset algorithm gives false; only
        // the three HS entries match.
        return StringUtils.contains(getCipherAlg(), "Hmac");
	}

   @Nullable
   public String getJku() {
      return jku;
   }

   /**
    * Rejects null with NullPointerException, as every setter below does, so a field set here
    * cannot be cleared back to null through its setter.
    */
   public void setJku(@Nonnull String jku) {
      Preconditions.checkNotNull(jku);
      this.jku = jku;
   }

   @Nullable
   public String getJwk() {
      return jwk;
   }

   public void setJwk(@Nonnull String jwk) {
      Preconditions.checkNotNull(jwk);
      this.jwk = jwk;
   }

   @Nullable
   public String getX5u() {
      return x5u;
   }

   public void setX5u(@Nonnull String x5u) {
      Preconditions.checkNotNull(x5u);
      this.x5u = x5u;
   }

   @Nullable
   public String getX5t() {
      return x5t;
   }

   public void setX5t(@Nonnull String x5t) {
      Preconditions.checkNotNull(x5t);
      this.x5t = x5t;
   }

   @Nullable
   public String getX5c() {
      return x5c;
   }

   public void setX5c(@Nonnull String x5c) {
      Preconditions.checkNotNull(x5c);
      this.x5c = x5c;
   }

   @Nullable
   public String getKid() {
      return kid;
   }

   public void setKid(@Nonnull String kid) {
      Preconditions.checkNotNull(kid);
      this.kid = kid;
   }
}
