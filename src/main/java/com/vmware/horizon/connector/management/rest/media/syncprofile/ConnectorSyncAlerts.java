/*
 * Plain bean that pairs a sync execution's UUID with its list of ConnectorAlerts, with no logic
 * beyond getters and setters.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.management.model.syncprofile.ConnectorAlerts;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConnectorSyncAlerts extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.directory.sync.alerts+json";

    /**
     * Unset fields stay null, and nothing here ties the UUID to the alert list.
     */
    private UUID syncExecutionUUID;

    private List<ConnectorAlerts> alerts;

    public UUID getSyncExecutionUUID() {
        return syncExecutionUUID;
    }

    public void setSyncExecutionUUID(UUID syncExecutionUUID) {
        this.syncExecutionUUID = syncExecutionUUID;
    }

    public List<ConnectorAlerts> getAlerts() {
        return alerts;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getAlerts.
     */
    public void setAlerts(List<ConnectorAlerts> alerts) {
        this.alerts = alerts;
    }
}
