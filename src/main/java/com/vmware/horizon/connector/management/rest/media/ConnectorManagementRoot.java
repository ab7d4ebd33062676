/*
 * Media type for the connector management root resource, carrying its navigation URIs as links
 * keyed by relation name. Each setter wraps a URI in a Link and adds it under a REL_ constant
 * through the inherited addLink, and the matching getter reads it back by the same constant
 * through getUri, so a getter and its setter must share one constant.
 */
package com.vmware.horizon.connector.management.rest.media;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element and the type are bound to the same XML namespace.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorManagementRoot extends AbstractMediaType {

    //
    // Media type name
    //
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management+json";

    //
    // Relationship names
    //
    public static final String REL_CONNECTORS = "hw-connectors";
    public static final String REL_CONNECTOR_ACTIVATION = "hw-activateconnector";
    public static final String REL_CONNECTOR_INSTANCES = "hw-connectorinstances";
    public static final String REL_CONNECTOR_ASSOCIATED_IDPS = "hw-associated-idps";

    /**
     * JsonIgnore keeps these getters from being written as separate JSON properties by Jackson.
     */
    @JsonIgnore
    public URI getConnectorsUri() {
        return getUri(REL_CONNECTORS);
    }

    public void setConnectorsUri(URI uri) {
        addLink(REL_CONNECTORS, new Link(uri));
    }

    @JsonIgnore
    public URI getActivateConnectorUri() {
        return getUri(REL_CONNECTOR_ACTIVATION);
    }

    public void setActivateConnectorUri(URI uri) {
        addLink(REL_CONNECTOR_ACTIVATION, new Link(uri));
    }

    @JsonIgnore
    public URI getConnectorInstancesUri() {
        return getUri(REL_CONNECTOR_INSTANCES);
    }

    public void setConnectorInstancesUri(URI uri) {
        addLink(REL_CONNECTOR_INSTANCES, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedIdpsUri() {
        return getUri(REL_CONNECTOR_ASSOCIATED_IDPS);
    }

    public void setAssociatedIdpsUri(URI uri) {
        addLink(REL_CONNECTOR_ASSOCIATED_IDPS, new Link(uri));
    }

}
