/*
 * Lists the alerts of a directory sync execution and can attach a link back to the directory
 * configuration under the hw-directory relation.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.connector.management.model.syncprofile.ConnectorAlerts;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncAlerts extends AbstractMediaType {

    public static final String MEDIA_TYPE_NAME =
            "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.execution.alerts+json";

    public static final String REL_DIRECTORY = "hw-directory";

    /**
     * Null until setAlerts is called; the setter keeps the caller's list, not a copy.
     */
    private List<ConnectorAlerts> alerts;

    public List<ConnectorAlerts> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<ConnectorAlerts> alerts) {
        this.alerts = alerts;
    }

    /**
     * Write-only: the link goes through the inherited addLink, and this class has no getter for
     * it.
     */
    public void setDirectoryConfigUri(URI URI) {
        addLink(REL_DIRECTORY, new Link(URI));
    }


}
