package com.vmware.vcac.platform.util.metadata;

/**
 * An object known by an id.
 */
public interface HasId {

    String getId();
}
