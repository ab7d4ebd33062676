/*
 * Describes one directory: its type, name, identifiers, sync-configuration flag, domain count and
 * delete-in-progress flag. Identity and type are fixed by the constructors, while the flags and
 * domain count are set afterwards through setters. The directory ID doubles as the configuration
 * ID required by the directory configuration interface.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.UUID;

public class DirectoryTO implements DirectoryConfig {

    private DirectoryType type;

    private String name;

    private UUID directoryId;

    private UUID userstoreId;

    private boolean isSyncConfigurationEnabled;

    /**
     * Zero until setCountDomains is called; no constructor sets it.
     */
    private long countDomains;

    private boolean deleteInProgress;

    public DirectoryTO() {
    }

    /**
     * Leaves the directory ID null, so getDirectoryConfigurationId also returns null for such
     * objects.
     */
    public DirectoryTO(String name, DirectoryType directoryType, UUID userstoreId) {
       this(null, name, directoryType, userstoreId);
    }

    public DirectoryTO(UUID directoryId, String name, DirectoryType type, UUID userstoreId) {
        this.directoryId = directoryId;
        this.type = type;
        this.name = name;
        this.userstoreId = userstoreId;
    }

    /**
     * Reuses the four-argument constructor and then sets only the delete flag; the sync flag and
     * domain count keep their defaults of false and zero.
     */
    public DirectoryTO(UUID directoryId, String name, DirectoryType type, UUID userStoreId, boolean deleteInProgress) {
        this(directoryId, name, type, userStoreId);
        this.deleteInProgress = deleteInProgress;
    }

    @Override
    public DirectoryType getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    public UUID getDirectoryId() {
        return directoryId;
    }

    public UUID getUserstoreId() {
        return userstoreId;
    }

    public boolean isSyncConfigurationEnabled() {
        return isSyncConfigurationEnabled;
    }

    public void setSyncConfigurationEnabled(boolean syncConfigurationEnabled) {
        isSyncConfigurationEnabled = syncConfigurationEnabled;
    }

    public long getCountDomains() {
        return countDomains;
    }

    public void setCountDomains(long countDomains) {
        this.countDomains = countDomains;
    }

    public void setDeleteInProgress(boolean deleteInProgress) {
        this.deleteInProgress = deleteInProgress;
    }

    public boolean isDeleteInProgress() {
        return deleteInProgress;
    }

    /**
     * Kept out of JSON so the same ID is not written twice, since it always equals getDirectoryId.
     */
    @Override
    @JsonIgnore
    public UUID getDirectoryConfigurationId() {
        return getDirectoryId();
    }
}
