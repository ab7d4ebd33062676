/*
 * Gives a short view of one OAuth 2.0 client for listings: its client id, scope, media type and
 * display name, plus a link to the full client resource. The four strings come in through the
 * public constructor or setters with no checks. The link is not a field; it goes through the
 * inherited link support under one relation name.
 */
package com.vmware.horizon.restapi.manager.media.oauth2;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents an OAuth 2.0 client summary, which is used to list OAuth 2.0 clients.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@ApiModel(description = "An OAuth 2.0 client object")
public class OAuth2ClientSummary extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.oauth2clientsummary+json";

    /**
     * Both getOAuth2ClientURI and setOAuth2ClientURI pass this relation name to the inherited link
     * methods, so the two stay paired only while they share it.
     */
    private static final String HW_OAUTH2CLIENT = "hw-oauth2client";

    private String clientId;
    private String scope;
    /**
     * Names which kind of client this summarises, as a media type string such as the
     * client-credentials type given in the API example.
     */
    private String mediaType;
    private String rememberAs;

    /**
     * Private, so outside code must supply all four values; the binding frameworks can still use
     * it to build an empty instance.
     */
    private OAuth2ClientSummary() {
        super();
    }

    public OAuth2ClientSummary(String clientId, String scope, String mediaType, String rememberAs) {
        this();
        this.clientId = clientId;
        this.scope = scope;
        this.mediaType = mediaType;
        this.rememberAs = rememberAs;
    }

    @ApiModelProperty(value = "The client identifier of this OAuth 2.0 client", example = "oauth_clientid")
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @ApiModelProperty(value = "The scope of this OAuth 2.0 client", example = "admin")
    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    @ApiModelProperty(value = "Defines the media type of this OAuth 2.0 client (Client Credentials type or Classic type)", example = "application/vnd.vmware.horizon.manager.clientcredentialsoauth2client+json")
    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @ApiModelProperty(value = "The human friendly name of this OAuth 2.0 client", example = "my oauth client")
    public String getRememberAs() {
        return rememberAs;
    }

    public void setRememberAs(String rememberAs) {
        this.rememberAs = rememberAs;
    }

    /**
     * JsonIgnore keeps the URI from being written as its own JSON property; it is looked up among
     * the links under HW_OAUTH2CLIENT.
     */
    @JsonIgnore
    public URI getOAuth2ClientURI() {
        return getUri(HW_OAUTH2CLIENT);
    }

    public void setOAuth2ClientURI(URI uri) {
        addLink(HW_OAUTH2CLIENT, new Link(uri));
    }

}
