package com.vmware.vcac.software.rest.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB in the order given by propOrder. A field renamed without
 * updating propOrder makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agentScriptExecutionResult", propOrder = {
    "id",
    "status",
    "logMessage",
    "logDescription",
    "overwriteLog",
    "outputProperties"
})
@XmlRootElement(name = "agentScriptExecutionResult")
public class AgentScriptExecutionResult {

    protected String id;
    // The status enum is written as its constant name, a plain string in the schema.
    @XmlSchemaType(name = "string")
    protected ScriptExecutionStatus status;
    protected String logMessage;
    protected String logDescription;
    // This is a primitive, so an input without the element reads as false, meaning the log is
    // appended to.
    protected boolean overwriteLog;
    // With nillable set, null entries in the list are written as nil elements instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<ScriptProperty> outputProperties;

    /**
     * The id should propagate all the way down from the execution request.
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
     * Describes the execution status.
     * 
     * @return
     *     possible object is
     *     {@link ScriptExecutionStatus }
     *     
     */
    public ScriptExecutionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScriptExecutionStatus }
     *     
     */
    public void setStatus(ScriptExecutionStatus value) {
        this.status = value;
    }

    /**
     * Log messages to append to the agent log.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogMessage() {
        return logMessage;
    }

    /**
     * Sets the value of the logMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogMessage(String value) {
        this.logMessage = value;
    }

    /**
     * Log description under which the log will be assigned.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogDescription() {
        return logDescription;
    }

    /**
     * Sets the value of the logDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogDescription(String value) {
        this.logDescription = value;
    }

    /**
     * Whether the log is overwritten instead of appended to.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isOverwriteLog() {
        return overwriteLog;
    }

    /**
     * Sets the value of the overwriteLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setOverwriteLog(boolean value) {
        this.overwriteLog = value;
    }

    /**
     * Gets the value of the outputProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the outputProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutputProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScriptProperty }
     * 
     * 
     */
    public List<ScriptProperty> getOutputProperties() {
        // The list is created on first access, so a result read without output properties yields
        // an empty list, never null.
        if (outputProperties == null) {
            outputProperties = new ArrayList<ScriptProperty>();
        }
        return this.outputProperties;
    }

}
