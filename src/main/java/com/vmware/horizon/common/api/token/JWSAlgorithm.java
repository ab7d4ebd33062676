/*
 * Maps the "alg" names of a JSON web signature header to enum constants and back; Jackson writes
 * and reads the field through the same two methods.
 */
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The signature algorithms of a JSON web signature, by their "alg" header names.
 */
public enum JWSAlgorithm {
   HS256("HS256"), HS384("HS384"), HS512("HS512"),
   RS256("RS256"), RS384("RS384"), RS512("RS512"),
   ES256("ES256"), ES384("ES384"), ES512("ES512"),
   /**
    * NONE's header name is lowercase "none", unlike the constant's own name.
    */
   NONE("none");

   private final String headerName;

   JWSAlgorithm(String headerName) {
      this.headerName = headerName;
   }

   @JsonValue
   public String getHeaderName() {
      return headerName;
   }

   @JsonCreator
   public static JWSAlgorithm fromHeaderName(String headerName) {
      for (JWSAlgorithm algorithm : values()) {
         // The match is exact and case-sensitive, so "rs256" or a null name matches no constant
         // and reaches the throw below.
         if (algorithm.headerName.equals(headerName)) {
            return algorithm;
         }
      }
      throw new IllegalArgumentException("Unknown JWS algorithm: " + headerName);
   }
}
