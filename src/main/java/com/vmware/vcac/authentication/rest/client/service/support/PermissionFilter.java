package com.vmware.vcac.authentication.rest.client.service.support;

import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

/**
 * Defines a filter for permission fetching support
 */
@VsoObject
public enum PermissionFilter {
    /**
     * Only the groups which are assigned.
     */
    ASSIGNED,

    /**
     * Only the groups which are not assigned.
     */
    NOT_ASSIGNED
}
