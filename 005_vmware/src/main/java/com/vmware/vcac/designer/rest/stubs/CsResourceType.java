package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * The root element is "CSResourceType", with an upper-case S. Changing it changes the XML name.
 * Every mapped field must stay in propOrder. The finder registers this type as "CustomResource"
 * and reads its id through getVcoId().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResourceType", propOrder = { "id", "name", "description", "vcoType", "tenantId", "providerId",
        "detailsForm", "externalTypeId" })
@XmlRootElement(name = "CSResourceType")
@VsoObject
@VsoFinder(name = "CustomResource", description = "Custom Resource", image = "images/ASD-CR-16x16.png", idAccessor = "getVcoId()")
public class CsResourceType implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String description;
    protected String vcoType;
    protected String tenantId;
    protected String providerId;
    // A single FormScenario with no lazy creation, so getDetailsForm() returns null until it is
    // set or unmarshalled.
    protected FormScenario detailsForm;
    protected String externalTypeId;
    // Inventory id state declared by VcoInventoryAspect for VcoFindable. It is kept out of XML and
    // both Jackson JSON forms.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public CsResourceType() {
        // Lets VcoInventoryAspect initialize vcoId. Any added constructor needs the same call.
        VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
    }

    /**
     * Gets the value of the id property.
     * 
     */
    @VsoMethod
    @VsoProperty
    public String getId() {
        return this.id;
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
    @VsoProperty
    public String getName() {
        return this.name;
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
    @VsoProperty
    public String getDescription() {
        return this.description;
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
     * Gets the value of the vcoType property.
     * 
     */
    @VsoMethod
    @VsoProperty
    public String getVcoType() {
        return this.vcoType;
    }

    /**
     * Sets the value of the vcoType property.
     * 
     */
    @VsoMethod
    public void setVcoType(String value) {
        this.vcoType = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     */
    @VsoMethod
    @VsoProperty
    public String getTenantId() {
        return this.tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     */
    @VsoMethod
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     */
    @VsoMethod
    @VsoProperty
    public String getProviderId() {
        return this.providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     */
    @VsoMethod
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the detailsForm property.
     * 
     */
    @VsoMethod
    @VsoProperty
    public FormScenario getDetailsForm() {
        return this.detailsForm;
    }

    /**
     * Sets the value of the detailsForm property.
     * 
     */
    @VsoMethod
    public void setDetailsForm(FormScenario value) {
        this.detailsForm = value;
    }

    /**
     * Gets the value of the externalTypeId property.
     * 
     */
    @VsoMethod
    @VsoProperty
    public String getExternalTypeId() {
        return this.externalTypeId;
    }

    /**
     * Sets the value of the externalTypeId property.
     * 
     */
    @VsoMethod
    public void setExternalTypeId(String value) {
        this.externalTypeId = value;
    }

    // These two accessors are how VcoInventoryAspect reads and writes vcoId on this object.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return this.vcoId;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    // This is the idAccessor named in @VsoFinder, so renaming it breaks the finder. The value
    // comes from VcoInventoryAspect rather than straight from the field.
    @Override
    @VsoProperty
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    // Setting the id also goes through VcoInventoryAspect, not straight to the field.
    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this,
                id);
    }

}
