/*
 * Root media body that exposes two SCIM configuration endpoints as links: each setter wraps a URI
 * in a Link stored under a relation name, and the matching getter reads it back by that name.
 */
package com.vmware.workspace.scim.config.rest.media;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ScimConfigRoot extends AbstractMediaType {

    public final static String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.scimconfig+json";

    /**
     * Relation keys shared by each getter and setter pair; a URI stored under one key is found
     * only by the getter using that key.
     */
    public static final String HW_SCIM_CONFIG_SCHEMA_EXTENSIONS = "hw-scimconfig-schemaextensions";
    public static final String HW_SCIM_CONFIG_ALLOW_CHOSEN_ID = "hw-scimconfig-allowchosenid";

    /**
     * JsonIgnore keeps this derived URI from being written as its own JSON property.
     */
    @JsonIgnore
    public URI getSchemaExtensionsUri() {
        return getUri(HW_SCIM_CONFIG_SCHEMA_EXTENSIONS);
    }

    public void setSchemaExtensionsUri(URI onPremSshUri) {
        addLink(HW_SCIM_CONFIG_SCHEMA_EXTENSIONS, new Link(onPremSshUri));
    }

    @JsonIgnore
    public URI getAllowChosenIdUri() {
        return getUri(HW_SCIM_CONFIG_ALLOW_CHOSEN_ID);
    }

    public void setAllowChosenIdUri(URI onPremSshUri) {
        addLink(HW_SCIM_CONFIG_ALLOW_CHOSEN_ID, new Link(onPremSshUri));
    }

}
