/*
 * Wraps a ConnectorVersionTO as a JSON media type whose body is the TO's own properties, flattened
 * by @JsonUnwrapped. The only accessor is a getter that returns the TO.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorVersionTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @see AbstractMediaType
 */
@SuppressWarnings({ "AnonymousInnerClass", "InstanceVariableNamingConvention", "InstanceVariableMayNotBeInitialized",
        "FieldHasSetterButNoGetter",
        "FieldHasGetterButNoSetter",
        // False positives
        "unused" })
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorVersion extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connector.version+json";

    @JsonUnwrapped
    private ConnectorVersionTO connectorVersionTO;

    // Private no-argument constructor for serialization frameworks; it leaves the TO null.
    private ConnectorVersion() { }

    // @Nonnull documents that callers must pass a TO, but the constructor stores the argument
    // without checking it, so a null is kept as is.
    public ConnectorVersion(@Nonnull ConnectorVersionTO connectorVersionTO) {
        this.connectorVersionTO = connectorVersionTO;
    }

    public ConnectorVersionTO getConnectorVersionTO() {
        return connectorVersionTO;
    }

}
