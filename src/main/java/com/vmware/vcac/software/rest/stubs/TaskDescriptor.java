/*
 * Data holder for a task description that JAXB binds to XML: id, name and description become child
 * elements in that fixed order, while version, lastUpdated and createdDate are written as
 * attributes of the taskDescriptor element. With field access, JAXB reads and writes the fields
 * directly rather than going through the accessors, which only store and return the given
 * reference.
 */
package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A description of a task
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskDescriptor", propOrder = {
    "id",
    "name",
    "description"
})
@XmlRootElement(name = "taskDescriptor")
public class TaskDescriptor {

    // Has no annotation, so field access still maps it to an "id" element, the first in propOrder.
    protected String id;

    /**
     * The task descriptor name
     */
    protected String name;

    /**
     * The task descriptor description
     */
    protected String description;

    // A Long rather than a long, so a missing attribute reads back as null, not zero.
    @XmlAttribute(name = "version")
    protected Long version;
    // Both audit timestamps are typed as xs:dateTime in the schema.
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long value) {
        this.version = value;
    }

    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    public XMLGregorianCalendar getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

}
