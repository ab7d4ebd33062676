package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * builtIn is an XML attribute and so is left out of propOrder. Unknown JSON fields are dropped on
 * read instead of failing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResourceOperation", namespace = ASDNamespaceConstants.NAMESPACE_7_0, propOrder = {"tenantedUuid", "workflowId", "name",
    "description", "catalogRequestInfoHidden", "forms", "status",
    "statusName", "version", "inputParameter", "outputParameter",
    "disposal", "targetCriteria", "accessmode" })
@XmlRootElement(name = "CsResourceOperation", namespace = ASDNamespaceConstants.NAMESPACE_7_0)
@JsonIgnoreProperties(ignoreUnknown = true, value = { "tenant"})
public class CsResourceOperation  implements Serializable, Serviceable { 
    private static final long serialVersionUID = 1L;
    // The whole TenantedUuid is written under the name "id" in both XML and JSON. getId and setId
    // only reach into it.
    @XmlElement(name="id")
    @JsonProperty("id")
    protected TenantedUuid tenantedUuid;

    protected String workflowId;

    protected String name;

    protected String description;

    // Primitive flags default to false when absent and cannot be null.
    protected boolean catalogRequestInfoHidden;

    // Marshalling reads this field directly, so a list never touched through getForms stays null.
    @XmlElement(nillable = true)
    protected List<FormScenario> forms;

    protected DesignerPublishStatus status;

    protected String statusName;

    protected Version version;

    protected CsParameter inputParameter;


    protected CsParameter outputParameter;

    protected boolean disposal;

    protected Clause targetCriteria;

    protected String accessmode;

    // Wrapper type, so an absent attribute stays null and remains distinct from false.
    @XmlAttribute(name = "builtIn")
    protected Boolean builtIn;


    // Derived from tenantedUuid and excluded from XML and JSON, so the id is not written twice.
    // Returns null when there is no TenantedUuid.
    @XmlTransient
    @JsonIgnore
    public String getId() {
        if (tenantedUuid == null) {
            return null;
        }// end if
        return tenantedUuid.getId();
    }// end getId

    // Creates the TenantedUuid on first use. An existing tenant value is kept.
    @JsonIgnore
    public void setId(String value) {
        if (tenantedUuid == null) {
            tenantedUuid = new TenantedUuid();
        }//end if
        tenantedUuid.setId(value);
    }// end setId

    public TenantedUuid getTenantedUuid() {
        return tenantedUuid;
    }// end getTenantedUuid

    // Replaces the whole object, so any id or tenant set earlier through setId or setTenant is
    // dropped. The passed instance is shared, not copied.
    public void setTenantedUuid(TenantedUuid tenantedUuid) {
        this.tenantedUuid = tenantedUuid;
    }// end setTenantedUuid

    /**
     * Gets the value of the workflowId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkflowId() {
        return workflowId;
    }

    /**
     * Sets the value of the workflowId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the catalogRequestInfoHidden property.
     * 
     */
    public boolean isCatalogRequestInfoHidden() {
        return catalogRequestInfoHidden;
    }

    /**
     * Sets the value of the catalogRequestInfoHidden property.
     * 
     */
    public void setCatalogRequestInfoHidden(boolean value) {
        this.catalogRequestInfoHidden = value;
    }

    /**
     * Gets the value of the forms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the forms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getForms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FormScenario }
     * 
     * 
     */
    public List<FormScenario> getForms() {
        // Never returns null. The list is created on first call and the live list is returned.
        if (forms == null) {
            forms = new ArrayList<FormScenario>();
        }
        return this.forms;
    }

    // Derived from tenantedUuid, like getId, and excluded from both bindings.
    @XmlTransient
    @JsonIgnore
    public String getTenant() {
        if (tenantedUuid == null) {
            return null;
        }// end if
        return tenantedUuid.getTenant();
    }// end getTenant

    // Creates the TenantedUuid on first use. An existing id is kept.
    @JsonIgnore
    public void setTenant(String value) {
        if (tenantedUuid == null) {
            tenantedUuid = new TenantedUuid();
        }//end if
        tenantedUuid.setTenant(value);
    }// end setTenant

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link DesignerPublishStatus }
     * 
     */
    public DesignerPublishStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link DesignerPublishStatus }
     * 
     */
    public void setStatus(DesignerPublishStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatusName() {
        return statusName;
    }

    /**
     * Sets the value of the statusName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStatusName(String value) {
        this.statusName = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link Version }
     * 
     */
    public Version getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link Version }
     * 
     */
    public void setVersion(Version value) {
        this.version = value;
    }

    /**
     * Gets the value of the inputParameter property.
     * 
     * @return possible object is {@link CsParameter }
     * 
     */
    public CsParameter getInputParameter() {
        return inputParameter;
    }

    /**
     * Sets the value of the inputParameter property.
     * 
     * @param value allowed object is {@link CsParameter }
     * 
     */
    public void setInputParameter(CsParameter value) {
        this.inputParameter = value;
    }

    /**
     * Gets the value of the outputParameter property.
     * 
     * @return possible object is {@link CsParameter }
     * 
     */
    public CsParameter getOutputParameter() {
        return outputParameter;
    }

    /**
     * Sets the value of the outputParameter property.
     * 
     * @param value allowed object is {@link CsParameter }
     * 
     */
    public void setOutputParameter(CsParameter value) {
        this.outputParameter = value;
    }

    /**
     * Gets the value of the disposal property.
     * 
     */
    public boolean isDisposal() {
        return disposal;
    }

    /**
     * Sets the value of the disposal property.
     * 
     */
    public void setDisposal(boolean value) {
        this.disposal = value;
    }

    /**
     * Gets the value of the targetCriteria property.
     * 
     * @return possible object is {@link Clause }
     * 
     */
    public Clause getTargetCriteria() {
        return targetCriteria;
    }

    /**
     * Sets the value of the targetCriteria property.
     * 
     * @param value allowed object is {@link Clause }
     * 
     */
    public void setTargetCriteria(Clause value) {
        this.targetCriteria = value;
    }

    /**
     * Gets the value of the builtIn property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isBuiltIn()  {
        return builtIn;
    }

    /**
     * Sets the value of the builtIn property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setBuiltIn(Boolean value) {
        this.builtIn = value;
    }

}
