/*
 * Carries a generated client identifier and secret as a JSON response body. Jackson builds it
 * through the annotated constructor from the client_id and client_secret keys, and the annotated
 * getters write it back under the same keys.
 */
package com.vmware.horizon.api.v2.rest.oauth2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.annotation.Nonnull;

@ApiModel(description = "The response of the mobile device activation")
public class OAuth2ClientActivationDetails {

    public static final String API_VERSION = "http://api.example/hws/v2.0";
    public static final String MEDIA_TYPE_NAME_BASE = "application/vnd.vmware.horizon.manager.";
    public static final String SERIALIZATION_FORMAT_JSON = "+json";
    /**
     * Joins the base, the fixed resource name and the +json suffix, in that order.
     */
    public static final String MEDIA_TYPE_NAME =
            MEDIA_TYPE_NAME_BASE + "clientactivationdetails" + SERIALIZATION_FORMAT_JSON;

    private String clientId;
    private String clientSecret;

    @JsonCreator
    public OAuth2ClientActivationDetails(@Nonnull @JsonProperty("client_id") String clientId,
                                         @Nonnull @JsonProperty("client_secret") String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    /**
     * The key matches the one the constructor reads, so a serialize-then-parse round trip keeps
     * both values.
     */
    @ApiModelProperty(value = "The generated client identifier", example = "MyAppTemplate@e9d80cec-4e12-4970-828d-ae4557e33174")
    @JsonProperty("client_id")
    public String getClientId() {
        return clientId;
    }

    @ApiModelProperty(value = "The generated client secret", example = "KVq84Dzj0BHRFpDHQaBVeQ9h2eFODMg3NlnI1jEhN33bLJa")
    @JsonProperty("client_secret")
    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
