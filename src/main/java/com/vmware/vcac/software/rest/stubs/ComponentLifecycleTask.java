package com.vmware.vcac.software.rest.stubs;

import com.vmware.vcac.platform.rest.data.LabelledReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * id, taskDescriptorRef and script are elements in the order of propOrder. version, lastUpdated
 * and createdDate are XML attributes, so they are left out of propOrder, which lists only
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentLifecycleTask", propOrder = {
    "id",
    "taskDescriptorRef",
    "script"
})
@XmlRootElement(name = "componentLifecycleTask")
public class ComponentLifecycleTask {

    protected String id;
    protected LabelledReference taskDescriptorRef;
    protected Script script;
    // version is a Long rather than a long, so an unset version stays null and the attribute is
    // omitted instead of being written as 0.
    @XmlAttribute(name = "version")
    protected Long version;
    // The timestamps are written as xs:dateTime attribute values and stay null, and are left out,
    // until set.
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;


    /**
     * Internal id of the lifecycle task, does not have to match the used task descriptor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Reference to the task descriptor that defines the task.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getTaskDescriptorRef() {
        return taskDescriptorRef;
    }

    /**
     * Sets the value of the taskDescriptorRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setTaskDescriptorRef(LabelledReference value) {
        this.taskDescriptorRef = value;
    }

    /**
     * The script to execute, overrides the script in the task descriptor.
     * 
     * @return
     *     possible object is
     *     {@link Script }
     *     
     */
    public Script getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *     allowed object is
     *     {@link Script }
     *     
     */
    public void setScript(Script value) {
        this.script = value;
    }

    /**
     * Optimistic locking version of the element.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVersion(Long value) {
        this.version = value;
    }

    /**
     * Last time the object was updated.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    /**
     * Creation time.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

}
