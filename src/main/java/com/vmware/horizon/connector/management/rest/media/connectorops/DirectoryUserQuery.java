package com.vmware.horizon.connector.management.rest.media.connectorops;

import com.vmware.horizon.connector.model.UserFilter;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;

/**
 * Represents a query against a connector for a set of user objects.
 *
 */
public class DirectoryUserQuery extends AbstractMediaType {
    /** The MIME Type for this media object. */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.ops.userquery+json";

    /** The list of DNs from which to search for users. */
    private List<String> searchDns;

    /** The filter patterns. */
    private List<UserFilter> userFilters;

    /**
     * Constructor.
     * 
     * @param searchDns
     *            The list of DNs from which to search for users.
     * @param userFilters
     *            The filter patterns.
     */
    public DirectoryUserQuery(List<String> searchDns, List<UserFilter> userFilters) {
        // Both lists are kept by reference and may be null. Nothing here checks that they are
        // present.
        this.searchDns = searchDns;
        this.userFilters = userFilters;
    }

    /**
     * @return The list of DNs from which to search for users.
     */
    public List<String> getSearchDns() {
        // Returns the stored instance, so a caller that edits it changes this query.
        return searchDns;
    }

    /**
     * @return The filter patterns.
     */
    public List<UserFilter> getUserFilters() {
        return userFilters;
    }

    /**
     * Default constructor.
     */
    private DirectoryUserQuery() {
    }

}
