/*
 * Directory resource exposing three stored attribute values, value, TYPE and display, through
 * typed getters that look up each key with the inherited getValue.
 */
package com.vmware.horizon.restapi.manager.media.directory;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every getter kind, is-getters included, is hidden from Jackson, so JSON comes only from fields
 * and these getters add no properties.
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UserGroup extends DirectoryUserStoreResource {

    public String getValue() {
        return getValue(DirectoryAttributeKeys.VALUE);
    }

    public String getType() {
        return getValue(DirectoryAttributeKeys.TYPE);
    }

    public String getDisplay() {
        return getValue(DirectoryAttributeKeys.DISPLAY);
    }
}
