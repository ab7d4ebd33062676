package com.vmware.horizon.connector.management.rest.media.connectorops;

import com.vmware.horizon.connector.management.model.syncprofile.IdentityGroup;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represent the result of a directory group query.
 *
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")

public class IdentityGroupMap extends AbstractMediaType {
    /** The MIME Type for this media object. */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.ops.group.map+json";

    /** Map of identity groups. */
    private Map<String, IdentityGroup> identityGroups;

    /**
     * Constructor.
     *
     * @param identityGroups
     *            Map of identity groups.
     */
    public IdentityGroupMap(Map<String, IdentityGroup> identityGroups) {
        // Kept as given, null included. Later changes to the caller's map are visible through the
        // getter.
        this.identityGroups = identityGroups;
    }

    /**
     * @return Map of identity groups.
     */
    public Map<String, IdentityGroup> getIdentityGroups() {
        // Returns the stored map instance itself.
        return identityGroups;
    }

    /**
     * Default constructor.
     */
    private IdentityGroupMap() {
    }
}
