package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A public key as the identity manager publishes it (a JSON web key): its algorithm ("RSA" or
 * "EC"), key id, and the RSA modulus and exponent or the EC point and curve, numbers in decimal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JWK {

   private String alg;
   private String kid;
   private String mod;
   private String exp;
   private String x;
   private String y;
   private String crv;

   public String getAlg() {
      return alg;
   }

   public void setAlg(String alg) {
      this.alg = alg;
   }

   public String getKid() {
      return kid;
   }

   public void setKid(String kid) {
      this.kid = kid;
   }

   public String getMod() {
      return mod;
   }

   public void setMod(String mod) {
      this.mod = mod;
   }

   public String getExp() {
      return exp;
   }

   public void setExp(String exp) {
      this.exp = exp;
   }

   public String getX() {
      return x;
   }

   public void setX(String x) {
      this.x = x;
   }

   public String getY() {
      return y;
   }

   public void setY(String y) {
      this.y = y;
   }

   public String getCrv() {
      return crv;
   }

   public void setCrv(String crv) {
      this.crv = crv;
   }
}
