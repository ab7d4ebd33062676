package com.vmware.horizon.restapi.manager.media.directory;

/**
 * A directory resource that a user store holds: a user or a group.
 */
public class DirectoryUserStoreResource extends DirectoryResource {
}
