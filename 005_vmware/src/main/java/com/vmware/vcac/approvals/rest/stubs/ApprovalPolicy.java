/*
 * Carries an approval policy between XML or JSON and the plugin inventory. Eleven properties are
 * mapped field by field in the listed order: identity, descriptive text, type, state, ordered
 * phases, audit dates and users, and version. The class also keeps a vcoId that the finder
 * annotation uses as the inventory identifier. The constructor hands the new instance to
 * VcoInventoryAspect to set up vcoId. The public getVcoId and setVcoId route through static
 * methods on that aspect, while the two interField overrides give plain read and write access to
 * the field.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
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
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * <p>Java class for approvalPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="approvalPolicy">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}id"/>
 *         &lt;element ref="{}name"/>
 *         &lt;element ref="{}description"/>
 *         &lt;element ref="{}policyType"/>
 *         &lt;element ref="{}state"/>
 *         &lt;element ref="{}phases"/>
 *         &lt;element ref="{}createdDate"/>
 *         &lt;element ref="{}lastModified"/>
 *         &lt;element ref="{}createdBy"/>
 *         &lt;element ref="{}lastModifiedBy"/>
 *         &lt;element ref="{}version"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalPolicy", propOrder = {
    "id",
    "name",
    "description",
    "policyType",
    "state",
    "phases",
    "createdDate",
    "lastModified",
    "createdBy",
    "lastModifiedBy",
    "version"
})
@JsonTypeName("ApprovalPolicy")
@XmlRootElement(name = "ApprovalPolicy")
@VsoFinder(
    name="ApprovalPolicy",
    description="Approval Policy",
    idAccessor="getVcoId()",
    image="images/AP-16x16.png"
)
@VsoObject
public class ApprovalPolicy
    implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable
{

    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String description;
    protected ApprovalPolicyType policyType;
    protected ApprovalPolicyState state;
    // With nillable set, null entries inside the list can be written as explicit nil elements
    // instead of being dropped. Read this field through getPhases, which never returns null.
    @XmlElement(nillable = true)
    protected List<Phase> phases;
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date lastModified;
    protected String createdBy;
    protected String lastModifiedBy;
    // This is a boxed Long, so an unset version stays null and is left out of the XML rather than
    // written as 0.
    protected Long version;
    // The field is excluded from XML by XmlTransient and from JSON by both the codehaus and the
    // fasterxml JsonIgnore annotations. Whichever Jackson library serializes the object, the field
    // is skipped.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    @VsoConstructor
    public ApprovalPolicy() {
        super();
        // Passes this new instance to VcoInventoryAspect so the starting value of vcoId is set
        // there. This has to happen after super() and before any property setter can run.
        VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
    }

    // Getters marked VsoProperty are shown as properties of the inventory object, while the
    // setters carry only VsoMethod.
    @VsoProperty
    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoProperty
    @VsoMethod
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoProperty
    @VsoMethod
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoProperty
    @VsoMethod
    public ApprovalPolicyType getPolicyType() {
        return policyType;
    }

    @VsoMethod
    public void setPolicyType(ApprovalPolicyType value) {
        this.policyType = value;
    }

    @VsoProperty
    @VsoMethod
    public ApprovalPolicyState getState() {
        return state;
    }

    @VsoMethod
    public void setState(ApprovalPolicyState value) {
        this.state = value;
    }

    @VsoProperty
    @VsoMethod
    public List<Phase> getPhases() {
        // Creates and stores the list on first access, so every call returns the same live,
        // non-null list. Callers add phases to it directly because there is no setter, and a
        // policy read with no phases still yields an empty list.
        if (phases == null) {
            phases = new ArrayList<Phase>();
        }
        return phases;
    }

    @VsoProperty
    @VsoMethod
    public Date getCreatedDate() {
        return createdDate;
    }

    @VsoMethod
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    @VsoProperty
    @VsoMethod
    public Date getLastModified() {
        return lastModified;
    }

    @VsoMethod
    public void setLastModified(Date value) {
        this.lastModified = value;
    }

    @VsoProperty
    @VsoMethod
    public String getCreatedBy() {
        return createdBy;
    }

    @VsoMethod
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    @VsoProperty
    @VsoMethod
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    @VsoMethod
    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }

	@VsoProperty
    @VsoMethod
    public Long getVersion() {
        return version;
    }

    @VsoMethod
    public void setVersion(Long value) {
        this.version = value;
    }

    // Implements the VcoFindable field getter by returning the field with no further logic, unlike
    // getVcoId, which delegates to VcoInventoryAspect.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    // The finder annotation names this method as the id accessor. Its result comes from the static
    // VcoInventoryAspect method called with this instance, not from reading vcoId here.
    @Override
    @VsoProperty
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    // Passes this instance and the new id to VcoInventoryAspect instead of assigning vcoId here,
    // so whatever handling that method does applies to every write made through this setter.
    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this,
                id);
    }

}
