package com.vmware.horizon.connector.management.rest.media.connector;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a wrapper class for a "connectors" data set.
 *
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")

public class Connectors extends AbstractListingMedia<Connector> {
    /** The MIME Type for this media object. */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.connector.list+json";

    /**
     * Default constructor.
     */
    private Connectors() {
    }

    /**
     * Constructor.
     *
     * @param items
     *            The connectors
     */
    public Connectors(final List<Connector> items) {
        // Runs the private constructor first so deserializers and callers share one construction
        // path.
        this();
        // Items are kept by the listing base class through its setter, not in a field of this
        // type.
        setItems(items);
    }
}
