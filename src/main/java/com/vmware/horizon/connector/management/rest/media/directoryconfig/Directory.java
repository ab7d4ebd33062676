/*
 * Adapts a generic DirectoryTO as a directory media object. @JsonUnwrapped writes the TO's
 * properties at the top level instead of under a nested key.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.vmware.horizon.connector.management.model.DirectoryTO;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class Directory extends AbstractDirectory {

    /**
     * Jackson merges annotations across a property's field and getter, so this also governs
     * getDirectoryTO and keeps the output flat.
     */
    @JsonUnwrapped
    private DirectoryTO directoryTO;

    private Directory() {
    }

    public Directory(DirectoryTO directoryTO) {
        this.directoryTO = directoryTO;
    }

    public DirectoryTO getDirectoryTO() {
        return directoryTO;
    }

}
