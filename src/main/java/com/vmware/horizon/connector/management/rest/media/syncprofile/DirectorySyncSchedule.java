/*
 * Wraps a SyncSchedule as a sync profile media type extending AbstractSyncProfileInfo, with the
 * schedule set only through the constructor.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.syncprofile.SyncSchedule;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncSchedule extends AbstractSyncProfileInfo
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.syncschedule+json";

    @JsonUnwrapped
    private SyncSchedule syncSchedule = new SyncSchedule();

    private DirectorySyncSchedule() { }

    public DirectorySyncSchedule(SyncSchedule syncSchedule)
    {
        this.syncSchedule = syncSchedule;
    }

    public SyncSchedule getSyncSchedule()
    {
        return syncSchedule;
    }
}
