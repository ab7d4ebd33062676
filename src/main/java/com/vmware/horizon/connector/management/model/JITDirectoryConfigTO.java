/*
 * Name, configuration id and type of a just-in-time directory, exposed read-only.
 */
package com.vmware.horizon.connector.management.model;

import java.util.UUID;

/**
 * Value object of the configuration of a just-in-time directory.
 */
public class JITDirectoryConfigTO implements DirectoryConfig {

    private String name;
    private UUID directoryConfigurationId;
    private DirectoryType type;

    /**
     * The only constructor is private and no field is assigned in code, so instances come from
     * reflection or deserialization, and any field left unset reads null.
     */
    private JITDirectoryConfigTO() {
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
