package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * Holding approval level information in the approval policy definition.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalLevel", propOrder = {
    "id",
    "name",
    "description",
    "approvers",
    "approvalMode",
    "criteria",
    "editSchema",
    "levelNumber"
})
@JsonTypeName("ApprovalLevel")
@XmlRootElement(name = "ApprovalLevel")
@VsoObject
public class ApprovalLevel
    implements Serializable, Serviceable
{

    // Changing this value breaks deserialization of ApprovalLevel instances serialized with the
    // current value.
    private final static long serialVersionUID = 1L;
    // @JsonTypeName sets the type id Jackson writes for this class in polymorphic JSON.
    // @XmlRootElement uses the capitalised name ApprovalLevel, unlike the other roots in this
    // package. Renaming either changes the data exchanged with other parties. Each field name must
    // also match its propOrder entry.
    protected String id;
    protected String name;
    protected String description;
    // Null approvers are written as elements marked xsi:nil rather than dropped, so they come back
    // as null entries.
    @XmlElement(nillable = true)
    protected List<ApprovalPrincipal> approvers;
    protected ApprovalMode approvalMode;
    protected Clause criteria;
    protected FieldList editSchema;
    // A primitive, so a level read without this element reports 0, which cannot be told apart from
    // an explicit level 0.
    protected int levelNumber;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public ApprovalLevel() {
        super();
    }

    /**
     * Gets the value of the id property.
     * 
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    @VsoMethod
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    @VsoMethod
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the approvers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the approvers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApprovers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApprovalPrincipal }
     * 
     * 
     */
    @VsoMethod
    public List<ApprovalPrincipal> getApprovers() {
        // Never returns null: the first call attaches an empty list, so an absent element reads as
        // no approvers. Changes go through the returned list, since there is no setter.
        if (approvers == null) {
            approvers = new ArrayList<ApprovalPrincipal>();
        }
        return this.approvers;
    }

    /**
     * Gets the value of the approvalMode property.
     * 
     */
    @VsoMethod
    public ApprovalMode getApprovalMode() {
        return approvalMode;
    }

    /**
     * Sets the value of the approvalMode property.
     * 
     */
    @VsoMethod
    public void setApprovalMode(ApprovalMode value) {
        this.approvalMode = value;
    }

    /**
     * Gets the value of the criteria property.
     * 
     */
    @VsoMethod
    public Clause getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     */
    @VsoMethod
    public void setCriteria(Clause value) {
        this.criteria = value;
    }

    /**
     * Gets the value of the editSchema property.
     * 
     */
    @VsoMethod
    public FieldList getEditSchema() {
        return editSchema;
    }

    /**
     * Sets the value of the editSchema property.
     * 
     */
    @VsoMethod
    public void setEditSchema(FieldList value) {
        this.editSchema = value;
    }

    /**
     * Gets the value of the levelNumber property.
     * 
     */
    @VsoMethod
    public int getLevelNumber() {
        return levelNumber;
    }

    /**
     * Sets the value of the levelNumber property.
     * 
     */
    @VsoMethod
    public void setLevelNumber(int value) {
        this.levelNumber = value;
    }

}
