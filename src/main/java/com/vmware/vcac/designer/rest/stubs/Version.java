/*
 * Holds a version as four Long parts and a String, bound to XML by JAXB through its fields, so
 * JAXB does not call the getters and setters and they do only plain reads and assignments. Each
 * part is boxed, so null means unset and the element is left out when marshalled.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order as revision, micro, minor, major, then version. Each field
 * bound as an element must be listed here, so a new element field needs an entry too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "version", propOrder = {
    "revision",
    "micro",
    "minor",
    "major",
    "version"
})
@XmlRootElement(name = "Version")
public class Version implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected Long revision;
    protected Long micro;
    protected Long minor;
    protected Long major;
    protected String version;

    public Long getRevision() {
        return this.revision;
    }

    public void setRevision(final Long value) {
        this.revision = value;
    }

    public Long getMicro() {
        return this.micro;
    }

    public void setMicro(final Long value) {
        this.micro = value;
    }

    public Long getMinor() {
        return this.minor;
    }

    public void setMinor(final Long value) {
        this.minor = value;
    }

    public Long getMajor() {
        return this.major;
    }

    public void setMajor(final Long value) {
        this.major = value;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(final String value) {
        this.version = value;
    }
}
