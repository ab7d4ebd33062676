/*
 * Describes a connector for activation: token, host, port, instance id and version, all stored in
 * a ConnectorActivationInfoTO. JSON input goes through the @JsonCreator constructor, which builds
 * the TO from five named properties. Because the TO field and its getter are both excluded with
 * @JsonIgnore, output comes from the five delegating getters under Jackson's default getter
 * detection. A caller that already holds a TO can use the second constructor directly.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorActivationInfoTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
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
public class ConnectorActivationInfo extends AbstractMediaType {


    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connector.activation.info+json";

    // With @JsonIgnore present, the field is dropped from JSON handling, so @JsonUnwrapped has no
    // effect on it; the getters below carry the TO's content instead.
    @JsonUnwrapped
    @JsonIgnore
    private ConnectorActivationInfoTO connectorActivationInfoTO;

    private ConnectorActivationInfo() {
    }

    // Each parameter is bound by its @JsonProperty name, so the JSON keys must be activationToken,
    // connectorHost, connectorPort, instanceId and version. The values are passed to the TO
    // constructor in that same order, so reordering the parameters here without changing the call
    // would swap fields.
    @JsonCreator
    public ConnectorActivationInfo(@JsonProperty("activationToken") @Nonnull String activationToken,
                                   @JsonProperty("connectorHost") @Nonnull String connectorHost,
                                   @JsonProperty("connectorPort") @Nonnull Integer connectorPort,
                                   @JsonProperty("instanceId") @Nonnull String instanceId,
                                   @JsonProperty("version") @Nonnull String version) {
        this(new ConnectorActivationInfoTO(activationToken, connectorHost, connectorPort, instanceId, version));
    }

    public ConnectorActivationInfo(ConnectorActivationInfoTO connectorActivationInfoTO) {
        this.connectorActivationInfoTO = connectorActivationInfoTO;
    }

    // Hidden from JSON so the TO is not written a second time as a nested object.
    @JsonIgnore
    public ConnectorActivationInfoTO  getConnectorActivationInfoTO(){return this.connectorActivationInfoTO;}

    @Nonnull
    public String getActivationToken(){return connectorActivationInfoTO.getActivationToken();}

    @Nonnull
    public String getConnectorHost(){return connectorActivationInfoTO.getConnectorHost();}

    @Nonnull
    public Integer getConnectorPort(){return connectorActivationInfoTO.getConnectorPort();}

    @Nonnull
    public String getInstanceId(){return connectorActivationInfoTO.getInstanceId();}

    @Nonnull
    public String getVersion(){return connectorActivationInfoTO.getVersion();}

}
