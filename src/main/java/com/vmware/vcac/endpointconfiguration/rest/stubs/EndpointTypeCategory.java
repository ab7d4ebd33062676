/*
 * Names an endpoint type category with id and name, plus creation and update timestamps and a
 * version. All of these are XML attributes, so the element has no child content. JAXB reads and
 * writes the fields directly.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * No propOrder is needed because every field is an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointTypeCategory")
@XmlRootElement(name = "endpointTypeCategory")
public class EndpointTypeCategory implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    /**
     * Boxed Long, so null omits the attribute rather than writing zero.
     */
    @XmlAttribute(name = "version")
    protected Long version;
    /**
     * id and name are plain Strings, and the class enforces neither uniqueness nor a format.
     */
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;

    public XMLGregorianCalendar getCreatedDate() {
        return this.createdDate;
    }

    public void setCreatedDate(final XMLGregorianCalendar value) {
        this.createdDate = value;
    }

    public XMLGregorianCalendar getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(final XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    /**
     * Returns null when the attribute was absent from parsed XML.
     */
    public Long getVersion() {
        return this.version;
    }

    public void setVersion(final Long value) {
        this.version = value;
    }

    public String getId() {
        return this.id;
    }

    public void setId(final String value) {
        this.id = value;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String value) {
        this.name = value;
    }
}
