/*
 * Holds a directory id, its bind password, and whether the directory is used for authentication,
 * with no setters after construction. The nested builder starts empty or from an existing
 * instance. It collects values through its chained methods, and build calls the public
 * constructor. The validation annotations apply only when a validator checks the object.
 */
package com.vmware.horizon.connector.management.model;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.Builder;
import org.hibernate.validator.constraints.NotBlank;

public class DirectoryDetailsTO {

    @NotNull
    private UUID directoryId;
    /**
     * NotBlank rejects null, empty and whitespace-only passwords.
     */
    @NotBlank
    private String directoryBindPassword;
    /**
     * As a primitive this defaults to false, so a builder that never calls isUsedForAuthentication
     * produces false.
     */
    private boolean usedForAuthentication;

    private DirectoryDetailsTO() {
        super();
    }

    public DirectoryDetailsTO(@Nonnull UUID directoryId, @Nonnull String directoryBindPassword,
                              boolean usedForAuthentication) {
        this.directoryId = directoryId;
        this.directoryBindPassword = directoryBindPassword;
        this.usedForAuthentication = usedForAuthentication;
    }

    @Nonnull
    public UUID getDirectoryId() {
        return directoryId;
    }

    @Nonnull
    public String getDirectoryBindPassword() {
        return directoryBindPassword;
    }

    @Nonnull
    public boolean isUsedForAuthentication() {
        return usedForAuthentication;
    }

    public static class DirectoryDetailsTOBuilder implements Builder<DirectoryDetailsTO> {
        private UUID directoryId;
        private String directoryBindPassword;
        private boolean usedForAuthentication;

        /**
         * Private, so a builder can only be obtained through the two static factories.
         */
        private DirectoryDetailsTOBuilder() {
        }

        public static DirectoryDetailsTOBuilder aDirectoryDetailsTOBuilder() {
            return new DirectoryDetailsTOBuilder();
        }

        /**
         * Copies the source through the builder's own chained methods, so build returns an
         * equal-valued object until one of the values is changed. A null argument throws
         * NullPointerException at the first getter call.
         */
        public static DirectoryDetailsTOBuilder aDirectoryDetailsTOBuilder(
                DirectoryDetailsTO directoryDetailsTO) {
            DirectoryDetailsTOBuilder directoryDetailsTOBuilder = new DirectoryDetailsTOBuilder();
            directoryDetailsTOBuilder.withDirectoryId(directoryDetailsTO.getDirectoryId());
            directoryDetailsTOBuilder.withDirectoryBindPassword(directoryDetailsTO.getDirectoryBindPassword());
            directoryDetailsTOBuilder.isUsedForAuthentication(directoryDetailsTO.isUsedForAuthentication());
            return directoryDetailsTOBuilder;
        }

        public DirectoryDetailsTOBuilder withDirectoryId(UUID directoryId) {
            this.directoryId = directoryId;
            return this;
        }

        public DirectoryDetailsTOBuilder withDirectoryBindPassword(String directoryBindPassword) {
            this.directoryBindPassword = directoryBindPassword;
            return this;
        }

        /**
         * Despite the is-prefix, this sets the flag and returns the builder, so it chains like the
         * with-methods.
         */
        public DirectoryDetailsTOBuilder isUsedForAuthentication(boolean isUsedForAuthentication) {
            this.usedForAuthentication = isUsedForAuthentication;
            return this;
        }

        /**
         * Performs no checks, so an unset id or password arrives as null in the built object.
         */
        public DirectoryDetailsTO build() {
            return new DirectoryDetailsTO(directoryId, directoryBindPassword, usedForAuthentication);
        }
    }
}
