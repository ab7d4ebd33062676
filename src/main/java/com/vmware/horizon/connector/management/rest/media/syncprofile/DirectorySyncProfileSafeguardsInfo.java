/*
 * Wraps a Safeguards object as a sync profile media type extending AbstractSyncProfileInfo, with
 * read-only access once it has been constructed.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.syncprofile.Safeguards;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncProfileSafeguardsInfo extends AbstractSyncProfileInfo
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.safeguards+json";

    @JsonUnwrapped
    private Safeguards safeguards = new Safeguards();

    private DirectorySyncProfileSafeguardsInfo() { }

    public DirectorySyncProfileSafeguardsInfo(Safeguards safeguards)
    {
        // Stored as given, replacing the default instance even when null is passed.
        this.safeguards = safeguards;
    }

    public Safeguards getSafeguards()
    {
        return safeguards;
    }
}
