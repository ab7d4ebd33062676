/*
 * Holds a resource's lease rate for XML binding and for the plugin SDK, with an unchecked getter
 * and setter. The class joins VcoPropertiesAspect through AddToString. The constructor runs the
 * aspect's initializer for _string, the two ajc$interField methods give the aspect read and write
 * access to that field, and toString() hands this to the aspect to produce the text.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * A data class for resourceCosts
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceCosts", propOrder = {
    "leaseRate"
})
@VsoObject
public class ResourceCosts implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {
	
	private static final long serialVersionUID = 1L;
	
    // This is the only element in propOrder. _string is excluded from XML, so it is not listed.
    protected MoneyTimeRate leaseRate;

    // @XmlTransient keeps this field out of XML, and both JsonIgnore annotations keep it out of
    // JSON. Because it is not marked transient, Java serialization still carries it.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;

    @VsoConstructor
    public ResourceCosts() {
    	// Initializes the string cache introduced by the properties aspect
    	VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }
    
    @VsoMethod
    public MoneyTimeRate getLeaseRate() {
        return this.leaseRate;
    }

    @VsoMethod
    public void setLeaseRate(MoneyTimeRate value) {
        this.leaseRate = value;
    }

    // The aspect reads the stored string through this method, which returns the field as is.
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return this._string;
    }

    // The aspect stores the string through this method, which accepts any value, null included.
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        this._string = s;
    }

    // All formatting happens in the aspect, which receives this object and its _string field.
    @Override
    public String toString() {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }
}
