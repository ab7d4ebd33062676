package com.vmware.horizon.connector.management.rest.media.connectorops;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;

/**
 * Represents metadata for a connector.
 *
 */
public class DirectoryMetadata extends AbstractMediaType {
    /** The MIME Type for this media object. */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.ops.directorymetadata+json";

    /**
     * The user attribute names which can be used to define a user exclusion filter.
     */
    private List<String> userExclusionFilterAttributeNames;

    /**
     * Returns the user attribute names which can be used to define a user exclusion filter.
     *
     * @return The user attribute names which can be used to define a user exclusion filter.
     */
    public List<String> getUserExclusionFilterAttributeNames() {
        // Stays null until the setter runs. An instance built without calling it returns null
        // here.
        return userExclusionFilterAttributeNames;
    }

    /**
     * Sets the user attribute names which can be used to define a user exclusion filter.
     *
     * @param userExclusionFilterAttributeNames
     *            The user attribute names to set.
     */
    public void setUserExclusionFilterAttributeNames(List<String> userExclusionFilterAttributeNames) {
        // Kept by reference. Changes the caller makes to the list afterwards are visible through
        // the getter.
        this.userExclusionFilterAttributeNames = userExclusionFilterAttributeNames;
    }

}
