/*
 * Wraps an OtherDirectoryConfigTO as a directory media object and has no state of its own beyond
 * that configuration.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.OtherDirectoryConfigTO;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents other container type.
 *
 */

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class OtherDirectory extends AbstractDirectory {

    private static final long serialVersionUID = -1L;

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.other+json";

    /**
     * Unwrapped, so the TO's properties are written at the top level of this object's JSON and not
     * under a config key.
     */
    @JsonUnwrapped
    private OtherDirectoryConfigTO config;

    private OtherDirectory() {
        // reflection only.
    }

    public OtherDirectory(OtherDirectoryConfigTO otherDirectoryConfigTO) {
        this();
        // Stored by reference, and a null TO is accepted.
        this.config = otherDirectoryConfigTO;
    }

    public OtherDirectoryConfigTO getConfig() {
        return config;
    }
}
