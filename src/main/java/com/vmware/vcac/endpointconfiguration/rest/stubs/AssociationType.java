/*
 * Describes an association type with an id element. Its timestamps, version, name, description,
 * from and to type strings and cardinality are written as XML attributes. JAXB reads and writes
 * the fields directly, so the accessors carry no logic and do no checks.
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
 * propOrder names only id because it is the only field bound as an element. Adding an element
 * field means adding it here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "associationType", propOrder = {
    "id"
})
@XmlRootElement(name = "associationType")
public class AssociationType implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;
    // Typed as xs:dateTime by @XmlSchemaType, and the same applies to lastUpdated.
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Boxed Long, so null omits the attribute. Unmarshalling input without the attribute leaves
    // the field null.
    @XmlAttribute(name = "version")
    protected Long version;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "description")
    protected String description;
    // fromType and toType are free String attributes, and no value set is enforced here.
    @XmlAttribute(name = "fromType")
    protected String fromType;
    @XmlAttribute(name = "toType")
    protected String toType;
    // Stored as a boxed Long with no range check, so zero, negative or null values pass through
    // unchanged.
    @XmlAttribute(name = "cardinality")
    protected Long cardinality;

    // Returns the element value, not an attribute, unlike the other getters.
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

    public String getName() {
        return this.name;
    }

    public void setName(final String value) {
        this.name = value;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String value) {
        this.description = value;
    }

    public String getFromType() {
        return this.fromType;
    }

    public void setFromType(final String value) {
        this.fromType = value;
    }

    public String getToType() {
        return this.toType;
    }

    public void setToType(final String value) {
        this.toType = value;
    }

    public Long getCardinality() {
        return this.cardinality;
    }

    public void setCardinality(final Long value) {
        this.cardinality = value;
    }
}
