/*
 * Abstract JAXB and Serializable base for requests, holding the lifecycle data that
 * BlueprintRequest and ComponentRequest share: identity, status, timestamps, approval state and
 * retry count. Most fields are written as child elements in the propOrder sequence. version,
 * lastUpdated and createdDate are written as XML attributes instead. Every member is a plain field
 * with a getter and setter, with no validation or derived state, so callers set values in any
 * order.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access binds the protected fields directly rather than the getters, and propOrder fixes
 * the element order. The three attribute-mapped fields are left out of propOrder because
 * attributes are not ordered elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseRequest", propOrder = {
    "id",
    "status",
    "statusName",
    "dateSubmitted",
    "dateStarted",
    "dateCompleted",
    "completionDetails",
    "approvalStatus",
    "preApprovalId",
    "postApprovalId",
    "retriesRemaining"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built from this abstract type also know
    // BlueprintRequest and ComponentRequest, so instances of either can be bound through a
    // BaseRequest reference.
    BlueprintRequest.class,
    ComponentRequest.class
})
public abstract class BaseRequest
    implements Serializable, Serviceable
{


    // Fixed at 1, so serialized forms stay compatible only while the field layout stays
    // compatible.
    private final static long serialVersionUID = 1L;
    protected String id;
    // Marked as an xs:string so the enum is written by its constant name.
    @XmlSchemaType(name = "string")
    protected RequestStatus status;
    protected String statusName;
    // java.util.Date fields are mapped to xs:dateTime. The attribute timestamps below use
    // XMLGregorianCalendar for the same schema type.
    @XmlSchemaType(name = "dateTime")
    protected Date dateSubmitted;
    @XmlSchemaType(name = "dateTime")
    protected Date dateStarted;
    @XmlSchemaType(name = "dateTime")
    protected Date dateCompleted;
    protected String completionDetails;
    @XmlSchemaType(name = "string")
    protected ApprovalStatus approvalStatus;
    protected String preApprovalId;
    protected String postApprovalId;
    // Boxed Long, so null (absent) is distinct from zero retries left.
    protected Long retriesRemaining;
    // Written as an attribute on the request element rather than as a child element.
    @XmlAttribute(name = "version")
    protected Long version;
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

    public RequestStatus getStatus() {
        return status;
    }

    public void setStatus(RequestStatus value) {
        this.status = value;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String value) {
        this.statusName = value;
    }

    public Date getDateSubmitted() {
        return dateSubmitted;
    }

    public void setDateSubmitted(Date value) {
        this.dateSubmitted = value;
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

    public String getCompletionDetails() {
        return completionDetails;
    }

    public void setCompletionDetails(String value) {
        this.completionDetails = value;
    }

    public ApprovalStatus getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(ApprovalStatus value) {
        this.approvalStatus = value;
    }

    public String getPreApprovalId() {
        return preApprovalId;
    }

    public void setPreApprovalId(String value) {
        this.preApprovalId = value;
    }

    public String getPostApprovalId() {
        return postApprovalId;
    }

    public void setPostApprovalId(String value) {
        this.postApprovalId = value;
    }

    public Long getRetriesRemaining() {
        return retriesRemaining;
    }

    public void setRetriesRemaining(Long value) {
        this.retriesRemaining = value;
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
