/*
 * Wraps a plain list of domain-name strings as a listing media type, storing them through the
 * inherited setItems.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class DomainNames extends AbstractListingMedia<String> {

    /**
     * This content type is under the tenant path, not the connector-management path used by the
     * other types in this package.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.tenant.domain.names.list+json";

    private DomainNames() {
    }

    /**
     * Runs the empty private constructor first and then hands the list to the parent's item
     * storage.
     */
    public DomainNames(List<String> domains) {
        this();
        setItems(domains);
    }

}
