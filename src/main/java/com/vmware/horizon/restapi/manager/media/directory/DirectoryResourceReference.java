package com.vmware.horizon.restapi.manager.media.directory;

/**
 * A reference to another directory resource, e.g. a group's member.
 */
public class DirectoryResourceReference {
}
