/*
 * Bean pairing an id with a BlueprintForm and a LayoutScenarioImpl, marshalled by field in the
 * order id, form, scenario. CsResourceOperation keeps a list of these, and CsResourceType keeps
 * one as its details form. As in CsParameter, string formatting is left to VcoPropertiesAspect:
 * the constructor calls into it, the two `_string` accessor overrides give it access to the field,
 * and toString() delegates to it.
 */
package com.vmware.vcac.designer.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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
 * The FormScenario class binds a form and layout together to create an end user form.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formScenario", propOrder = {
    "id",
    "form",
    "scenario"
})
@XmlRootElement(name = "formScenario")
@VsoObject
public class FormScenario implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {

    // Fixed at 1L, so serialized instances stay compatible across rebuilds only while the field
    // layout stays compatible.
    private static final long serialVersionUID = 1L;
    protected String id;
    protected BlueprintForm form;
    protected LayoutScenarioImpl scenario;
    // Excluded from XML and from Jackson 1 and 2 JSON. It has to stay @XmlTransient because field
    // access would otherwise bind this public field, and propOrder omits it.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public FormScenario() {
        // The only initial assignment of `_string` in the class happens through this aspect call.
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }

    /**
     * Gets the value of the id property.
     * 
     */
    @VsoMethod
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
     * Gets the value of the form property.
     * 
     */
    @VsoMethod
    public BlueprintForm getForm() {
        return this.form;
    }

    /**
     * Sets the value of the form property.
     * 
     */
    @VsoMethod
    public void setForm(BlueprintForm value) {
        this.form = value;
    }

    /**
     * Gets the value of the scenario property.
     * 
     */
    @VsoMethod
    public LayoutScenarioImpl getScenario() {
        return this.scenario;
    }

    /**
     * Sets the value of the scenario property.
     * 
     */
    @VsoMethod
    public void setScenario(LayoutScenarioImpl value) {
        this.scenario = value;
    }

    // These two overrides are the aspect's route to `_string`; no other method here reads or
    // writes the field.
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return this._string;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        this._string = s;
    }

    @Override
    public String toString() {
        // Output is whatever VcoPropertiesAspect builds for this object; the class has no
        // formatting of its own.
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

}
