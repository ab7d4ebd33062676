/*
 * Holds the outcome of a directory sync dry run for the REST layer: the users to add, update and
 * remove, the groups to add, update and remove, violations grouped by type, and connector alerts.
 * It also carries a link under its own relation name, set and read through the link handling
 * inherited from AbstractMediaType. Every field starts null and is filled one at a time through
 * its setter.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.connector.management.model.syncprofile.ConnectorAlerts;
import com.vmware.horizon.connector.model.BaseSyncRunResult;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncProfileDryRunResult extends AbstractMediaType
{

    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.dryrun+json";
    public static final String REL_DIR_SYNC_PROFILE = "hw-dir-sync-profile";

    /**
     * User change lists hold plain strings, while the group change lists hold
     * BaseSyncRunResult.NameCount entries.
     */
    private List<String> userAdd;
    private List<String> userUpdate;
    private List<String> userRemove;
    private List<BaseSyncRunResult.NameCount> groupAdd;
    private List<BaseSyncRunResult.NameCount> groupUpdate;
    private List<BaseSyncRunResult.NameCount> groupRemove;
    /**
     * Violations are keyed by a type string, so at most one Violation is kept per type; putting a
     * second value under the same key replaces the first.
     */
    private Map<String, BaseSyncRunResult.Violation> violationsByType;
    private List<ConnectorAlerts> alerts;

    /**
     * Public no-argument constructor: a fresh result has every list, map and alert field null, not
     * empty, until its setter runs.
     */
    public DirectorySyncProfileDryRunResult() { }

    public List<String> getUserAdd()
    {
        return userAdd;
    }

    /**
     * Setters store the passed collection itself, so later changes by the caller show in this
     * result.
     */
    public void setUserAdd(List<String> userAdd)
    {
        this.userAdd = userAdd;
    }

    public List<String> getUserUpdate()
    {
        return userUpdate;
    }

    public void setUserUpdate(List<String> userUpdate)
    {
        this.userUpdate = userUpdate;
    }

    public List<String> getUserRemove()
    {
        return userRemove;
    }

    public void setUserRemove(List<String> userRemove)
    {
        this.userRemove = userRemove;
    }

    public List<BaseSyncRunResult.NameCount> getGroupAdd()
    {
        return groupAdd;
    }

    public void setGroupAdd(List<BaseSyncRunResult.NameCount> groupAdd)
    {
        this.groupAdd = groupAdd;
    }

    public List<BaseSyncRunResult.NameCount> getGroupUpdate()
    {
        return groupUpdate;
    }

    public void setGroupUpdate(List<BaseSyncRunResult.NameCount> groupUpdate)
    {
        this.groupUpdate = groupUpdate;
    }

    public List<BaseSyncRunResult.NameCount> getGroupRemove()
    {
        return groupRemove;
    }

    public void setGroupRemove(List<BaseSyncRunResult.NameCount> groupRemove)
    {
        this.groupRemove = groupRemove;
    }

    public Map<String, BaseSyncRunResult.Violation> getViolationsByType()
    {
        return violationsByType;
    }

    public void setViolationsByType(Map<String, BaseSyncRunResult.Violation> violationsByType)
    {
        this.violationsByType = violationsByType;
    }

    public List<ConnectorAlerts> getAlerts()
    {
        return alerts;
    }

    public void setAlerts(List<ConnectorAlerts> alerts)
    {
        this.alerts = alerts;
    }

    public void setDirSyncUri(URI uri)
    {
        // Stored under the hw-dir-sync-profile relation; getDirSyncUri reads it back through the
        // same constant.
        addLink(REL_DIR_SYNC_PROFILE, new Link(uri));
    }

    @JsonIgnore
    public URI getDirSyncUri()
    {
        return getUri(REL_DIR_SYNC_PROFILE);
    }
}
