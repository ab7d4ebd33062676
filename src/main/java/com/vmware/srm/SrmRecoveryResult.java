package com.vmware.srm;

import com.vmware.vim25.DynamicData;
import com.vmware.vim25.ManagedObjectReference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Twelve elements in this fixed order. The int and long fields are primitives, so each is always
 * written, defaulting to 0 when never set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SrmRecoveryResult", propOrder = {
    "key",
    "plan",
    "name",
    "description",
    "startTime",
    "stopTime",
    "executionTimeInSeconds",
    "totalPausedTimeInSeconds",
    "resultState",
    "runMode",
    "warningCount",
    "errorCount"
})
public class SrmRecoveryResult
    extends DynamicData
{

    // key is a primitive int, so a value of 0 cannot be told apart from an unset key.
    protected int key;
    // plan is optional, though name is required, so a result can carry its name without a plan
    // reference.
    protected ManagedObjectReference plan;
    @XmlElement(required = true)
    protected String name;
    protected String description;
    // Marshalled in xs:dateTime lexical form. Both times are required, but nothing here checks
    // that stopTime is not before startTime.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startTime;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar stopTime;
    // These are durations in whole seconds, held as long. No relation to startTime, stopTime or
    // each other is computed or enforced here; the values are stored as given.
    protected long executionTimeInSeconds;
    protected long totalPausedTimeInSeconds;
    // resultState and runMode are required enum values. A null one is left out on marshalling
    // rather than rejected.
    @XmlElement(required = true)
    protected SrmRecoveryResultResultState resultState;
    @XmlElement(required = true)
    protected SrmRecoveryPlanRecoveryMode runMode;
    // The counts are int and default to 0, so a result whose counts were never set reports no
    // warnings or errors.
    protected int warningCount;
    protected int errorCount;

    /**
     * Gets the value of the key property.
     * 
     */
    public int getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     */
    public void setKey(int value) {
        // Any int is accepted, including negative values; there is no range check.
        this.key = value;
    }

    /**
     * Gets the value of the plan property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getPlan() {
        return plan;
    }

    /**
     * Sets the value of the plan property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setPlan(ManagedObjectReference value) {
        this.plan = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartTime(XMLGregorianCalendar value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the stopTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStopTime() {
        return stopTime;
    }

    /**
     * Sets the value of the stopTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStopTime(XMLGregorianCalendar value) {
        this.stopTime = value;
    }

    /**
     * Gets the value of the executionTimeInSeconds property.
     * 
     */
    public long getExecutionTimeInSeconds() {
        return executionTimeInSeconds;
    }

    /**
     * Sets the value of the executionTimeInSeconds property.
     * 
     */
    public void setExecutionTimeInSeconds(long value) {
        this.executionTimeInSeconds = value;
    }

    /**
     * Gets the value of the totalPausedTimeInSeconds property.
     * 
     */
    public long getTotalPausedTimeInSeconds() {
        return totalPausedTimeInSeconds;
    }

    /**
     * Sets the value of the totalPausedTimeInSeconds property.
     * 
     */
    public void setTotalPausedTimeInSeconds(long value) {
        this.totalPausedTimeInSeconds = value;
    }

    /**
     * Gets the value of the resultState property.
     * 
     * @return
     *     possible object is
     *     {@link SrmRecoveryResultResultState }
     *     
     */
    public SrmRecoveryResultResultState getResultState() {
        return resultState;
    }

    /**
     * Sets the value of the resultState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmRecoveryResultResultState }
     *     
     */
    public void setResultState(SrmRecoveryResultResultState value) {
        this.resultState = value;
    }

    /**
     * Gets the value of the runMode property.
     * 
     * @return
     *     possible object is
     *     {@link SrmRecoveryPlanRecoveryMode }
     *     
     */
    public SrmRecoveryPlanRecoveryMode getRunMode() {
        return runMode;
    }

    /**
     * Sets the value of the runMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SrmRecoveryPlanRecoveryMode }
     *     
     */
    public void setRunMode(SrmRecoveryPlanRecoveryMode value) {
        this.runMode = value;
    }

    /**
     * Gets the value of the warningCount property.
     * 
     */
    public int getWarningCount() {
        return warningCount;
    }

    /**
     * Sets the value of the warningCount property.
     * 
     */
    public void setWarningCount(int value) {
        this.warningCount = value;
    }

    /**
     * Gets the value of the errorCount property.
     * 
     */
    public int getErrorCount() {
        return errorCount;
    }

    /**
     * Sets the value of the errorCount property.
     * 
     */
    public void setErrorCount(int value) {
        this.errorCount = value;
    }

}
