package com.vmware.horizon.connector.management.rest.media.connectorops;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;

/**
 * Represents a query against a connector for a set of group objects.
 *
 */
public class DirectoryGroupQuery extends AbstractMediaType {
    /** The MIME Type for this media object. */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.ops.groupquery+json";

    /** The list of DNs from which to search for groups. */
    private List<String> searchDns;

    /**
     * Constructor.
     * 
     * @param searchDns
     *            The list of DNs from which to search for groups.
     */
    public DirectoryGroupQuery(List<String> searchDns) {
        // Kept by reference, so later changes to the caller's list show up in this query.
        this.searchDns = searchDns;
    }

    /**
     * @return The list of DNs from which to search for groups.
     */
    public List<String> getSearchDns() {
        // Returns the same list instance that was passed in.
        return searchDns;
    }

    /**
     * Default constructor.
     */
    private DirectoryGroupQuery() {
    }

}
