/*
 * Holds the full settings of one OAuth 2.0 client: identity and secret, scope, grant types,
 * redirect URI, token settings, display name and several flags. It is a plain bean bound to XML by
 * JAXB and to JSON by Jackson, with unknown JSON properties skipped on read. No setter checks its
 * input.
 */
package com.vmware.horizon.restapi.manager.media.oauth2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuth2ClientTypeInfo extends AbstractMediaType {
    /**
     * These three constants are not read inside this class, so the fields do not take them on
     * their own. A new instance holds 0 for tokenLength and both TTLs, and null for tokenType,
     * until a caller passes values to the setters.
     */
    public static final int TOKEN_LENGTH = 32;

    public static final int ACCESS_TOKEN_TTL = 10080;

    public static final String TOKEN_TYPE = "Bearer";

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.oauth2client+json";

    private String clientId;
    private String secret;
    private String scope;
    private String authGrantTypes;
    private String redirectUri;
    private String tokenType;
    private int tokenLength;
    private int accessTokenTTL;
    private int refreshTokenTTL;
    private String rememberAs;
    private UUID resourceUuid;
    /**
     * Starts true, so a client built by either constructor shows the user grant unless this is
     * turned off; the two other flags start false.
     */
    private boolean displayUserGrant = true;
    private boolean internalSystemClient = false;
    private String activationToken;
    private String strData;
    private boolean inheritanceAllowed = false;

    /**
     * Empty instance for the binding frameworks, which fill it through the setters.
     */
    public OAuth2ClientTypeInfo() {

    }

    /**
     * Sets only these five fields. The rest keep their defaults: null for the strings and UUID, 0
     * for the lengths and TTLs, true for displayUserGrant and false for the other two flags.
     */
    public OAuth2ClientTypeInfo(String clientId, String secret, String rememberAs, String authGrantTypes, String scope) {
        this.clientId = clientId;
        this.secret = secret;
        this.rememberAs = rememberAs;
        this.authGrantTypes = authGrantTypes;
        this.scope = scope;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * The secret is stored and returned as given, and its public getter makes it part of the
     * serialised form like any other property.
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    public void setAuthGrantTypes(String authGrantTypes) {
        this.authGrantTypes = authGrantTypes;
    }

    public String getAuthGrantTypes() {
        return authGrantTypes;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenLength(int tokenLength) {
        this.tokenLength = tokenLength;
    }

    public int getTokenLength() {
        return tokenLength;
    }

    public void setAccessTokenTTL(int accessTokenTTL) {
        this.accessTokenTTL = accessTokenTTL;
    }

    public int getAccessTokenTTL() {
        return accessTokenTTL;
    }

    public void setRefreshTokenTTL(int refreshTokenTTL) {
        this.refreshTokenTTL = refreshTokenTTL;
    }

    public int getRefreshTokenTTL() {
        return refreshTokenTTL;
    }

    public void setRememberAs(String rememberAs) {
        this.rememberAs = rememberAs;
    }

    public String getRememberAs() {
        return rememberAs;
    }


    public void setResourceUuid(UUID resourceUuid) {
        this.resourceUuid = resourceUuid;
    }

    public UUID getResourceUuid() {
        return resourceUuid;
    }

    public void setDisplayUserGrant(boolean displayUserGrant) {
        this.displayUserGrant = displayUserGrant;
    }

    /**
     * Uses get rather than is for a primitive boolean; Jackson and JAXB both still see the
     * property as displayUserGrant.
     */
    public boolean getDisplayUserGrant() {
        return displayUserGrant;
    }

    public boolean isInternalSystemClient() {
        return internalSystemClient;
    }

    public void setInternalSystemClient(boolean internalSystemClient) {
        this.internalSystemClient = internalSystemClient;
    }

    public String getActivationToken() {
        return activationToken;
    }

    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }

    public String getStrData() {
        return strData;
    }

    public void setStrData(String strData) {
        this.strData = strData;
    }

    public boolean isInheritanceAllowed() {
        return inheritanceAllowed;
    }

    public void setInheritanceAllowed(boolean inheritanceAllowed) {
        this.inheritanceAllowed = inheritanceAllowed;
    }

}
