/*
 * Represents an endpoint. The id, a required uri, extension data and its associations are XML
 * elements, while the timestamps, version, type id and display name, name, description and tenant
 * id are attributes. EndpointRequest carries it both as the main endpoint and in its
 * associatedEndpoints list, and it nests Association records. JAXB binds the fields directly.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder lists the four element fields in the order they are written. Attribute fields are left
 * out of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpoint", propOrder = {
    "id",
    "uri",
    "extensionData",
    "associations"
})
@XmlRootElement(name = "endpoint")
public class Endpoint implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;

    // required = true makes the element mandatory in the generated schema, but the setter itself
    // still accepts null.
    @XmlElement(required = true)
    protected String uri;

    // The setter keeps the reference it is given rather than a copy.
    protected LiteralMap extensionData;

    // No setter exists. The list is created lazily by getAssociations and filled through the
    // returned reference.
    protected List<Association> associations;

    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Boxed, so null omits the version attribute.
    @XmlAttribute(name = "version")
    protected Long version;
    // typeId and typeDisplayName are independent Strings, and setting one does not update the
    // other.
    @XmlAttribute(name = "typeId")
    protected String typeId;
    @XmlAttribute(name = "typeDisplayName")
    protected String typeDisplayName;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "description")
    protected String description;

    // Separate from EndpointRequest's own tenantId attribute, and nothing here keeps the two in
    // sync.
    @XmlAttribute(name = "tenantId")
    protected String tenantId;

    public String getId() {
        return this.id;
    }

    public void setId(final String value) {
        this.id = value;
    }

    public String getUri() {
        return this.uri;
    }

    public void setUri(final String value) {
        this.uri = value;
    }

    public LiteralMap getExtensionData() {
        return this.extensionData;
    }

    public void setExtensionData(final LiteralMap value) {
        this.extensionData = value;
    }

    // Never returns null, because a null field is replaced by a new empty ArrayList. The same list
    // is returned on each later call, so entries added to it persist and are marshalled.
    public List<Association> getAssociations() {
        if (this.associations == null) {
            this.associations = new ArrayList<>();
        }
        return this.associations;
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

    public String getTypeId() {
        return this.typeId;
    }

    public void setTypeId(final String value) {
        this.typeId = value;
    }

    public String getTypeDisplayName() {
        return this.typeDisplayName;
    }

    public void setTypeDisplayName(final String value) {
        this.typeDisplayName = value;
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

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(final String value) {
        this.tenantId = value;
    }
}
