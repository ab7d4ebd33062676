/*
 * Wraps a list of Directory items as a listing media type, storing them through the inherited
 * setItems.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.restapi.manager.media.AbstractListingMedia;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class Directories extends AbstractListingMedia<Directory> {

    /**
     * Content type for a list of directories.
     */
    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.list+json";

    private Directories() {

    }

    /**
     * Calls the empty private constructor first and then stores the list through the parent's
     * setter, not through a field of this class.
     */
    public Directories(List<Directory> items) {
        this();
        setItems (items);
    }

}
