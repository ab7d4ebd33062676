/*
 * Serializable description of an event broker topic, which JAXB reads and writes through its
 * fields. Four values travel as child elements in the order name, description, schemaReference,
 * replySchemaReference. The id, service type, topic type and the three flags travel as attributes
 * of the EventTopic root element. No setter checks its input; each stores its argument as given,
 * and toString gives a short label for logs.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A topic of the event broker: events are published to it and subscriptions name it. A replyable
 * topic also carries the replies to its events. The schema references are a static schema or a
 * reference to an external one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventTopic", propOrder = {
    "name",
    "description",
    "schemaReference",
    "replySchemaReference"
})
@XmlRootElement(name = "EventTopic")
public class EventTopic implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String name;
    protected String description;
    // Typed Object so it can hold either kind of schema reference; callers must check the runtime
    // type and cast what getSchemaReference returns.
    protected Object schemaReference;
    protected Object replySchemaReference;
    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "serviceTypeId")
    protected String serviceTypeId;
    @XmlAttribute(name = "type")
    protected EventTopicType type;
    // The three flags are primitive booleans, so they read false when the attribute is missing,
    // and they are always written when marshalling.
    @XmlAttribute(name = "blockable")
    protected boolean blockable;
    @XmlAttribute(name = "persistable")
    protected boolean persistable;
    @XmlAttribute(name = "replyable")
    protected boolean replyable;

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

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    public EventTopicType getType() {
        return type;
    }

    public void setType(EventTopicType value) {
        this.type = value;
    }

    public boolean isBlockable() {
        return blockable;
    }

    public void setBlockable(boolean value) {
        this.blockable = value;
    }

    public boolean isPersistable() {
        return persistable;
    }

    public void setPersistable(boolean value) {
        this.persistable = value;
    }

    public boolean isReplyable() {
        return replyable;
    }

    public void setReplyable(boolean value) {
        this.replyable = value;
    }

    public Object getSchemaReference() {
        return schemaReference;
    }

    public void setSchemaReference(Object value) {
        this.schemaReference = value;
    }

    public Object getReplySchemaReference() {
        return replySchemaReference;
    }

    public void setReplySchemaReference(Object value) {
        this.replySchemaReference = value;
    }

    @Override
    public String toString() {
        // Shows only id, type and replyable, and uses the runtime simple name so subclasses label
        // themselves. For example, a topic with id "t1", no type and replyable false prints
        // EventTopic[id='t1', type='null', replyable='false'].
        return getClass().getSimpleName() + "[id='" + id + "', type='" + type + "', replyable='" + replyable + "']";
    }
}
