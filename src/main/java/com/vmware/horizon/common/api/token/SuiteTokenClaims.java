/*
 * Holds the claim set of a token as short JWT-style fields that Jackson reads and writes through
 * the getters and setters. Null fields are left out when serializing, and unknown JSON properties
 * are ignored on reading. The setters for the JWT ID, principal, audience, issuer and idp ID
 * reject null, while the rest accept it.
 */
package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SuiteTokenClaims extends JWTClaims {
    // JWT ID
    private String jti;
    // Principal name
    private String prn;
    /**
     * Maps this field to the JSON name prn_type; the other names come from the getters, so
     * getUser_id and getAuth_time give user_id and auth_time.
     */
    @JsonProperty("prn_type")
    private String prnType;
    private String domain;
    private String user_id;
    // Authorization time (i.e. time of authentication)
    private long auth_time;
    // Issuer
    private String iss;
    // Audience
    private String aud;
    private String ctx;
    private String scp;
    // Identity Provider ID
    private String idp;
    // email_id
    private String eml;

    private String cid;
    private String did;
    private String wid;

    /**
     * No-argument constructor for Jackson; every reference field starts null and auth_time starts
     * at 0.
     */
    public SuiteTokenClaims() {
    }

    public @Nullable String getJti() {
        return this.jti;
    }

    /**
     * Throws NullPointerException on null, so a JSON null for jti fails when read; getJti can
     * still return null if this setter was never called.
     */
    public void setJti(@Nonnull String jti) {
        Preconditions.checkNotNull(jti);
        this.jti = jti;
    }

    public @Nullable String getPrn() {
        return this.prn;
    }

    public void setPrn(@Nonnull String prn) {
        Preconditions.checkNotNull(prn);
        this.prn = prn;
    }

    public @Nullable String getPrnType() {
        return this.prnType;
    }

    public void setPrnType(@Nullable String prnType) {
        this.prnType = prnType;
    }

    public @Nullable String getDomain() {
        return this.domain;
    }

    public void setDomain(@Nullable String domain) {
        this.domain = domain;
    }

    public @Nullable String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(@Nullable String user_id) {
        this.user_id = user_id;
    }

    /**
     * auth_time is a primitive, so NON_NULL never drops it: an unset value is written as 0.
     */
    public long getAuth_time() {
        return this.auth_time;
    }

    public void setAuth_time(long auth_time) {
        this.auth_time = auth_time;
    }

    public @Nullable String getAud() {
        return this.aud;
    }

    public void setAud(@Nonnull String aud) {
        Preconditions.checkNotNull(aud);
        this.aud = aud;
    }

    public @Nullable String getIss() {
        return this.iss;
    }

    public void setIss(@Nonnull String iss) {
        Preconditions.checkNotNull(iss);
        this.iss = iss;
    }

    public @Nullable String getCtx() {
        return this.ctx;
    }

    public void setCtx(@Nullable String ctx) {
        this.ctx = ctx;
    }

    public @Nullable String getScp() {
        return this.scp;
    }

    public void setScp(@Nullable String scp) {
        this.scp = scp;
    }

    public @Nullable String getIdp() {
        return this.idp;
    }

    public void setIdp(@Nonnull String idp) {
        Preconditions.checkNotNull(idp);
        this.idp = idp;
    }

    public @Nullable String getEml() {
        return this.eml;
    }

    public void setEml(@Nullable String eml) {
        this.eml = eml;
    }

    /**
     * The cid, did and wid accessors carry no nullness marks and accept null freely, like the
     * other unchecked setters.
     */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

}
