/*
 * Describes a concrete event with who and what it concerns: tenant, user, target type and id, and
 * a description. Its kind is held twice, as an EventType enum and as a free-form name. It adds
 * these to BaseEvent's fields and is tagged "Event" for both Jackson versions, which is the value
 * written to "@type". toString builds a one-line summary from base and own fields.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.util.StringUtil;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * propOrder lists only this class's own elements. eventType and eventTypeName are attributes, so
 * they are left out of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event", propOrder = {
    "tenantId",
    "targetType",
    "targetId",
    "userName",
    "description"
})
@XmlRootElement(name = "event")
@JsonTypeName("Event")
@com.fasterxml.jackson.annotation.JsonTypeName("Event")
public class Event extends BaseEvent implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String description;

    protected String targetType;

    protected String targetId;

    protected String userName;

    protected String tenantId;

    @XmlAttribute(name = "eventType")
    protected EventType eventType;

    // Stored apart from eventType, and nothing here keeps the two in step, so setting one leaves
    // the other unchanged.
    @XmlAttribute(name = "eventTypeName")
    protected String eventTypeName;

    
    public String getDescription() {
        return description;
    }

    
    public void setDescription(String value) {
        this.description = value;
    }

    
    public String getTargetType() {
        return targetType;
    }

    
    public void setTargetType(String value) {
        this.targetType = value;
    }

    
    public String getTargetId() {
        return targetId;
    }

    
    public void setTargetId(String value) {
        this.targetId = value;
    }

    
    public String getUserName() {
        return userName;
    }

    
    public void setUserName(String value) {
        this.userName = value;
    }

    
    public String getTenantId() {
        return tenantId;
    }

    
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    
    public EventType getEventType() {
        return eventType;
    }

    
    public void setEventType(EventType value) {
        this.eventType = value;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    @Override
    public String toString() {
        // Arguments follow the numbered placeholders, with {0} the simple class name, {3} the enum
        // event type and {12} the headers. Description, data and eventTypeName are left out of the
        // summary.
        return StringUtil
                .substitute(
                        "{0}[id=\'{1}\', topicId=\'{2}\', type=\'{3}\', tenantId=\'{4}\', "
                    + "userName=\'{5}\', correlationId=\'{6}\', sourceType=\'{7}\', sourceIdentity=\'{8}\', targetType=\'{9}\', targetId=\'{10}\', "
                    + "timeStamp=\'{11}\', headers=\'{12}\']", getClass()
                                .getSimpleName(), getId(), getEventTopicId(),
                        getEventType(), getTenantId(), getUserName(),
                        getCorrelationId(), getSourceType(),
                        getSourceIdentity(), getTargetType(), getTargetId(),
                        getTimeStamp(), getHeaders());
    }
}
