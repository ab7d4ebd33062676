/*
 * Carries the settings for a directory that also joins a domain, all held in one
 * IwaDirectoryDetailsTO: the id, the bind password, the domain admin password and the
 * authentication flag. JSON input is bound through the annotated constructor, which builds that
 * transfer object, and JSON output comes from the delegating getters because the field itself is
 * ignored.
 */
package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.IwaDirectoryDetailsTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.UUID;

import javax.annotation.Nonnull;

public class IWADirectoryDetails extends AbstractMediaType {
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.iwa.directory.details+json";

    @JsonUnwrapped
    @JsonIgnore
    private IwaDirectoryDetailsTO iwaDirectoryDetailsTO;

    /**
     * Leaves the transfer object null, so the delegating getters would throw a
     * NullPointerException until it is set.
     */
    private IWADirectoryDetails() {
        super();
    }

    /**
     * Only joinDomainAdminPassword is marked not required, so a request may leave it out, while
     * the other three are bound by name.
     */
    @JsonCreator
    public IWADirectoryDetails(@JsonProperty("directoryId") UUID directoryId, @JsonProperty("directoryBindPassword") String directoryBindPassword,
            @JsonProperty(value = "joinDomainAdminPassword", required = false) String joinDomainAdminPassword,
            @JsonProperty("usedForAuthentication") boolean usedForAuthentication) {
        this(new IwaDirectoryDetailsTO(directoryId, directoryBindPassword, joinDomainAdminPassword, usedForAuthentication));
    }

    public IWADirectoryDetails(@Nonnull IwaDirectoryDetailsTO iwaDirectoryDetailsTO) {
        this.iwaDirectoryDetailsTO = iwaDirectoryDetailsTO;
    }

    @JsonIgnore
    public IwaDirectoryDetailsTO getIwaDirectoryDetailsTO() {
        return iwaDirectoryDetailsTO;
    }

    @Nonnull
    public UUID getDirectoryId() {
        return iwaDirectoryDetailsTO.getDirectoryId();
    }

    @Nonnull
    public String getDirectoryBindPassword() {
        return iwaDirectoryDetailsTO.getDirectoryBindPassword();
    }

    @Nonnull
    public String getJoinDomainAdminPassword() {
        return iwaDirectoryDetailsTO.getJoinDomainAdminPassword();
    }

    @Nonnull
    public boolean isUsedForAuthentication() {
        return iwaDirectoryDetailsTO.isUsedForAuthentication();
    }

}
