/*
 * Empty reference media type for a sync profile: it declares only its own media type name and
 * otherwise relies on AbstractSyncProfileInfo.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonCreator;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncProfileReference extends AbstractSyncProfileInfo
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.reference+json";

    /**
     * Jackson creator with no parameters, so building it from JSON needs no constructor
     * properties.
     */
    @JsonCreator
    public DirectorySyncProfileReference() { }
}
