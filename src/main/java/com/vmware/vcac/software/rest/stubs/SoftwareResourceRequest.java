package com.vmware.vcac.software.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Root element. Fields are bound directly and the eighteen elements follow propOrder, while
 * version, lastUpdated and createdDate are written as attributes outside it. Null fields are left
 * out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareResourceRequest", propOrder = {
    "id",
    "softwareComponentTypeRef",
    "requestData",
    "resourceData",
    "previousResourceData",
    "rootCafeRequestId",
    "externalServiceId",
    "resourceId",
    "operationDescriptorRef",
    "state",
    "stateName",
    "statusMessage",
    "dateSubmitted",
    "dateCompleted",
    "taskRequests",
    "tenantId",
    "subTenantId",
    "requestedBy"
})
@XmlRootElement(name = "softwareResourceRequest")
public class SoftwareResourceRequest {

    protected String id;
    protected LabelledReference softwareComponentTypeRef;
    // requestData, resourceData and previousResourceData are three separate references. Nothing
    // here copies one into another.
    protected LiteralMap requestData;
    protected LiteralMap resourceData;
    // Setting resourceData does not move the old value here; a caller has to set this field
    // itself.
    protected LiteralMap previousResourceData;
    protected String rootCafeRequestId;
    protected String externalServiceId;
    protected String resourceId;
    protected LabelledReference operationDescriptorRef;
    // Written as the constant's name, for example SUCCEEDED.
    @XmlSchemaType(name = "string")
    protected SoftwareRequestState state;
    // Independent of state. setState does not update stateName, so the two match only if the
    // caller sets both.
    protected String stateName;
    // Free text; a null value leaves the element out.
    protected String statusMessage;
    // A java.util.Date bound as xs:dateTime, unlike the XMLGregorianCalendar attributes below.
    // Null leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected Date dateSubmitted;
    // Set independently of dateSubmitted; nothing here checks the order between the two dates.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCompleted;
    // The only list field. It is filled through getTaskRequests, because there is no setter.
    protected List<TaskRequest> taskRequests;
    protected String tenantId;
    protected String subTenantId;
    protected String requestedBy;
    // Written as an attribute. A Long is used so that an absent version stays null rather than 0.
    @XmlAttribute(name = "version")
    protected Long version;
    // xs:dateTime attribute; null leaves it out of the XML.
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Same form as lastUpdated and set independently of it.
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;

    /**
     * Gets the value of the id property.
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
     * Gets the value of the softwareComponentTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getSoftwareComponentTypeRef() {
        return softwareComponentTypeRef;
    }

    /**
     * Sets the value of the softwareComponentTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setSoftwareComponentTypeRef(LabelledReference value) {
        this.softwareComponentTypeRef = value;
    }

    /**
     * Gets the value of the requestData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getRequestData() {
        return requestData;
    }

    /**
     * Sets the value of the requestData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setRequestData(LiteralMap value) {
        this.requestData = value;
    }

    /**
     * Gets the value of the resourceData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getResourceData() {
        return resourceData;
    }

    /**
     * Sets the value of the resourceData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setResourceData(LiteralMap value) {
        this.resourceData = value;
    }

    /**
     * Gets the value of the previousResourceData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getPreviousResourceData() {
        return previousResourceData;
    }

    /**
     * Sets the value of the previousResourceData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setPreviousResourceData(LiteralMap value) {
        this.previousResourceData = value;
    }

    /**
     * Gets the value of the rootCafeRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootCafeRequestId() {
        return rootCafeRequestId;
    }

    /**
     * Sets the value of the rootCafeRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootCafeRequestId(String value) {
        this.rootCafeRequestId = value;
    }

    /**
     * Gets the value of the externalServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalServiceId() {
        return externalServiceId;
    }

    /**
     * Sets the value of the externalServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalServiceId(String value) {
        this.externalServiceId = value;
    }

    /**
     * Gets the value of the resourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Sets the value of the resourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * Gets the value of the operationDescriptorRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getOperationDescriptorRef() {
        return operationDescriptorRef;
    }

    /**
     * Sets the value of the operationDescriptorRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setOperationDescriptorRef(LabelledReference value) {
        this.operationDescriptorRef = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link SoftwareRequestState }
     *     
     */
    public SoftwareRequestState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link SoftwareRequestState }
     *     
     */
    public void setState(SoftwareRequestState value) {
        this.state = value;
    }

    /**
     * Gets the value of the stateName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateName() {
        return stateName;
    }

    /**
     * Sets the value of the stateName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateName(String value) {
        this.stateName = value;
    }

    /**
     * Gets the value of the statusMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * Sets the value of the statusMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusMessage(String value) {
        this.statusMessage = value;
    }

    /**
     * Gets the value of the dateSubmitted property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDateSubmitted() {
        // Returns the stored Date itself, so changing the returned object changes this request.
        return dateSubmitted;
    }

    /**
     * Sets the value of the dateSubmitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDateSubmitted(Date value) {
        // Stores the given Date, not a copy, so later changes made by the caller show up here.
        this.dateSubmitted = value;
    }

    /**
     * Gets the value of the dateCompleted property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDateCompleted() {
        // Returns the stored instance, as getDateSubmitted does.
        return dateCompleted;
    }

    /**
     * Sets the value of the dateCompleted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDateCompleted(Date value) {
        // Stores the reference itself, not a copy.
        this.dateCompleted = value;
    }

    /**
     * Gets the value of the taskRequests property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taskRequests property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaskRequests().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskRequest }
     * 
     * 
     * @return
     *     The value of the taskRequests property.
     */
    public List<TaskRequest> getTaskRequests() {
        // Created on first call, so this getter never returns null. An empty list writes no
        // taskRequests elements.
        if (taskRequests == null) {
            taskRequests = new ArrayList<TaskRequest>();
        }
        return this.taskRequests;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the subTenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubTenantId(String value) {
        this.subTenantId = value;
    }

    /**
     * Gets the value of the requestedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * Sets the value of the requestedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    /**
     * Gets the value of the version property.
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
     * Gets the value of the lastUpdated property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdated() {
        // Returns the stored calendar; changing it changes this object.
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
     * Gets the value of the createdDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreatedDate() {
        // Returns the stored calendar itself, as getLastUpdated does.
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
