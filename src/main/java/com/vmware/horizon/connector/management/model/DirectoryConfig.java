/*
 * Exposes a directory configuration's name, identifier and type without tying callers to any
 * implementation.
 */
package com.vmware.horizon.connector.management.model;

import java.util.UUID;

public interface DirectoryConfig {

    String getName();
    UUID getDirectoryConfigurationId();
    DirectoryType getType();
}
