/*
 * Describes one association record. The id is an element, and the creation and update timestamps,
 * version, type id, custom properties and the ids of a from and a to endpoint are XML attributes.
 * JAXB binds the fields directly, so the accessors are plain get and set pairs. Endpoint holds a
 * list of these in its associations element.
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
 * Only id is an element, so it is the sole entry in propOrder. Every other field is an attribute
 * and stays out of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "association", propOrder = {
    "id"
})
@XmlRootElement(name = "association")
public class Association implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;
    // @XmlSchemaType maps the calendar to xs:dateTime, so the attribute is written in that lexical
    // form. lastUpdated below is handled the same way.
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Boxed Long, so a null version leaves the attribute out of the output.
    @XmlAttribute(name = "version")
    protected Long version;
    @XmlAttribute(name = "associationTypeInfoId")
    protected String associationTypeInfoId;
    // Kept as one opaque String attribute that this class does not parse.
    @XmlAttribute(name = "customProperties")
    protected String customProperties;
    // Holds an endpoint id as a plain String. Nothing here checks that it matches an existing
    // Endpoint, and the same holds for toEndpointId.
    @XmlAttribute(name = "fromEndpointId")
    protected String fromEndpointId;
    @XmlAttribute(name = "toEndpointId")
    protected String toEndpointId;

    public String getId() {
        return this.id;
    }

    public void setId(final String value) {
        this.id = value;
    }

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

    public Long getVersion() {
        return this.version;
    }

    public void setVersion(final Long value) {
        this.version = value;
    }

    public String getAssociationTypeInfoId() {
        return this.associationTypeInfoId;
    }

    public void setAssociationTypeInfoId(final String value) {
        this.associationTypeInfoId = value;
    }

    public String getCustomProperties() {
        return this.customProperties;
    }

    public void setCustomProperties(final String value) {
        this.customProperties = value;
    }

    public String getFromEndpointId() {
        return this.fromEndpointId;
    }

    public void setFromEndpointId(final String value) {
        this.fromEndpointId = value;
    }

    public String getToEndpointId() {
        return this.toEndpointId;
    }

    public void setToEndpointId(final String value) {
        this.toEndpointId = value;
    }
}
