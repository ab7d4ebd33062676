/*
 * Defines an endpoint type. A Schema and a list of menu items are XML elements, and the
 * timestamps, version, id, category and display names, description, tenant flag and id, service
 * provider id and capabilities are attributes. EndpointTypeRequest carries one of these, and its
 * menu items are EndpointMenuItem records. JAXB binds the fields directly, so the accessors only
 * read and assign.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.content.schema.Schema;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Only schema and menuItems are elements, so they alone appear in propOrder and are written in
 * that order. Here id is an attribute, unlike in Endpoint.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointType", propOrder = {
    "schema",
    "menuItems"
})
@XmlRootElement(name = "endpointType")
public class EndpointType implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    // The setter stores the Schema reference it receives, and this class does not inspect its
    // content.
    protected Schema schema;

    /** Menu items of the endpoint type. */
    protected List<EndpointMenuItem> menuItems;

    // Bound to xs:dateTime by @XmlSchemaType, like lastUpdated below.
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Boxed Long, so null leaves the attribute out.
    @XmlAttribute(name = "version")
    protected Long version;
    @XmlAttribute(name = "id")
    protected String id;
    // category holds a String with no link to EndpointTypeCategory enforced here.
    // categoryDisplayName is stored separately and is not derived from it.
    @XmlAttribute(name = "category")
    protected String category;
    @XmlAttribute(name = "displayName")
    protected String displayName;
    @XmlAttribute(name = "categoryDisplayName")
    protected String categoryDisplayName;
    @XmlAttribute(name = "description")
    protected String description;
    /** Endpoint Type is tenant specific */
    @XmlAttribute(name = "tenantable", required = true)
    protected boolean tenantable;
    // tenantable above is a primitive boolean, so it defaults to false and is always written, and
    // its required flag only affects the schema. tenantId is a separate, nullable String
    // attribute.
    @XmlAttribute(name = "tenantId")
    protected String tenantId;
    /** Service Provider for external services */
    @XmlAttribute(name="serviceProviderId")
    protected String serviceProviderId;
    // A single String attribute, and any structure inside it is not parsed by this class.
    @XmlAttribute(name="capabilities")
    protected String capabilities;

    public Schema getSchema() {
        return this.schema;
    }

    public void setSchema(final Schema value) {
        this.schema = value;
    }

    // Creates an empty ArrayList on first call when the field is null and returns that same list
    // afterwards. With no setter, menu items are added through it.
    public List<EndpointMenuItem> getMenuItems() {
        if (this.menuItems == null) {
            this.menuItems = new ArrayList<>();
        }
        return this.menuItems;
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

    public String getId() {
        return this.id;
    }

    public void setId(final String value) {
        this.id = value;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(final String value) {
        this.category = value;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(final String value) {
        this.displayName = value;
    }

    public String getCategoryDisplayName() {
        return this.categoryDisplayName;
    }

    public void setCategoryDisplayName(final String value) {
        this.categoryDisplayName = value;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String value) {
        this.description = value;
    }

    public boolean isTenantable() {
        return this.tenantable;
    }

    public void setTenantable(final boolean value) {
        this.tenantable = value;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(final String value) {
        this.tenantId = value;
    }

    public String getServiceProviderId() {
        return this.serviceProviderId;
    }

    public void setServiceProviderId(final String value) {
        this.serviceProviderId = value;
    }

    public String getCapabilities() {
        return this.capabilities;
    }

    public void setCapabilities(final String value) {
        this.capabilities = value;
    }
}
