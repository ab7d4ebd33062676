/*
 * Describes one subscriber's subscription to an event topic. It holds a criteria string, a message
 * time-to-live, endpoint details, and flags for blocking and reply. Description, criteria,
 * messageTTL and endpoints are XML elements in that order, and the other fields are attributes. A
 * single endpoint string sits beside a list of SubscriptionEndpoint entries, and both are kept.
 */
package com.vmware.vcac.eventlog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Subscription", propOrder = {
    "description",
    "criteria",
    "messageTTL",
    "endpoints"
})
@XmlRootElement(name = "Subscription")
public class Subscription implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String description;

    protected String criteria;

    // Boxed Long, so null means no value was given. No unit is fixed in this class.
    protected Long messageTTL;

    @XmlAttribute(name = "id")
    protected String id;

    @XmlAttribute(name = "eventTopicId")
    protected String eventTopicId;

    @XmlAttribute(name = "subscriberId")
    protected String subscriberId;

    // Primitive flags like this one and reply read false unless set, and both are required XML
    // attributes.
    @XmlAttribute(name = "blocking", required = true)
    protected boolean blocking;

    @XmlAttribute(name = "reply", required = true)
    protected boolean reply;

    @XmlAttribute(name = "endpoint")
    protected String endpoint;

    // Private with no setter, so only unmarshalling or reflection fills it. The getter returns
    // null, not an empty list, when nothing was set, and otherwise returns the list itself.
    private List<SubscriptionEndpoint> endpoints;

    // Boxed like messageTTL, so null means no delay was given rather than a delay of zero.
    @XmlAttribute(name = "requeueDelay")
    protected Long requeueDelay;

    
    public String getDescription() {
        return description;
    }

    
    public void setDescription(String value) {
        this.description = value;
    }

    
    public String getCriteria() {
        return criteria;
    }

    
    public void setCriteria(String value) {
        this.criteria = value;
    }

    
    public Long getMessageTTL() {
    	return messageTTL;
	}

	public void setMessageTTL(Long messageTTL) {
		this.messageTTL = messageTTL;
	}

	public String getId() {
        return id;
    }

    
    public void setId(String value) {
        this.id = value;
    }

    
    public String getEventTopicId() {
        return eventTopicId;
    }

    
    public void setEventTopicId(String value) {
        this.eventTopicId = value;
    }

    
    public String getSubscriberId() {
        return subscriberId;
    }

    
    public void setSubscriberId(String value) {
        this.subscriberId = value;
    }

    
    public boolean isBlocking() {
        return blocking;
    }

    
    public void setBlocking(boolean value) {
        this.blocking = value;
    }

    
    public boolean isReply() {
        return reply;
    }

    
    public void setReply(boolean value) {
        this.reply = value;
    }

    
    public String getEndpoint() {
        return endpoint;
    }

    
    public void setEndpoint(String value) {
        this.endpoint = value;
    }

    
    public List<SubscriptionEndpoint> getEndpoints() {
        return endpoints;
    }

    public Long getRequeueDelay() {
        return requeueDelay;
    }

    public void setRequeueDelay(Long requeueDelay) {
        this.requeueDelay = requeueDelay;
    }
}
