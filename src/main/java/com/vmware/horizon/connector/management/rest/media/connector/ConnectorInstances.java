/*
 * A list media type whose items are ConnectorInstance objects. The public constructor hands the
 * given list to the inherited setItems. The private no-argument constructor leaves items unset so
 * serialization frameworks can fill them in.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @see AbstractListingMedia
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
public class ConnectorInstances extends AbstractListingMedia<ConnectorInstance> {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connectorinstance.list+json";

    private ConnectorInstances() {}

    // The list goes straight to setItems, so that method's handling of null or empty lists applies
    // unchanged.
    public ConnectorInstances(List<ConnectorInstance> items) {
        setItems(items);
    }
}
