/*
 * Groups three domain lists: those saved in workspace, those newly reported by the connector, and
 * those deleted. The constructor stores the list objects it is given without copying them, and
 * there are no setters.
 */
package com.vmware.horizon.connector.management.model;

import java.util.List;

import javax.annotation.Nonnull;

public class ConsolidatedDomainsTO {
    List<DomainTO> domainsSavedInWorkspace;
    List<DomainTO> newDomainsFromConnector;
    List<DomainTO> domainsDeleted;

    /**
     * Leaves all three lists null.
     */
    private ConsolidatedDomainsTO() {
    }

    public ConsolidatedDomainsTO(@Nonnull List<DomainTO> domainsSavedInWorkspace,
                                 @Nonnull List<DomainTO> domainsFromConnector,
                                 @Nonnull List<DomainTO> domainsDeleted) {
        this.domainsSavedInWorkspace = domainsSavedInWorkspace;
        // The constructor does no filtering, so whether these domains are really new depends on
        // what the caller passes in.
        this.newDomainsFromConnector = domainsFromConnector;
        this.domainsDeleted = domainsDeleted;
    }

    public List<DomainTO> getDomainsSavedInWorkspace() {
        return domainsSavedInWorkspace;
    }

    public List<DomainTO> getNewDomainsFromConnector() {
        return newDomainsFromConnector;
    }

    public List<DomainTO> getDomainsDeleted() {
        return domainsDeleted;
    }

}
