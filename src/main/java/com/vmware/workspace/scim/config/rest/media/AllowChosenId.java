/*
 * Carries one boolean, whether a chosen id is allowed, as a media body named by MEDIA_TYPE_NAME;
 * the no-argument constructor leaves it false, and the other constructor or either setter
 * overwrites it.
 */
package com.vmware.workspace.scim.config.rest.media;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class AllowChosenId extends AbstractMediaType {

    public final static String MEDIA_TYPE_NAME =  "application/vnd.vmware.horizon.manager.scimconfig.allowchosenid+json";

    /**
     * Defaults to false, so a body built without a value reads as not allowed.
     */
    private boolean allowChosenId = false;

    public AllowChosenId() {
    }

    public AllowChosenId(boolean allowChosenId) {
        this.allowChosenId = allowChosenId;
    }

    public boolean isAllowChosenId() {
        return allowChosenId;
    }

    public void setAllowChosenId(boolean allowChosenId) {
        this.allowChosenId = allowChosenId;
    }

    /**
     * Writes the same allowChosenId flag as setAllowChosenId.
     */
    public void setSchemaExtensions(boolean allowChosenId) {
        this.allowChosenId = allowChosenId;
    }
}
