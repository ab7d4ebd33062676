package com.vmware.horizon.connector.management.rest.media.connectorops;

import com.vmware.horizon.connector.management.model.syncprofile.IdentityUser;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represent the result of a directory user query.
 *
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")

public class IdentityUserMap extends AbstractMediaType {
    /** The MIME Type for this media object. */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.ops.user.map+json";

    /** Map of identity users. */
    private Map<String, IdentityUser> identityUsers;

    /**
     * Constructor.
     *
     * @param identityUsers
     *            Map of identity users.
     */
    public IdentityUserMap(Map<String, IdentityUser> identityUsers) {
        // Kept as given, null included. Later changes to the caller's map are visible through the
        // getter.
        this.identityUsers = identityUsers;
    }

    /**
     * @return Map of identity users.
     */
    public Map<String, IdentityUser> getIdentityUsers() {
        // Returns the stored map instance itself.
        return identityUsers;
    }

    /**
     * Default constructor.
     */
    private IdentityUserMap() {
    }
}
