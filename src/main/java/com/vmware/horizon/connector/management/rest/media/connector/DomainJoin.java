package com.vmware.horizon.connector.management.rest.media.connector;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.DomainJoinTO;
import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a request to join a domain.
 *
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DomainJoin extends AbstractMediaType {
    /** The MIME Type for this media object. */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.join.domain+json";

    /** The domain to join. */
    @JsonUnwrapped
    private DomainJoinTO domainJoinTO;

    /**
     * Constructor.
     */
    private DomainJoin() {
        // Used by deserializers, which then fill domainJoinTO. Because of @JsonUnwrapped, its
        // properties sit at the top level of this JSON object.
        super();
    }

    /**
     * Constructor.
     *
     * @param domainJoinTO
     *            Domain information required to join specified domain
     */
    public DomainJoin(DomainJoinTO domainJoinTO) {
        // Stored as given, so a null argument leaves the getter returning null.
        this.domainJoinTO = domainJoinTO;
    }

    /**
     * @return the required parameters to add specific domain
     */
    public DomainJoinTO getDomainJoinTO() {
        return domainJoinTO;
    }
}
