package com.vmware.horizon.restapi.manager.media.sync.entity;

/**
 * An entity that a directory sync carries.
 */
public interface SyncableEntity {

    String getId();
}
