/*
 * Request body for starting a directory sync as a media type, carrying a single flag that says
 * whether safeguards should be ignored for that run.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DirectorySyncTrigger extends AbstractMediaType
{
    public static final String MEDIA_TYPE_NAME =
        "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.sync+json";

    public boolean isIgnoreSafeguards()
    {
        return ignoreSafeguards;
    }

    public void setIgnoreSafeguards(boolean ignoreSafeguards)
    {
        this.ignoreSafeguards = ignoreSafeguards;
    }

    /**
     * Declared after its accessors, but field order has no effect here; the private constructor
     * leaves it false by Java default.
     */
    private boolean ignoreSafeguards;

    private DirectorySyncTrigger() { }

    public DirectorySyncTrigger(boolean ignoreSafeguards)
    {
        this.ignoreSafeguards = ignoreSafeguards;
    }
}
