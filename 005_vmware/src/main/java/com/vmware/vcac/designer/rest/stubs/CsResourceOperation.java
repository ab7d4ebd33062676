/*
 * Bean describing a resource operation (workflow id, forms, tenant, publish status, input
 * parameter, target criteria), bound to XML by field in propOrder order and exposed as the
 * "ResourceAction" finder type. Its inventory identity is a MultipartId in `vcoId` that the class
 * never builds itself: the constructor, the two field accessors and getVcoId()/setVcoId() all hand
 * off to VcoInventoryAspect, and the finder reads the id through getVcoId(). `forms` holds
 * FormScenario entries and `inputParameter` a CsParameter.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.content.criteria.Clause;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResourceOperation", propOrder = { "id", "workflowId", "name", "description", "forms", "tenant", "status",
        "inputParameter", "targetCriteria" })
@XmlRootElement(name = "CsResourceOperation")
@VsoObject
@VsoFinder(name = "ResourceAction", description = "Resource Operation", image = "images/ASD-RA-16x16.png", idAccessor = "getVcoId()")
public class CsResourceOperation implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String workflowId;
    protected String name;
    protected String description;
    // With nillable, a null entry inside the list is written as a nil element rather than dropped.
    // JAXB fills this field directly, so it can still be null; getForms() is the accessor that
    // guarantees a list.
    @XmlElement(nillable = true)
    protected List<FormScenario> forms;
    protected String tenant;
    protected DesignerPublishStatus status;
    protected CsParameter inputParameter;
    protected Clause targetCriteria;
    // Kept out of XML and of Jackson 1 and 2 JSON; it must stay transient because propOrder omits
    // it.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    @VsoConstructor
    public CsResourceOperation() {
        // This aspect call is the only initial assignment of `vcoId` in the class.
        VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
    }

    @VsoMethod
    @VsoProperty
    public String getId() {
        return this.id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    @VsoProperty
    public String getWorkflowId() {
        return this.workflowId;
    }

    @VsoMethod
    public void setWorkflowId(String value) {
        this.workflowId = value;
    }

    @VsoMethod
    @VsoProperty
    public String getName() {
        return this.name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    @VsoProperty
    public String getDescription() {
        return this.description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the forms property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a set method for the forms property.
     * 
     * For example, to add a new item, do as follows:
     * 
     * getForms().add(newItem);
     * 
     */
    @VsoMethod
    @VsoProperty
    public List<FormScenario> getForms() {
        // Lazy creation means this getter never returns null; the first call on a fresh object, or
        // on an unmarshalled one without forms, replaces the null field with an empty ArrayList.
        if (forms == null) {
            forms = new ArrayList<FormScenario>();
        }
        return this.forms;
    }

    @VsoMethod
    @VsoProperty
    public String getTenant() {
        return this.tenant;
    }

    @VsoMethod
    public void setTenant(String value) {
        this.tenant = value;
    }

    @VsoMethod
    @VsoProperty
    public DesignerPublishStatus getStatus() {
        return this.status;
    }

    @VsoMethod
    public void setStatus(DesignerPublishStatus value) {
        this.status = value;
    }

    @VsoMethod
    @VsoProperty
    public CsParameter getInputParameter() {
        return this.inputParameter;
    }

    @VsoMethod
    public void setInputParameter(CsParameter value) {
        this.inputParameter = value;
    }

    @VsoMethod
    @VsoProperty
    public Clause getTargetCriteria() {
        return this.targetCriteria;
    }

    @VsoMethod
    public void setTargetCriteria(Clause value) {
        this.targetCriteria = value;
    }

    // getVcoId() and setVcoId() below do not touch `vcoId` themselves; they pass this object to
    // the aspect. These overrides give the aspect access to the field.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return this.vcoId;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    @Override
    @VsoProperty
    public MultipartId getVcoId() {
        // The result comes from VcoInventoryAspect rather than from the field; this is the method
        // the finder's idAccessor names.
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    @Override
    public void setVcoId(MultipartId id) {
        // Stores through the aspect instead of assigning `vcoId` directly.
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this,
                id);
    }

}
