package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.LocalDirectoryConfigTO;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class LocalDirectory extends AbstractDirectory {

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.local+json";

    /**
     * Unwrapping also covers getConfig, so no nested config key appears in the output.
     */
    @JsonUnwrapped
    private LocalDirectoryConfigTO config;

    private LocalDirectory() {

    }

    public LocalDirectory(LocalDirectoryConfigTO localDirectoryConfigTO) {
        this.config = localDirectoryConfigTO;
    }

    public LocalDirectoryConfigTO getConfig() {
        return config;
    }





}
