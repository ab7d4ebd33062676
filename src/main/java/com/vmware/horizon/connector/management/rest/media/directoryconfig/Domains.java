/*
 * Lists Domain items as a listing media type and also carries a domain-controllers URI. The URI is
 * stored as a link under a fixed relation name through inherited link handling, not as a field.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;
import com.vmware.horizon.restapi.manager.media.Link;

import java.net.URI;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class Domains extends AbstractListingMedia<Domain> {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.domain.list+json";

    /**
     * Relation name that ties the setter and getter to the same stored link.
     */
    public static final String REL_DOMAIN_CONTROLLERS = "hw-domain-controllers";

    private Domains() {
    }

    public Domains(List<Domain> domains) {
        this();
        setItems(domains);
    }

    @JsonIgnore
    public URI getDomainControllersUri() {
        return getUri(REL_DOMAIN_CONTROLLERS);
    }

    /**
     * Adds a link rather than assigning a field, so the getter finds it by looking up
     * REL_DOMAIN_CONTROLLERS.
     */
    public void setDomainControllersUri(URI uri) {
        addLink(REL_DOMAIN_CONTROLLERS, new Link(uri));
    }

}
