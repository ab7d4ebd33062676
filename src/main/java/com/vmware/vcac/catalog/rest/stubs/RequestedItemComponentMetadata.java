/*
 * Describes one component of a requested item, with child elements for description, provider,
 * quote, parent, class, service type, type filter and resource id, and XML attributes for id,
 * binding id, name and request type. It holds the fields of RequestComponent except componentId,
 * but maps four of them to attributes instead of elements. JAXB binds the fields directly, and
 * every method is a plain accessor.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the eight element fields, and attribute fields must stay out of it; with no
 * XmlRootElement the class is marshalled only nested or wrapped in a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedItemComponentMetadata", propOrder = {
    "description",
    "providerId",
    "quote",
    "parentId",
    "classId",
    "serviceTypeId",
    "typeFilter",
    "cafeResourceId"
})
public class RequestedItemComponentMetadata
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
    protected String description;
    protected String providerId;
    // The quote is written as a nested element and omitted when null.
    protected RequestQuote quote;
    protected String parentId;
    protected String classId;
    protected String serviceTypeId;
    protected String typeFilter;
    protected String cafeResourceId;
    // required = true on the four attributes sets use="required" in the generated schema; without
    // schema validation a missing attribute just leaves the field null.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "requestableItemBindingId", required = true)
    protected String requestableItemBindingId;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // As an attribute the enum is written as its constant name, e.g. requestType="CATALOG_ITEM".
    @XmlAttribute(name = "requestType", required = true)
    protected RequestType requestType;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String value) {
        this.providerId = value;
    }

    public RequestQuote getQuote() {
        return quote;
    }

    public void setQuote(RequestQuote value) {
        this.quote = value;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String value) {
        this.parentId = value;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String value) {
        this.classId = value;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    public void setTypeFilter(String value) {
        this.typeFilter = value;
    }

    public String getCafeResourceId() {
        return cafeResourceId;
    }

    public void setCafeResourceId(String value) {
        this.cafeResourceId = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getRequestableItemBindingId() {
        return requestableItemBindingId;
    }

    public void setRequestableItemBindingId(String value) {
        this.requestableItemBindingId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType value) {
        this.requestType = value;
    }

}
