package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Fields are bound directly, and propOrder fixes the element order as id, name, stateName, icon.
 * Every field that is not transient must appear in that list, or JAXB rejects the class. The
 * finder reads the object's identity through getVcoId().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemAction", propOrder = {
        "id",
        "name",
        "stateName",
        "icon"
})
@XmlRootElement(name = "workItemAction")
@VsoObject
@VsoFinder(
    name =  "WorkItemAction",
    description = "Work Item Action",
    idAccessor = "getVcoId()")
public class WorkItemAction
        implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable, VcoPropertiesAspect.AddToString {

    // Changing this value stops previously serialized instances from deserializing.
    private final static long serialVersionUID = 1L;

    protected String id;
    protected String name;
    protected String stateName;
    protected WorkItemActionIcon icon;
    // _string and vcoId are excluded from XML and from JSON under both the codehaus and the
    // fasterxml Jackson annotations, so they never travel with the payload.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    @VsoConstructor
    public WorkItemAction() {
        // The two aspects initialise vcoId and _string here. Any added constructor needs the same
        // two calls.
        VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod @VsoProperty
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
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod @VsoProperty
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
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the stateName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod @VsoProperty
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
    @VsoMethod
    public void setStateName(String value) {
        this.stateName = value;
    }

    /**
     * Gets the value of the icon property.
     *
     * @return
     *     possible object is
     *     {@link WorkItemActionIcon }
     *
     */
    @VsoMethod @VsoProperty
    public WorkItemActionIcon getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     *
     * @param value
     *     allowed object is
     *     {@link WorkItemActionIcon }
     *
     */
    @VsoMethod
    public void setIcon(WorkItemActionIcon value) {
        this.icon = value;
    }

    // This pair lets VcoPropertiesAspect read and write _string. The method names must match the
    // AddToString interface exactly, or the override is lost.
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return _string;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        _string = s;
    }

    // This pair lets VcoInventoryAspect read and write vcoId. Its names are tied to the
    // VcoFindable interface in the same way.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    // The VsoFinder idAccessor names this method, so renaming it breaks the lookup. The value
    // comes from VcoInventoryAspect rather than straight from the field.
    @Override
    @VsoProperty
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this,
                id);
    }

    // The text is built by VcoPropertiesAspect, which uses the _string field.
    @Override
    public String toString() {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

}
