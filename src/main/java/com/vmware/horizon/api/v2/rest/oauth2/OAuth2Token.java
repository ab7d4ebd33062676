/*
 * Models an OAuth 2.0 token response using the protocol's snake_case field names. Relative
 * lifetimes are turned into absolute Dates when set: setExpires_in fixes expiration from the
 * current clock, and getExpires_in recomputes the remaining seconds from that Date. The
 * refresh-token pair works the same way. The scope string can be filled from scopeSet. Equality
 * and hashing are built from the four token strings that toString joins.
 */
package com.vmware.horizon.api.v2.rest.oauth2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

/**
 * Null fields are left out of the output. Unknown keys in incoming token responses are dropped
 * instead of failing the parse.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel(description = "The OAuth 2.0 token object")
public class OAuth2Token {

    @JsonIgnore
    public final String TOKEN_SEPARATOR = "||";

    private String access_token;

    private String token_type; //NOSONAR

    // Absolute expiry time, derived from the expires_in value.
    private Date expiration;

    /**
     * Holds the last value set or computed. Once expiration is non-null, getExpires_in overwrites
     * it on each call.
     */
    private Long expires_in; //NOSONAR

    private String refresh_token; //NOSONAR

    private Date refreshTokenExpiration;

    private Long refresh_token_expires_in; //NOSONAR

    private String scope; //NOSONAR

    // used internally to convert from string to set and vice versa.
    private Set<String> scopeSet;

    //intentionally not exposing it on the api.
    private String id_token; //NOSONAR

    private String web_token_url; //NOSONAR


    public OAuth2Token() {
        super();
    }

    @ApiModelProperty(
        value="The requested access token. This token can now be used to call VMware Identity Manager APIs. "
              + "For example, with the 'Bearer' token type, use 'Bearer &lt;this access token value&gt;' as the 'Authorization' header. "
              + "The access token is a <a href=\"https://jwt.io/\">JSON web token</a> (JWT).",
        example = "eyJ0eXAiOiJKV1QiLCJhbGciOiJSUzI1NiJ9xxxxHVcA76zjsGN2w..." )
    @Nullable
    public String getAccess_token() { //NOSONAR
        return access_token;
    }

    public void setAccess_token(@Nullable String access_token) { //NOSONAR
        this.access_token = access_token;
    }

    @JsonIgnore
    @Nullable
    public Date getExpiration() {
        return expiration;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    /**
     * A null expiration counts as not expired. Because the comparison is strict, a token is still
     * valid at exactly its expiry millisecond.
     */
    @JsonIgnore
    public boolean isExpired() {
        if (expiration != null) {
            return (expiration.getTime() < System.currentTimeMillis());
        } else {
            return false;
        }
    }

    @ApiModelProperty(
        value = "The time (in seconds) this token expires. "
                + "If the return value is positive, the access token is going to expire in that many seconds. "
                + "If the return value is 0, the access token already expired."
                + "If the return value is -1, token state could not be determined, "
                + "since the access token doesn't contain expiration value.",
        example = "21599")
    @Nullable
    public Long getExpires_in() { //NOSONAR
        // Recomputes the value from the absolute expiration each call, and integer division
        // truncates. For example, 21599.7 s remaining gives 21599, and a past expiration clamps to
        // 0. With no expiration, whatever setExpires_in stored is returned, possibly null.
        if (expiration != null) {
            expires_in = (expiration.getTime() - System.currentTimeMillis()) / 1000;
            if (expires_in < 0) {
                expires_in = 0L;
            }
        }
        return expires_in;
    }

    public void setExpires_in(@Nullable Long expires_in) { //NOSONAR
        this.expires_in = expires_in;
        // A null value leaves any existing expiration unchanged. Otherwise 3600 set at clock time
        // T gives an expiration of T + 3,600,000 ms.
        if (expires_in != null) {
            expiration = new Date(System.currentTimeMillis() + expires_in * 1000);
        }
    }

    @ApiModelProperty(value = "The access token type. It provides the client with the information required to successfully utilize the access token to make a protected resource request. For example, the 'Bearer' token type is utilized by simply including the access token string in the request: Authorization: Bearer mF_9.B5f-4.1JqM", example = "Bearer")
    @Nullable
    public String getToken_type() { //NOSONAR
        return token_type;
    }

    public void setToken_type(@Nullable String token_type) { //NOSONAR
        this.token_type = token_type;
    }

    @ApiModelProperty(
            value = "The refresh token associated with the access token, if any. This refresh token can be used to request a refresh for the associated access token.",
            example = "21599")
    @Nullable
    public String getRefresh_token() { //NOSONAR
        return refresh_token;
    }

    public void setRefresh_token(@Nullable String refresh_token) { //NOSONAR
        this.refresh_token = refresh_token;
    }

    @JsonIgnore
    @Nullable
    public Date getRefreshTokenExpiration() {
        return refreshTokenExpiration;
    }

    public void setRefreshTokenExpiration(@Nullable Date refreshTokenExpiration) {
        this.refreshTokenExpiration = refreshTokenExpiration;
    }

    @JsonIgnore
    public boolean isRefreshTokenExpired() {
        if (refreshTokenExpiration != null) {
            return (refreshTokenExpiration.getTime() < System.currentTimeMillis());
        } else {
            return false;
        }
    }

    /**
     * Kept out of the JSON output, unlike expires_in, but recomputed the same way from
     * refreshTokenExpiration.
     */
    @JsonIgnore
    public Long getRefresh_token_expires_in() { //NOSONAR
        if (refreshTokenExpiration != null) {
            refresh_token_expires_in = (refreshTokenExpiration.getTime() - System.currentTimeMillis()) / 1000;
            if (refresh_token_expires_in < 0) {
                refresh_token_expires_in = 0L;
            }
        }
        return refresh_token_expires_in;
    }

    public void setRefresh_token_expires_in(@Nullable Long refresh_token_expires_in) { //NOSONAR
        this.refresh_token_expires_in = refresh_token_expires_in;
        // Same conversion as setExpires_in. A null value keeps the previous
        // refreshTokenExpiration.
        if (refresh_token_expires_in != null) {
            refreshTokenExpiration = new Date(System.currentTimeMillis() + (refresh_token_expires_in * 1000));
        }
    }

    @ApiModelProperty(
        value = "The scope of the access token issued. The value is expressed as a list of space-\n"
            + "   delimited, case-sensitive strings.", example = "admin openid")
    @Nullable
    public String getScope() { //NOSONAR
        return scope;
    }

    public void setScope(@Nullable String scope) { //NOSONAR
        this.scope = scope;
    }

    @JsonIgnore
    @Nullable
    public Set<String> getScopeSet() {
        return scopeSet;
    }

    public void setScopeSet(@Nullable Set<String> scopeSet) {
        // Only a non-empty set is stored. Null or empty leaves both scopeSet and scope untouched.
        // Otherwise scope becomes the members joined by single spaces, in the set's iteration
        // order, e.g. admin and openid give "admin openid". setScope does not update scopeSet, so
        // the two can diverge.
        if (scopeSet != null && !scopeSet.isEmpty()) {
            this.scopeSet = scopeSet;
            this.scope = StringUtils.join(scopeSet, " ");
        }
    }

    /**
     * Hidden only from the generated API model description. The JSON inclusion rule above still
     * applies.
     */
    @ApiModelProperty(hidden = true)
    @Nullable
    public String getId_token() { //NOSONAR
        return id_token;
    }

    public void setId_token(@Nullable String id_token) { //NOSONAR
        this.id_token = id_token;
    }

    @ApiModelProperty(hidden = true)
    @Nullable
    public String getWeb_token_url() { //NOSONAR
        return web_token_url;
    }

    public void setWeb_token_url(@Nullable String web_token_url) { //NOSONAR
        this.web_token_url = web_token_url;
    }

    /**
     * Any object whose toString text matches counts as equal. Expiry, scope and token type take no
     * part in the comparison. hashCode uses the same text, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // Null parts appear as the text "null". For example, access "a", refresh "r" and no id
        // token or URL give "a||null||r||null".
        return new StringBuilder().append(getAccess_token())
            .append(TOKEN_SEPARATOR).append(getId_token())
            .append(TOKEN_SEPARATOR).append(getRefresh_token())
            .append(TOKEN_SEPARATOR).append(getWeb_token_url())
            .toString();
    }
}
