package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * The header of a JSON web token: its type ("JWT") and signature algorithm.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWTHeader {

   protected String typ;
   protected JWSAlgorithm alg;

   public String getTyp() {
      return typ;
   }

   public void setTyp(String typ) {
      this.typ = typ;
   }

   public JWSAlgorithm getAlg() {
      return alg;
   }

   public void setAlg(JWSAlgorithm alg) {
      this.alg = alg;
   }
}
