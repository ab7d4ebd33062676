/*
 * Exposes a connector's OAuth2 client details as a JSON media type. The
 * ConnectorOAuth2ClientDetailsTO is flattened into the body by @JsonUnwrapped. Four getters read
 * the connector UUID, connector id, client id and client secret straight from that TO on each
 * call.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorOAuth2ClientDetailsTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @see AbstractMediaType
 */
@SuppressWarnings({
        "AnonymousInnerClass",
        "InstanceVariableNamingConvention",
        "InstanceVariableMayNotBeInitialized",
        "FieldHasSetterButNoGetter",
        "FieldHasGetterButNoSetter",
        // False positives
        "unused",
})
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorOAuth2ClientDetails extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connectorOAuth2ClientDetails+json";

    @JsonUnwrapped
    private ConnectorOAuth2ClientDetailsTO connectorOAuth2ClientDetailsTO;

    // Private no-argument constructor for serialization frameworks; it leaves the TO null.
    private ConnectorOAuth2ClientDetails() { }

    public ConnectorOAuth2ClientDetails(ConnectorOAuth2ClientDetailsTO connectorOAuth2ClientDetailsTO) {
        this.connectorOAuth2ClientDetailsTO = connectorOAuth2ClientDetailsTO;
    }

    public ConnectorOAuth2ClientDetailsTO getConnectorOAuth2ClientDetailsTO() {
        return connectorOAuth2ClientDetailsTO;
    }

    // The delegate getters read the TO at call time with no null check, so an instance created
    // through the private constructor and never filled throws NullPointerException here.
    public UUID getConnectorUUID(){
        return connectorOAuth2ClientDetailsTO.getConnectorUUID();
    }

    public Integer getConnectorId(){
        return connectorOAuth2ClientDetailsTO.getConnectorId();
    }

    public String getOauth2ClientSecret(){
        return connectorOAuth2ClientDetailsTO.getOauth2ClientSecret();
    }

    public String getOauth2ClientId(){
        return connectorOAuth2ClientDetailsTO.getOauth2ClientId();
    }


}
