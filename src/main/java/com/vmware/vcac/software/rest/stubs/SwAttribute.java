package com.vmware.vcac.software.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One key/value attribute of a software node.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "swAttribute", propOrder = { "key", "value" })
public class SwAttribute implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected String key;
    protected String value;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
