/*
 * Presents a connector as a JSON media type. The ConnectorTO's properties are flattened into the
 * body, and convenience getters read single values straight from that TO. Each pair of URI
 * accessors works with one hypermedia link under a fixed relation name. Each setter wraps its URI
 * in a new Link and passes it to the inherited addLink, using the same constant that its getter
 * passes to the inherited getUri. A caller builds the object from a TO and then attaches the links
 * that apply.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.ConnectorTO;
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
public class Connector extends AbstractMediaType {

    // Vendor media type name identifying this JSON representation; the other media types in this
    // package follow the same pattern with a different suffix.
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connector+json";

    // Relation names that serve as link keys. Each one is used by exactly one setter and one
    // getter below, so changing a value changes the stored key and the looked-up key together.
    public static final String REL_GET_ACTIVATION_TOKEN = "hw-activation-token";

    public static final String REL_ASSOCIATE_DIRECTORY = "hw-associate-directory";

    public static final String REL_ACTIVATE_ON_INSTANCE = "hw-activate-on-instance";

    public static final String REL_CLONE_CONNECTOR = "hw-clone-connector";

    public static final String REL_DOMAIN = "hw-domain";

    public static final String REL_JOIN_DOMAIN = "hw-join-domain";

    public static final String REL_LEAVE_DOMAIN = "hw-leave-domain";

    public static final String REL_PREVIEW_DOMAIN = "hw-preview-domain";

    public static final String REL_ASSOCIATED_IDP = "hw-associated-idp";

    public static final String REL_ASSOCIATED_IDPS = "hw-associated-idps";

    public static final String REL_CONNECTOR_INSTANCE = "hw-connector-instance";

    public static final String REL_CONNECTOR_RECOGNIZE = "hw-connector-recognize";

    public static final String REL_CONNECTOR_HA_DEAD_LIST = "hw-connector-dead-list";

    // Flattened into the enclosing JSON object by @JsonUnwrapped, so the TO's own property names
    // become top-level names of this media type.
    @JsonUnwrapped
    private ConnectorTO connectorTO;

    // Private no-argument constructor for serialization frameworks. It leaves connectorTO null, so
    // the delegate getters below throw NullPointerException until the TO is filled in.
    private Connector() {
    }

    public Connector(ConnectorTO connectorTO) {
        this.connectorTO = connectorTO;
    }

    public ConnectorTO getConnectorTO() {
        return this.connectorTO;
    }

    // The delegate getters read the wrapped TO on every call with no null check, so changes made
    // to that TO after construction show through here.
    public String getConnectorName() {
        return connectorTO.getName();
    }
    public String getInstanceId() {
        return connectorTO.getInstanceId();
    }
    public Integer getConnectorId() {
        return connectorTO.getConnectorId();
    }
    public Integer getIdentityProviderId() {
        return connectorTO.getIdentityProviderId();
    }
    public String getDomainJoined() {
        return connectorTO.getDomainJoined();
    }
    public String getDomainJoinUsername() {
        return connectorTO.getDomainJoinUsername();
    }
    // Exposes the TO's host value under the name hostName.
    public String getHostName(){
        return connectorTO.getHost();
    }

    // @JsonIgnore keeps this accessor out of the JSON properties; the URI is reachable only
    // through the link registered under REL_GET_ACTIVATION_TOKEN.
    @JsonIgnore
    public URI getActivationTokenUri() {
        return getUri(REL_GET_ACTIVATION_TOKEN);
    }

    public void setActivationTokenUri(URI uri){
        addLink(REL_GET_ACTIVATION_TOKEN, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedIDPUri() {
        return getUri(REL_ASSOCIATED_IDP);
    }

    public void setAssociatedIDPUri(URI uri){
        addLink(REL_ASSOCIATED_IDP, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociatedIDPsUri() {
        return getUri(REL_ASSOCIATED_IDPS);
    }

    public void setAssociatedIDPsUri(URI uri){
        addLink(REL_ASSOCIATED_IDPS, new Link(uri));
    }

    @JsonIgnore
    public URI getAssociateDirectoryUri() {
        return getUri(REL_ASSOCIATE_DIRECTORY);
    }

    public void setAssociateDirectoryUri(URI uri) {
        addLink(REL_ASSOCIATE_DIRECTORY, new Link(uri));
    }

    @JsonIgnore
    public URI getActivateOnInstanceUri() {
        return getUri(REL_ACTIVATE_ON_INSTANCE);
    }

    public void setActivateOnInstanceUri(URI uri) {
        addLink(REL_ACTIVATE_ON_INSTANCE, new Link(uri));
    }

    @JsonIgnore
    public URI getCloneUri() {
        return getUri(REL_CLONE_CONNECTOR);
    }

    public void setCloneUri(URI uri) {
        addLink(REL_CLONE_CONNECTOR, new Link(uri));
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

    @JsonIgnore
    public URI getPreviewDomainUri() {
        return getUri(REL_PREVIEW_DOMAIN);
    }

    public void setPreviewDomainUri(URI uri) {
        addLink(REL_PREVIEW_DOMAIN, new Link(uri));
    }

    // This setter sits after the preview pair but still uses REL_LEAVE_DOMAIN, matching
    // getLeaveDomainUri.
    public void setLeaveDomainUri(URI uri) {
        addLink(REL_LEAVE_DOMAIN, new Link(uri));
    }

    @JsonIgnore
    public URI getConnectorRecognizeUri() {
        return getUri(REL_CONNECTOR_RECOGNIZE);
    }

    public void setConnectorRecognizeUri(URI uri) {
        addLink(REL_CONNECTOR_RECOGNIZE, new Link(uri));
    }

    @JsonIgnore
    public URI getConnectorInstanceUri() {
        return getUri(REL_CONNECTOR_INSTANCE);
    }

    public void setConnectorInstanceUri(URI uri) {
        addLink(REL_CONNECTOR_INSTANCE, new Link(uri));
    }

    // The getter and setter names differ from each other, but both use REL_CONNECTOR_HA_DEAD_LIST,
    // so they address the same link.
    @JsonIgnore
    public URI getConnectorHADeadListAddUri() {
        return getUri(REL_CONNECTOR_HA_DEAD_LIST);
    }

    public void setConnectorHaDeadListUri(URI uri) {
        addLink(REL_CONNECTOR_HA_DEAD_LIST, new Link(uri));
    }
}
