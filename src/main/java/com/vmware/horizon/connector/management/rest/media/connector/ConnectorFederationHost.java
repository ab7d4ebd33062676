/*
 * Wraps a ConnectorFederationHostTO as a JSON media type whose body is the TO's own properties,
 * flattened to the top level by @JsonUnwrapped. The wrapper adds only a media type name and a
 * getter for the TO.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorFederationHostTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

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
public class ConnectorFederationHost extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.update.federation.host+json";

    @JsonUnwrapped
    private ConnectorFederationHostTO connectorFederationHostTO;

    // The private no-argument constructor leaves the TO null. There is no setter, so application
    // code can supply the TO only through the public constructor.
    private ConnectorFederationHost() {
    }

    public ConnectorFederationHost(ConnectorFederationHostTO connectorFederationHostTO) {
        this.connectorFederationHostTO = connectorFederationHostTO;
    }

    public ConnectorFederationHostTO getConnectorFederationHostTO() {
        return connectorFederationHostTO;
    }
}
