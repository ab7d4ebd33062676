/*
 * Carries a directory's id, its bind and domain-join admin passwords, and whether it is used for
 * authentication; every value is fixed by the constructor, as there are no setters.
 */
package com.vmware.horizon.connector.management.model;

import java.io.Serializable;
import java.util.UUID;

/**
 * Value object of an integrated Windows authentication directory's secrets.
 */
public class IwaDirectoryDetailsTO implements Serializable {

    private UUID directoryId;
    /**
     * Both passwords are stored exactly as passed in and returned unchanged by their getters, with
     * no check for null or empty values.
     */
    private String directoryBindPassword;
    private String joinDomainAdminPassword;
    private boolean usedForAuthentication;

    public IwaDirectoryDetailsTO(UUID directoryId, String directoryBindPassword, String joinDomainAdminPassword,
            boolean usedForAuthentication) {
        this.directoryId = directoryId;
        this.directoryBindPassword = directoryBindPassword;
        this.joinDomainAdminPassword = joinDomainAdminPassword;
        this.usedForAuthentication = usedForAuthentication;
    }

    public UUID getDirectoryId() {
        return directoryId;
    }

    public String getDirectoryBindPassword() {
        return directoryBindPassword;
    }

    public String getJoinDomainAdminPassword() {
        return joinDomainAdminPassword;
    }

    public boolean isUsedForAuthentication() {
        return usedForAuthentication;
    }
}
