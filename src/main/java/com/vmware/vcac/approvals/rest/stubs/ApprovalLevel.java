/*
 * Describes one level of an approval policy: who approves, how their answers combine, the criteria
 * clause and edit schema, and the level's position. It is bound for XML through JAXB field access
 * and for JSON, where the Jackson JsonTypeName gives it the logical type name ApprovalLevel. The
 * approvers list has no setter and is created empty on first access, so it is filled through
 * getApprovers.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.content.schema.definitions.FieldList;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevel", propOrder = { "id", "name", "description", "approvers", "approvalMode", "criteria",
        "editSchema", "levelNumber", "external" })
@JsonTypeName(value = "ApprovalLevel")
@XmlRootElement(name = "ApprovalLevel")
public class ApprovalLevel implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    protected String id;

    protected String name;

    protected String description;

    // Null entries in the list are written as nil elements instead of being dropped.
    @XmlElement(nillable = true)
    protected List<ApprovalPrincipal> approvers;

    @XmlSchemaType(name = "string")
    protected ApprovalMode approvalMode;

    protected Clause criteria;

    protected FieldList editSchema;

    // Primitive, so a level whose number was never set reports 0, and the element is always
    // written.
    protected int levelNumber;

    protected Boolean external;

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

    public List<ApprovalPrincipal> getApprovers() {
        if (approvers == null) {
            approvers = new ArrayList<ApprovalPrincipal>();
        }
        return this.approvers;
    }

    public ApprovalMode getApprovalMode() {
        return approvalMode;
    }

    public void setApprovalMode(ApprovalMode value) {
        this.approvalMode = value;
    }

    public Clause getCriteria() {
        return criteria;
    }

    public void setCriteria(Clause value) {
        this.criteria = value;
    }

    public FieldList getEditSchema() {
        return editSchema;
    }

    public void setEditSchema(FieldList value) {
        this.editSchema = value;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(int value) {
        this.levelNumber = value;
    }

    // Returns the boxed value, which is null until set, so unboxing it to a boolean without a null
    // check throws NullPointerException; JAXB does not call this is-getter because binding is by
    // field.
    public Boolean isExternal() {
        return external;
    }

    public void setExternal(Boolean value) {
        this.external = value;
    }

}
