/*
 * Pairs a domain join request with an optional directory configuration id. Both are set at
 * construction and can be replaced through the setters.
 */
package com.vmware.horizon.connector.management.model;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

public class ConnectorInstanceDomainJoinTO {

    /**
     * This field is package-private, unlike directoryConfigId. The setter accepts null, which only
     * a validator would reject.
     */
    @NotNull
    DomainJoinTO domainJoinTO;

    @Nullable
    private UUID directoryConfigId;

    /**
     * Parameters come id first, then the domain join, which is the reverse of the field order.
     */
    public ConnectorInstanceDomainJoinTO(@Nullable UUID directoryConfigId, @Nonnull DomainJoinTO domainJoinTO) {
        this.domainJoinTO = domainJoinTO;
        this.directoryConfigId = directoryConfigId;
    }

    public DomainJoinTO getDomainJoinTO() {
        return domainJoinTO;
    }

    public void setDomainJoinTO(DomainJoinTO domainJoinTO) {
        this.domainJoinTO = domainJoinTO;
    }

    public UUID getDirectoryConfigId() {
        return directoryConfigId;
    }

    public void setDirectoryConfigId(UUID directoryConfigId) {
        this.directoryConfigId = directoryConfigId;
    }
}
