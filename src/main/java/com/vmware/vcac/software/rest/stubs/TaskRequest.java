/*
 * Data holder for one run of a task on a node, bound by JAXB to a taskRequest element. The ten
 * elements follow the propOrder list, and the version, lastUpdated and createdDate audit fields
 * are written as attributes. nodeRef and taskDescriptorRef tie the run back to its node and to the
 * TaskDescriptor it came from. state and stateName travel side by side, and the start, completion
 * and log fields hold the outcome. Every accessor simply stores or returns the field, with no
 * checks between related fields.
 */
package com.vmware.vcac.software.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A representation of a task request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskRequest", propOrder = {
    "id",
    "nodeRef",
    "taskDescriptorRef",
    "script",
    "state",
    "stateName",
    "dateStarted",
    "dateCompleted",
    "log",
    "logDescription"
})
@XmlRootElement(name = "taskRequest")
public class TaskRequest {

    // Written as the first child element; with field access it needs no annotation.
    protected String id;

    /**
     * Reference to the Node the task was requested on
     */
    protected LabelledReference nodeRef;

    /**
     * Reference to the TaskDescriptor that the task was created from
     */
    protected LabelledReference taskDescriptorRef;

    /**
     * The actual script to be run
     */
    protected Script script;

    /**
     * The current state of this request
     */
    @XmlSchemaType(name = "string")
    protected SoftwareRequestState state;

    /**
     * The name of the current state of this task
     */
    protected String stateName;

    // A java.util.Date mapped to xs:dateTime, unlike the audit attributes below, which use
    // XMLGregorianCalendar.
    @XmlSchemaType(name = "dateTime")
    protected Date dateStarted;

    // Left as the Date it is given; nothing here compares it with dateStarted.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCompleted;

    /**
     * The log of the execution of the task, if available.
     */
    protected String log;

    /**
     * A brief description of events in this task, where available
     */
    protected String logDescription;

    // Nullable wrapper, so an absent version attribute stays null after unmarshalling.
    @XmlAttribute(name = "version")
    protected Long version;
    // lastUpdated and createdDate are attributes, so they sit outside the propOrder element list.
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public LabelledReference getNodeRef() {
        return nodeRef;
    }

    public void setNodeRef(LabelledReference value) {
        this.nodeRef = value;
    }

    public LabelledReference getTaskDescriptorRef() {
        return taskDescriptorRef;
    }

    public void setTaskDescriptorRef(LabelledReference value) {
        this.taskDescriptorRef = value;
    }

    public Script getScript() {
        return script;
    }

    public void setScript(Script value) {
        this.script = value;
    }

    // Returns the field as stored; the schema type "string" set on the field makes the state
    // appear as plain text in the XML.
    public SoftwareRequestState getState() {
        return state;
    }

    public void setState(SoftwareRequestState value) {
        this.state = value;
    }

    public String getStateName() {
        return stateName;
    }

    // Not derived from state; callers must keep the two fields consistent themselves.
    public void setStateName(String value) {
        this.stateName = value;
    }

    public Date getDateStarted() {
        return dateStarted;
    }

    public void setDateStarted(Date value) {
        this.dateStarted = value;
    }

    public Date getDateCompleted() {
        return dateCompleted;
    }

    public void setDateCompleted(Date value) {
        this.dateCompleted = value;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String value) {
        this.log = value;
    }

    public String getLogDescription() {
        return logDescription;
    }

    public void setLogDescription(String value) {
        this.logDescription = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long value) {
        this.version = value;
    }

    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    public XMLGregorianCalendar getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

}
