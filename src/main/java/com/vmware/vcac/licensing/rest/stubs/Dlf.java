package com.vmware.vcac.licensing.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A licence file (DLF) of the licensing service; the service gives each a new dlfId when it is added.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dlf", propOrder = { "dlfId", "content" })
@XmlRootElement(name = "dlf")
public class Dlf implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected UUID dlfId;
    protected String content;

    public UUID getDlfId() {
        return dlfId;
    }

    public void setDlfId(UUID value) {
        this.dlfId = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }
}
