/*
 * Base for sync profile media that can advertise two links: one for running a directory sync and
 * one for a dry run, each stored through the inherited addLink under its relation name.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;

import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public abstract class AbstractSyncProfileInfo extends AbstractMediaType {

    public static final String REL_SYNC = "hw-sync";
    public static final String REL_SYNC_DRY_RUN = "hw-sync-dry-run";

    /**
     * Each setter adds a link, and the matching getter reads the URI back by the same relation
     * name. JsonIgnore keeps those getters from appearing as separate JSON properties.
     */
    public void setDirSyncUri(URI URI) {
        addLink(REL_SYNC, new Link(URI));
    }

    @JsonIgnore
    public URI getDirSyncUri(){
        return getUri(REL_SYNC);
    }

    public void setDryRunUri(URI URI) {
        addLink(REL_SYNC_DRY_RUN, new Link(URI));
    }

    @JsonIgnore
    public URI getDryRunUri(){
        return getUri(REL_SYNC_DRY_RUN);
    }



}
