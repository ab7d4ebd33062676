/*
 * Presents a connector instance as a JSON media type. The ConnectorInstanceTO's properties are
 * flattened into the body, and paired URI accessors attach or read hypermedia links keyed by fixed
 * relation names. Each setter wraps its URI in a new Link and hands it to the inherited addLink.
 * Each URI getter passes a relation constant to the inherited getUri and is hidden from JSON with
 * @JsonIgnore. Callers construct the object from a TO and then attach whichever links apply.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorInstanceTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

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
public class ConnectorInstance extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connectorinstance+json";

    // Several relation values here, such as the directory and domain ones, repeat the values of
    // the same-named constants in Connector, so links on both media types share those relation
    // names.
    public static final String REL_GET_INSTANCE_CONNECTORS = "hw-instance-connectors";

    public static final String REL_ASSOCIATE_DIRECTORY = "hw-associate-directory";

    public static final String REL_CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH = "hw-associate-to-cluster";

    public static final String REL_DOMAIN = "hw-domain";

    public static final String REL_JOIN_DOMAIN = "hw-join-domain";

    public static final String REL_LEAVE_DOMAIN = "hw-leave-domain";

    public static final String REL_PREVIEW_DOMAIN = "hw-preview-domain";

    public static final String REL_ASSOCIATED_DOMAINS = "hw-associated-domains";

    public static final String REL_UPDATE_FED_MGR_HOST = "hw-update-fed-idp-host";

    public static final String REL_UPDATE_FED_IDP_HOST = "hw-update-fed-mgr-host";

    public static final String REL_UPDATE_FED_HOST = "hw-update-fed-host";

    // Flattened by @JsonUnwrapped, so the TO's properties become top-level keys of this media
    // type.
    @JsonUnwrapped
    private ConnectorInstanceTO connectorInstanceTO;

    // Private no-argument constructor for serialization frameworks; it leaves the TO null.
    private ConnectorInstance() {
    }

    public ConnectorInstance(ConnectorInstanceTO connectorInstanceTO) {
        this.connectorInstanceTO = connectorInstanceTO;
    }

    public ConnectorInstanceTO getConnectorInstanceTO() {
        return this.connectorInstanceTO;
    }

    // Returns a URI despite lacking the Uri suffix; it is keyed by REL_GET_INSTANCE_CONNECTORS,
    // which is also the key its setter uses.
    @JsonIgnore
    public URI getInstanceConnectors() {
        return getUri(REL_GET_INSTANCE_CONNECTORS);
    }

    public void setInstanceConnectors(URI uri) {
        addLink(REL_GET_INSTANCE_CONNECTORS, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociateDirectoryUri() {
        return getUri(REL_ASSOCIATE_DIRECTORY);
    }

    public void setAssociateDirectoryUri(URI uri) {
        addLink(REL_ASSOCIATE_DIRECTORY, new Link(uri));
    }

    // The cluster link's setter appears before its getter, but both use
    // REL_CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH.
    public void setAssociatetoClusterUri(URI uri){
        addLink(REL_CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatetoClusterUri(){
        return getUri(REL_CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH);
    }

    @JsonIgnore
    public URI getDomainInfoUri() {
        return getUri(REL_DOMAIN);
    }

    public void setDomainInfoUri(URI uri) {
        addLink(REL_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getJoinDomainUri() {
        return getUri(REL_JOIN_DOMAIN);
    }

    public void setJoinDomainUri(URI uri) {
        addLink(REL_JOIN_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getLeaveDomainUri() {
        return getUri(REL_LEAVE_DOMAIN);
    }

    public void setLeaveDomainUri(URI uri) {
        addLink(REL_LEAVE_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getPreviewDomainUri() {
        return getUri(REL_PREVIEW_DOMAIN);
    }

    public void setPreviewDomainUri(URI uri) {
        addLink(REL_PREVIEW_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedDomainsUri() {
        return getUri(REL_ASSOCIATED_DOMAINS);
    }

    public void setAssociatedDomainsUri(URI uri) {
        addLink(REL_ASSOCIATED_DOMAINS, new Link(uri));
    }

    // The three federation-host setters each use a different relation constant, and each is read
    // back only by the getter that names the same constant.
    public void setUpdateFederationHostUri(URI uri){
        addLink(REL_UPDATE_FED_HOST, new Link(uri));
    }

    public void setUpdateFederationMgrHostUri(URI uri){
        addLink(REL_UPDATE_FED_MGR_HOST, new Link(uri));
    }

    public void setUpdateFederationIdpHostUri(URI uri){
        addLink(REL_UPDATE_FED_IDP_HOST, new Link(uri));
    }

    @JsonIgnore
    public URI getUpdateFederationIdpHostUri() {
        return getUri(REL_UPDATE_FED_IDP_HOST);
    }

    @JsonIgnore
    public URI getUpdateFederationMgrHostUri() {
        return getUri(REL_UPDATE_FED_MGR_HOST);
    }

    @JsonIgnore
    public URI getUpdateFederationHostUri() {
        return getUri(REL_UPDATE_FED_HOST);
    }
}
