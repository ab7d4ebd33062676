/*
 * Records whether a caller may publish to and subscribe to an event topic, marshalled as two XML
 * attributes.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventTopicPermissions")
public class EventTopicPermissions implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean, so an attribute absent from XML stays null rather than false. The no-arg
     * constructor also leaves both flags null.
     */
    @XmlAttribute(name = "canPublish")
    protected Boolean canPublish;

    @XmlAttribute(name = "canSubscribe")
    protected Boolean canSubscribe;

    public EventTopicPermissions() {
        super();
    }
    /**
     * Primitive parameters are autoboxed, so this form never leaves a flag null.
     */
    public EventTopicPermissions(boolean canPublish, boolean canSubscribe) {
        this.canPublish = canPublish;
        this.canSubscribe = canSubscribe;
    }

    
    public Boolean getCanPublish() {
        return canPublish;
    }

    
    public void setCanPublish(Boolean value) {
        this.canPublish = value;
    }

    
    public Boolean getCanSubscribe() {
        return canSubscribe;
    }

    
    public void setCanSubscribe(Boolean value) {
        this.canSubscribe = value;
    }

}
