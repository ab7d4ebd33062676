/*
 * Holds an approval policy: its identity and type, lifecycle state, the ordered phases it runs,
 * the approvable item and type filter it applies to, and audit and version fields. It is bound for
 * XML with JAXB field access in propOrder sequence, and for JSON under the Jackson type name
 * ApprovalPolicy. The phases list has no setter and is created empty on first access, so phases
 * are added through getPhases. None of the other properties is primitive, so each stays null until
 * set.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicy", propOrder = { "id", "name", "description", "policyType", "state", "stateName",
        "phases", "approvableItemId", "typeFilter", "approvableItemName", "approvableItemServiceTypeId", "createdDate",
        "lastModified", "createdBy", "lastModifiedBy", "version" })
@JsonTypeName(value = "ApprovalPolicy")
@XmlRootElement(name = "ApprovalPolicy")
public class ApprovalPolicy implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;

    protected String name;

    protected String description;

    protected ApprovalPolicyType policyType;

    // state and stateName are stored independently, so setting one leaves the other unchanged.
    @XmlSchemaType(name = "string")
    protected ApprovalPolicyState state;

    protected String stateName;

    // Null phases in the list are written as nil elements, and list order is kept when
    // marshalling, so the order here is the order phases appear in the XML.
    @XmlElement(nillable = true)
    protected List<Phase> phases;

    // The approvable item is referenced by id, with its name and service type id held as separate
    // strings rather than as an embedded ApprovableItem.
    protected String approvableItemId;

    protected String typeFilter;

    protected String approvableItemName;

    protected String approvableItemServiceTypeId;

    // Dates are held by reference, and the getters return the stored Date, so mutating the result
    // changes this policy.
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;

    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;

    protected String createdBy;

    protected String lastModifiedBy;

    protected Long version;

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

    public ApprovalPolicyType getPolicyType() {
        return policyType;
    }

    public void setPolicyType(ApprovalPolicyType value) {
        this.policyType = value;
    }

    public ApprovalPolicyState getState() {
        return state;
    }

    public void setState(ApprovalPolicyState value) {
        this.state = value;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String value) {
        this.stateName = value;
    }

    // Never returns null; calls after the first return the same list, so edits made through it are
    // edits to the policy.
    public List<Phase> getPhases() {
        if (phases == null) {
            phases = new ArrayList<Phase>();
        }
        return this.phases;
    }

    public String getApprovableItemId() {
        return approvableItemId;
    }

    public void setApprovableItemId(String value) {
        this.approvableItemId = value;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    public void setTypeFilter(String value) {
        this.typeFilter = value;
    }

    public String getApprovableItemName() {
        return approvableItemName;
    }

    public void setApprovableItemName(String value) {
        this.approvableItemName = value;
    }

    public String getApprovableItemServiceTypeId() {
        return approvableItemServiceTypeId;
    }

    public void setApprovableItemServiceTypeId(String value) {
        this.approvableItemServiceTypeId = value;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date value) {
        this.lastModified = value;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long value) {
        this.version = value;
    }

}
