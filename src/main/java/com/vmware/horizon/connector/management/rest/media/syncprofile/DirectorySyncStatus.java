/*
 * Reports a directory sync's state as a media type: whether a sync is running, whether it is
 * suspended, whether there are alerts, and how many. The four values are set independently, both
 * in the constructor and through setters.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncStatus extends AbstractMediaType
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.status+json";

    /**
     * The JSON property names follow the accessors, not these fields; under JavaBean rules
     * isSyncRunning maps to syncRunning and isHasAlerts maps to hasAlerts.
     */
    private boolean isSyncRunning;
    private boolean isSuspended;
    private boolean hasAlerts;
    private int numberAlerts;

    private DirectorySyncStatus() { }

    public DirectorySyncStatus(boolean isSyncRunning,
                               boolean isSuspended,
                               boolean hasAlerts,
                               int numAlerts)
    {
        this.isSyncRunning = isSyncRunning;
        this.isSuspended = isSuspended;
        this.hasAlerts = hasAlerts;
        // Nothing ties hasAlerts to the count, so for example false with 3 is accepted exactly as
        // passed.
        this.numberAlerts = numAlerts;
    }

    public boolean isSyncRunning()
    {
        return isSyncRunning;
    }

    public void setSyncRunning(boolean syncRunning)
    {
        isSyncRunning = syncRunning;
    }

    public boolean isSuspended()
    {
        return isSuspended;
    }

    public void setSuspended(boolean suspended)
    {
        isSuspended = suspended;
    }

    public boolean isHasAlerts()
    {
        return hasAlerts;
    }

    public void setHasAlerts(boolean hasAlerts)
    {
        this.hasAlerts = hasAlerts;
    }

    public int getNumberAlerts()
    {
        return numberAlerts;
    }

    public void setNumberAlerts(int numberAlerts)
    {
        this.numberAlerts = numberAlerts;
    }
}
