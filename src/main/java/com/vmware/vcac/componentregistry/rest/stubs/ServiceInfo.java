/*
 * Describes one registered service for JAXB and the plugin: identity, timestamps, owner, version,
 * service type, names, and lists of attributes and endpoints. It extends ServiceInfoSupport by
 * supplying the attribute list and service type that the support class's lookup, put and type-id
 * helpers work on. Those helpers therefore read and change this object's own list.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceInfo", propOrder = { "id", "createdDate", "lastUpdated", "ownerId",
    "serviceVersion", "serviceAttributes", "endPoints", "serviceType",
    "name", "nameMsgKey" })
@XmlRootElement(name = "serviceInfo")
@VsoObject
public class ServiceInfo extends ServiceInfoSupport {

    protected String id;

    // Mapped to xsd dateTime, so the Date is written with both date and time.
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;

    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;

    protected String ownerId;

    protected String serviceVersion;

    @XmlElement(nillable = true)
    protected List<Attribute> serviceAttributes;

    @XmlElement(nillable = true)
    protected List<EndPoint> endPoints;

    // Marked required in the generated schema. ServiceInfoSupport.getServiceTypeId returns null
    // while this field is unset.
    @XmlElement(required = true)
    protected ServiceType serviceType;

    protected String name;
    // The message key of the name, for a localized name; see ServiceSpecFactory.setServiceNameMsgKey.
    protected String nameMsgKey;

    @VsoConstructor
    public ServiceInfo() {

    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    public Date getCreatedDate() {
        return createdDate;
    }

    @VsoMethod
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    @VsoMethod
    public Date getLastUpdated() {
        return lastUpdated;
    }

    @VsoMethod
    public void setLastUpdated(Date value) {
        this.lastUpdated = value;
    }

    @VsoMethod
    public String getOwnerId() {
        return ownerId;
    }

    @VsoMethod
    public void setOwnerId(String value) {
        this.ownerId = value;
    }

    @VsoMethod
    public String getServiceVersion() {
        return serviceVersion;
    }

    @VsoMethod
    public void setServiceVersion(String value) {
        this.serviceVersion = value;
    }

    // Widens the support class's protected abstract method to public and creates the list on the
    // first call. The returned list is live, so ServiceInfoSupport.putAttribute appends to it
    // directly and those entries appear in the marshalled serviceAttributes.
    @Override
    @VsoMethod
    public List<Attribute> getServiceAttributes() {
        if (serviceAttributes == null) {
            serviceAttributes = new ArrayList<Attribute>();
        }
        return this.serviceAttributes;
    }

    // Uses the same lazy, live-list pattern for endpoints. No setter exists, so callers add to the
    // returned list.
    @VsoMethod
    public List<EndPoint> getEndPoints() {
        if (endPoints == null) {
            endPoints = new ArrayList<EndPoint>();
        }
        return this.endPoints;
    }

    @Override
    @VsoMethod
    public ServiceType getServiceType() {
        return serviceType;
    }

    @VsoMethod
    public void setServiceType(ServiceType value) {
        this.serviceType = value;
    }

    @VsoMethod
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }


    // Unlike the other accessors, this pair has no VsoMethod annotation, so only Java callers
    // reach the message key; JAXB still maps the field.
    public String getNameMsgKey() {
        return nameMsgKey;
    }

    public void setNameMsgKey(String value) {
        this.nameMsgKey = value;
    }
}
