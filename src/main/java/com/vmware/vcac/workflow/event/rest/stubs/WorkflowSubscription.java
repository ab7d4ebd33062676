package com.vmware.vcac.workflow.event.rest.stubs;

import com.vmware.vcac.designer.rest.stubs.DesignerPublishStatus;
import com.vmware.vcac.designer.rest.stubs.Version;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Subscription of a workflow to an event topic.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowSubscription", propOrder = { "id", "workflowId",
		"eventTopicId", "name", "status", "statusName", "version",
		"description", "tenantId", "blocking", "reply", "criteria",
		"priority", "timeout" })
@XmlRootElement(name = "WorkflowSubscription")
public class WorkflowSubscription implements Serializable, Serviceable {

    // Fixed so serialized instances keep deserializing across compatible class changes; change it
    // only when old serialized forms must be rejected.
    private static final long serialVersionUID = 1L;
	
    // Priority a subscription has until setPriority is called; the field initializer applies it,
    // so a document without a priority attribute keeps 10 rather than 0.
    public static final int DEFAULT_PRIORITY = 10; 
    
    // The id is the only field that equals and hashCode look at.
    protected String id;    
    
	protected String workflowId;
    @XmlAttribute(name = "eventTopicId")
	protected String eventTopicId;
	protected String name;
	protected DesignerPublishStatus status;
	protected String statusName;
	protected Version version;
	protected String description;
    @XmlAttribute(name = "tenantId")
    protected String tenantId;

    // A primitive boolean can't be absent, so a document without this attribute reads as false.
    @XmlAttribute(name = "blocking", required = true)
    protected boolean blocking;

    // Optional; when the attribute is missing the flag stays false.
    @XmlAttribute(name = "reply", required = false)
    protected boolean reply;

    // Unannotated, so field access maps it as a child element named criteria.
    private Clause criteria;

    // Optional attribute; when it is missing the field keeps DEFAULT_PRIORITY, not the int default
    // of 0.
    @XmlAttribute(name = "priority", required = false)
    private int priority = DEFAULT_PRIORITY;

    // Boxed so that "no timeout given" stays null and can be told apart from an explicit 0.
    private Integer timeout;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
    
    /**
     * Gets the value of the workflowId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    /**
     * Gets the value of the eventTopicId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEventTopicId() {
        return eventTopicId;
    }

    /**
     * Sets the value of the eventTopicId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEventTopicId(String value) {
        this.eventTopicId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link DesignerPublishStatus }
     * 
     */
    public DesignerPublishStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link DesignerPublishStatus }
     * 
     */
    public void setStatus(DesignerPublishStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatusName() {
        return statusName;
    }

    /**
     * Sets the value of the statusName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatusName(String value) {
        this.statusName = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link Version }
     * 
     */
    public Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link Version }
     * 
     */
    public void setVersion(Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the blocking property.
     * 
     */
    public boolean isBlocking() {
        return blocking;
    }

    /**
     * Sets the value of the blocking property.
     * 
     */
    public void setBlocking(boolean value) {
        this.blocking = value;
    }

    /**
     * Gets the value of the reply property.
     *
     * @return the reply flag
     */
    public boolean isReply() {
        return reply;
    }

    /**
     * See {@link #isReply()}
     */
    public void setReply(boolean value) {
        this.reply = value;
    }

    public Clause getCriteria() {
        return criteria;
    }

    public void setCriteria(Clause criteria) {
        this.criteria = criteria;
    }

    // Identity is the id alone: two subscriptions with the same id are equal even if topic,
    // workflow, status or criteria differ.
    @Override
    public boolean equals(Object obj) {
    	if(obj == null) return false;
    	if(obj == this) return true;
    	if(!(obj instanceof WorkflowSubscription)) return false;
    	WorkflowSubscription that = (WorkflowSubscription)obj;
    	return this.getId() != null && this.getId().equals(that.getId());
    }
    
    @Override
    public int hashCode() {
    	// The hash comes from the id, so changing the id of an instance already held in a hash set
    	// or map key makes it unreachable there.
    	return this.id != null ? this.id.hashCode() : super.hashCode();
    }
    
    @Override
    public String toString() {
    	// The text covers id, topic, workflow, tenant, status, name and criteria only;
    	// description, version, blocking, reply, priority and timeout are left out.
    	StringBuilder topicId = new StringBuilder(getClass().getSimpleName())
    			.append("[id=").append(getId())
    			.append(", topicId=").append(getEventTopicId())
    			.append(", workflowId=").append(getWorkflowId())
    			.append(", tenantId=").append(getTenantId())
    			.append(", status=").append(getStatus())
    			.append(", name=").append(getName())
    			.append(", criteria=").append(getCriteria())
    			.append("]");
    	return topicId.toString();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    // Null when no timeout was set; callers must handle that before unboxing.
    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }
}
