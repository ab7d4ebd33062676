/*
 * Exposes a just-in-time directory configuration as a media object, flattening the
 * JITDirectoryConfigTO into the top-level JSON through @JsonUnwrapped.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.JITDirectoryConfigTO;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class JITDirectory extends AbstractDirectory {

    /**
     * A fixed serialVersionUID keeps Java serialization from computing a new one whenever the
     * class's shape changes.
     */
    private static final long serialVersionUID = -8739468228534425998L;

    public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.connector.management.directory.jit+json";

    /**
     * Also applies to getConfig, because Jackson merges annotations from the field and getter of
     * one property.
     */
    @JsonUnwrapped
    private JITDirectoryConfigTO config;

    private JITDirectory() {

    }

    public JITDirectory(JITDirectoryConfigTO jitDirectoryConfigTO) {
        this();
        this.config = jitDirectoryConfigTO;
    }

    public JITDirectoryConfigTO getConfig() {
        return config;
    }
}
