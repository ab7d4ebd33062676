/*
 * Serializable data carrier for one property definition, as sent to and received from the property
 * definition REST endpoints. JAXB reads the fields directly, writing the descriptive fields as
 * ordered elements and version, lastUpdated and createdDate as XML attributes. Every accessor is a
 * plain read or write with no checks. Unlike ContextProperty, the facets map here is neither
 * initialised nor limited to certain facet names.
 */
package com.vmware.vcac.properties.rest.stubs;

import com.vmware.vcac.platform.content.evaluators.Evaluator;
import com.vmware.vcac.platform.content.fields.PermissibleValueList;
import com.vmware.vcac.platform.content.schema.DataType;
import com.vmware.vcac.platform.content.schema.DisplayAdvice;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * DTO for a context property ("property definition") entry, which has the concept of facets instead of a primitive
 * value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contextPropertyDefinition", propOrder = {
    "label",
    "description",
    "dataType",
    "isMultiValued",
    "displayAdvice",
    "id",
    "tenantId",
    "orderIndex",
    "permissibleValues",
    "facets"
})
@XmlRootElement(name = "contextPropertyDefinition")
public class ContextPropertyDefinition implements Serializable, Serviceable{

    // Fixed serialization version; keep it in step with incompatible field changes.
    private final static long serialVersionUID = 1L;

    protected String label;
    protected String description;
    protected DataType dataType;
    // Primitive, so it defaults to false rather than null when absent.
    protected boolean isMultiValued;
    protected DisplayAdvice displayAdvice;
    protected String id;
    protected String tenantId;
    // Allowed choices for the value; null when the definition does not restrict them.
    protected PermissibleValueList permissibleValues;
    // Private, unlike the other fields, but still mapped because FIELD access covers private
    // fields; it has no initializer, so getFacets returns null until set.
    private Map<String, Evaluator> facets;
    // Written as an attribute, which keeps it out of the propOrder element list, as with the two
    // timestamps below.
    @XmlAttribute(name = "version")
    protected Long version;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    // Boxed, so an absent order is null rather than 0; it is listed in propOrder after tenantId.
    protected Integer orderIndex;

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType value) {
        this.dataType = value;
    }

    public boolean isIsMultiValued() {
        return isMultiValued;
    }

    public void setIsMultiValued(boolean value) {
        this.isMultiValued = value;
    }

    public DisplayAdvice getDisplayAdvice() {
        return displayAdvice;
    }

    public void setDisplayAdvice(DisplayAdvice value) {
        this.displayAdvice = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String value) {
        this.tenantId = value;
    }

    public PermissibleValueList getPermissibleValues() {
        return permissibleValues;
    }

    public void setPermissibleValues(PermissibleValueList permissibleValues) {
        this.permissibleValues = permissibleValues;
    }

    public Map<String, Evaluator> getFacets() {
        return this.facets;
    }

    public void setFacets(Map<String, Evaluator> facets) {
        // Accepts any facet names with no filtering, unlike ContextProperty.setFacets.
        this.facets = facets;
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

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }
}
