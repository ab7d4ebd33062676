/*
 * Carries one event-log record as a plain bean that JAXB maps to and from an "event" XML element,
 * and that the plugin SDK annotations expose as an object with callable getters and setters.
 * Because JAXB uses field access, it reads and writes the protected fields directly, so the
 * accessors hold no logic and no value is checked or defaulted. Elements are written in the
 * propOrder sequence, while eventType is carried as an XML attribute instead.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every name in propOrder must match a non-attribute field; renaming a field without updating this
 * list makes JAXB fail when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event", propOrder = {
    "id",
    "description",
    "targetType",
    "targetId",
    "userName",
    "sourceType",
    "sourceIdentity",
    "timeStamp",
    "tenantId"
})
@XmlRootElement(name = "event")
@VsoObject
public class Event
    implements Serializable, Serviceable
{

    

    // Kept fixed for Java serialization, so a serialized form whose fields differ still loads,
    // with missing fields left at their defaults.
    private static final long serialVersionUID = 1L;

    protected String id;

    
    protected String description;

    
    protected String targetType;

    
    protected String targetId;

    
    protected String userName;

    
    protected String sourceType;

    
    protected String sourceIdentity;

    
    // Marshalled as xs:dateTime text rather than a raw number; a null timestamp is left out of the
    // XML.
    @XmlSchemaType(name = "dateTime")
    protected Date timeStamp;

    
    protected String tenantId;

 
    // Left out of propOrder because attributes are not ordered elements; it appears as text such
    // as eventType="ERROR" on the event tag.
    @XmlAttribute(name = "eventType")
    protected EventType eventType;

    // JAXB and the SDK both need this public no-argument constructor to create the bean before
    // filling its fields.
    @VsoConstructor
    public Event()
    {
    }

    @VsoMethod
    public String getId()
    {
        return id;
    }

    @VsoMethod
    public void setId(String value)
    {
        this.id = value;
    }

    @VsoMethod
    public String getDescription()
    {
        return description;
    }

    @VsoMethod
    public void setDescription(String value)
    {
        this.description = value;
    }

    @VsoMethod
    public String getTargetType()
    {
        return targetType;
    }

    @VsoMethod
    public void setTargetType(String value)
    {
        this.targetType = value;
    }

    @VsoMethod
    public String getTargetId()
    {
        return targetId;
    }

    @VsoMethod
    public void setTargetId(String value)
    {
        this.targetId = value;
    }

    @VsoMethod
    public String getUserName()
    {
        return userName;
    }

    @VsoMethod
    public void setUserName(String value)
    {
        this.userName = value;
    }

    @VsoMethod
    public String getSourceType()
    {
        return sourceType;
    }

    @VsoMethod
    public void setSourceType(String value)
    {
        this.sourceType = value;
    }

    @VsoMethod
    public String getSourceIdentity()
    {
        return sourceIdentity;
    }

    @VsoMethod
    public void setSourceIdentity(String value)
    {
        this.sourceIdentity = value;
    }

    @VsoMethod
    public Date getTimeStamp()
    {
        return timeStamp;
    }

    @VsoMethod
    public void setTimeStamp(Date value)
    {
        this.timeStamp = value;
    }

    @VsoMethod
    public String getTenantId()
    {
        return tenantId;
    }

    @VsoMethod
    public void setTenantId(String value)
    {
        this.tenantId = value;
    }

    @VsoMethod
    public EventType getEventType()
    {
        return eventType;
    }

    @VsoMethod
    public void setEventType(EventType value)
    {
        this.eventType = value;
    }

}
