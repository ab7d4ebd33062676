/*
 * Holds the fields shared by every event and reply event: ids, correlation, source, timestamp, and
 * two literal maps for headers and payload. The class is abstract. Its XML and JSON mappings name
 * Event and ReplyEvent as its concrete forms, and JSON carries an "@type" property holding each
 * subclass's type name, so a reader can rebuild the right subclass. Trace id and correlation type
 * are not stored. EventHeaderUtil works them out from the event itself on every call.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.core.event.broker.common.EventHeaderUtil;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseEvent", propOrder = {
    "id",
    "correlationId",
    "sourceType",
    "sourceIdentity",
    "timeStamp",
    "headers",
    "data"
})
@XmlSeeAlso({
    ReplyEvent.class,
    Event.class
})
@JsonSubTypes({
    // Subtypes and type info are declared for both Jackson 1 (codehaus) and Jackson 2 (fasterxml),
    // so polymorphic JSON resolves with either library on the classpath.
    @JsonSubTypes.Type(Event.class),
    @JsonSubTypes.Type(ReplyEvent.class)
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@com.fasterxml.jackson.annotation.JsonSubTypes({
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(Event.class),
    @com.fasterxml.jackson.annotation.JsonSubTypes.Type(ReplyEvent.class)
})
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY, property = "@type")
public abstract class BaseEvent implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String id;

    protected String correlationId;

    protected String sourceType;

    protected String sourceIdentity;

    // Marshalled to XML as xs:dateTime. The getter and setter pass the Date instance through, so
    // callers share it.
    @XmlSchemaType(name = "dateTime")
    protected Date timeStamp;

    // Getters return these maps themselves, so changes to a returned map show up in the event.
    protected LiteralMap headers;

    protected LiteralMap data;

    // Bound as an XML attribute, not an element, which is why it stays out of propOrder.
    @XmlAttribute(name = "eventTopicId")
    protected String eventTopicId;

    
    public String getId() {
        return id;
    }

    
    public void setId(String value) {
        this.id = value;
    }

    // Not backed by a field. With FIELD access, JAXB does not marshal this getter or
    // getCorrelationType.
    public String getTraceId() {
        return EventHeaderUtil.getTraceId(this);
    }

    public String getCorrelationType() {
        return EventHeaderUtil.getCorrelationType(this);
    }

    
    public String getCorrelationId() {
        return correlationId;
    }

    
    public void setCorrelationId(String value) {
        this.correlationId = value;
    }

    
    public String getSourceType() {
        return sourceType;
    }

    
    public void setSourceType(String value) {
        this.sourceType = value;
    }

    
    public String getSourceIdentity() {
        return sourceIdentity;
    }

    
    public void setSourceIdentity(String value) {
        this.sourceIdentity = value;
    }

    
    public Date getTimeStamp() {
        return timeStamp;
    }

    
    public void setTimeStamp(Date value) {
        this.timeStamp = value;
    }

    
    public LiteralMap getHeaders() {
        return headers;
    }

    public void setHeaders(LiteralMap headers) {
        this.headers = headers;
    }

    
    public LiteralMap getData() {
        return data;
    }

    
    public void setData(LiteralMap value) {
        this.data = value;
    }

    
    public String getEventTopicId() {
        return eventTopicId;
    }

    
    public void setEventTopicId(String value) {
        this.eventTopicId = value;
    }

}
