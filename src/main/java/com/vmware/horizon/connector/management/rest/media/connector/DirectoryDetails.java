/*
 * Carries a directory's id, bind password and authentication flag as a JSON media type by holding
 * one DirectoryDetailsTO and reading every value from it. Incoming JSON is bound through the
 * annotated constructor, which builds the transfer object, while outgoing JSON comes from the
 * public getters, since the field itself is ignored.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.DirectoryDetailsTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.annotation.Nonnull;

public class DirectoryDetails extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.details+json";

    @JsonUnwrapped
    @JsonIgnore
    private DirectoryDetailsTO directoryDetailsTO;

    /**
     * Leaves the transfer object null, so each delegating getter would throw a
     * NullPointerException until the field is set.
     */
    private DirectoryDetails() {
        super();
    }

    /**
     * Each named JSON property is bound to the matching parameter, and the three values are
     * wrapped in a new DirectoryDetailsTO.
     */
    @JsonCreator
    public DirectoryDetails(@JsonProperty("directoryId") UUID directoryId, @JsonProperty("directoryBindPassword") String directoryBindPassword,
            @JsonProperty("usedForAuthentication") boolean usedForAuthentication) {
        this(new DirectoryDetailsTO(directoryId, directoryBindPassword, usedForAuthentication));
    }

    public DirectoryDetails(@Nonnull DirectoryDetailsTO directoryDetailsTO) {
        this.directoryDetailsTO = directoryDetailsTO;
    }

    @JsonIgnore
    public DirectoryDetailsTO getDirectoryDetailsTO() {
        return directoryDetailsTO;
    }

    @Nonnull
    public UUID getDirectoryId() {
        return directoryDetailsTO.getDirectoryId();
    }

    @Nonnull
    public String getDirectoryBindPassword() {
        return directoryDetailsTO.getDirectoryBindPassword();
    }

    @Nonnull
    public boolean isUsedForAuthentication() {
        return directoryDetailsTO.isUsedForAuthentication();
    }

}
