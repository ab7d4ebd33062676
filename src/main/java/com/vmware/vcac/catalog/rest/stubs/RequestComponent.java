/*
 * Holds one component within a request: its ids, requestable item binding id, provider id, quote,
 * class and parent ids, request type, service type id, type filter and resource id. JAXB binds the
 * fields as child elements and Java serialization carries them; every method is a plain accessor
 * with no checks.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder leaves child elements unordered, so the generated schema uses an all group
 * and elements may arrive in any order; with no XmlRootElement the class is marshalled only nested
 * in another element or wrapped in a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestComponent", propOrder = {

})
public class RequestComponent
    implements Serializable, Serviceable
{

    // Keeping this value fixed lets Java serialization read instances written before compatible
    // field changes.
    private static final long serialVersionUID = 1L;
    protected String requestableItemBindingId;
    protected String componentId;
    protected String description;
    protected String id;
    protected String name;
    protected String providerId;
    // The getter returns the stored RequestQuote reference, so changes made through it affect this
    // component.
    protected RequestQuote quote;
    protected String classId;
    protected String parentId;
    // Written as the constant's name, CATALOG_ITEM or RESOURCE_ACTION, and read back by exact
    // name.
    @XmlSchemaType(name = "string")
    protected RequestType requestType;
    protected String serviceTypeId;
    protected String typeFilter;
    protected String cafeResourceId;

    public String getRequestableItemBindingId() {
        return requestableItemBindingId;
    }

    public void setRequestableItemBindingId(String value) {
        this.requestableItemBindingId = value;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String value) {
        this.componentId = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String value) {
        this.classId = value;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String value) {
        this.parentId = value;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType value) {
        this.requestType = value;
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

}
