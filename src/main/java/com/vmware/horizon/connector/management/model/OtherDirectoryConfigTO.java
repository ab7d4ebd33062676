/*
 * Read-only DirectoryConfig for a directory of another kind, holding a name, configuration id and
 * type. The fields are never assigned here, so they stay null unless filled reflectively through
 * the private constructor.
 */
package com.vmware.horizon.connector.management.model;

import java.util.UUID;

/**
 * Value object of the configuration of a directory of another kind.
 */
public class OtherDirectoryConfigTO implements DirectoryConfig {

    private String name;
    private UUID directoryConfigurationId;
    private DirectoryType type;

    private OtherDirectoryConfigTO() {
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getDirectoryConfigurationId() {
        return directoryConfigurationId;
    }

    @Override
    public DirectoryType getType() {
        return type;
    }
}
