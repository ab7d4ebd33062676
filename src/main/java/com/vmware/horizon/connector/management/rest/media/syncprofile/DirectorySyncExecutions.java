/*
 * Listing media that holds DirectorySyncExecution items, built either by reflection or from a list
 * handed to the inherited setItems.
 */
package com.vmware.horizon.connector.management.rest.media.syncprofile;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

public class DirectorySyncExecutions extends AbstractListingMedia<DirectorySyncExecution> {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.sync.profile.execution.list+json";

    private DirectorySyncExecutions() {
        // reflection only.
    }

    /**
     * Chains to the private constructor first, then passes the list on unchanged.
     */
    public DirectorySyncExecutions(List<DirectorySyncExecution> directorySyncExecutions) {
        this();
        setItems(directorySyncExecutions);
    }
}
