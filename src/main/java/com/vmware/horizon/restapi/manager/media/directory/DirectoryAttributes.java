package com.vmware.horizon.restapi.manager.media.directory;

import com.vmware.horizon.restapi.manager.media.attributes.Attributes;

/**
 * The attributes of a directory resource, by {@link DirectoryAttributeKeys} name.
 */
public class DirectoryAttributes extends Attributes<DirectoryAttributeValues> {

    public void setSingleValue(final String key, final String value) {
        set(key, DirectoryAttributeValues.createSingleValue(value));
    }
}
