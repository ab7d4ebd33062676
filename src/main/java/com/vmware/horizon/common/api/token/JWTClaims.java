/*
 * Holds the subject, expiry and issue time of a JSON web token, bound by Jackson to the registered
 * claim names sub, exp and iat.
 */
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The registered claims of a JSON web token that the tokens here use: subject, expiry and issue
 * time.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWTClaims {

   @JsonProperty("sub")
   private String subject;
   /**
    * exp and iat are primitives, so a missing claim reads as 0 and NON_NULL still writes 0 on
    * output; JWT defines both as seconds since the epoch, and nothing here converts them.
    */
   @JsonProperty("exp")
   private long expires;
   @JsonProperty("iat")
   private long issued;

   public String getSubject() {
      return subject;
   }

   public void setSubject(String subject) {
      this.subject = subject;
   }

   public long getExpires() {
      return expires;
   }

   public void setExpires(long expires) {
      this.expires = expires;
   }

   public long getIssued() {
      return issued;
   }

   public void setIssued(long issued) {
      this.issued = issued;
   }
}
