/*
 * A mutable JSON body holding a list of connector UUIDs. Unlike the other media types in this
 * package, it has a public setter and relies on the implicit public no-argument constructor.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;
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
public class ConnectorIds extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connectorIds+json";

    private List<UUID> connectorIds;

    public List<UUID> getConnectorIds() {
        return this.connectorIds;
    }

    // Stores the caller's list reference as given; passing null leaves the getter returning null.
    public void setConnectorIds(List<UUID> connectorIds) {
        this.connectorIds = connectorIds;
    }
}
