/*
 * Groups three domain lists into one response: domains from the workspace, domains newly found by
 * the connector, and domains deleted in the connector. All three are set together by the public
 * constructor and read back through getters. The getter names give the JSON keys.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class ConsolidatedDomains  extends AbstractMediaType {

    /**
     * Content type for the combined three-list domain response.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.domain.consolidated.list+json";

    private Domains domainsFromWorkspace;
    private Domains newDomainsFromConnector;
    private Domains domainsDeletedInConnector;

    /**
     * Used only by serialization frameworks, and leaves all three lists null.
     */
    private ConsolidatedDomains() {
    }

    public ConsolidatedDomains(@Nonnull Domains domainsFromWorkspace,
                               @Nonnull Domains newDomainsFromConnector,
                               @Nonnull Domains domainsDeletedInConnector) {
        this.domainsFromWorkspace = domainsFromWorkspace;
        this.newDomainsFromConnector = newDomainsFromConnector;
        this.domainsDeletedInConnector = domainsDeletedInConnector;
    }

    @Nonnull
    public Domains getDomainsFromWorkspace() {
        return domainsFromWorkspace;
    }

    @Nonnull
    public Domains getNewDomainsFromConnector() {
        return newDomainsFromConnector;
    }

    @Nonnull
    public Domains getDomainsDeletedInConnector() {
        return domainsDeletedInConnector;
    }

}
