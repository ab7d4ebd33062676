/*
 * Pairs a binding id with a labelled reference to a provider, and JAXB binds both by direct field
 * access in the order bindingId, providerRef. It has no root-element annotation, so it is written
 * to XML only as part of another element. The class also carries a _string field for
 * VcoPropertiesAspect. The constructor has the aspect initialise that field, the two long-named
 * accessors let the aspect read and write it through the AddToString interface, and toString hands
 * the work to the aspect.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerBinding", propOrder = {
    "bindingId",
    "providerRef"
})
@VsoObject
public class ProviderBinding implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{

    private static final long serialVersionUID = 1L;
    /**
     * Provider unique ID.
     * 
     */
    protected String bindingId;
    /**
     * An indication of the identifier of the provider
     * 
     */
    protected LabelledReference providerRef;
    /**
     * Cached string form, managed by VcoPropertiesAspect.
     */
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;

    @VsoConstructor
    public ProviderBinding()
    {
        // Every instance made through this constructor, including those JAXB creates while
        // unmarshalling, has _string set up by the aspect before any other use.
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }

    @VsoMethod
    public String getBindingId()
    {
        return bindingId;
    }

    @VsoMethod
    public void setBindingId(String value)
    {
        this.bindingId = value;
    }

    @VsoMethod
    public LabelledReference getProviderRef()
    {
        return providerRef;
    }

    @VsoMethod
    public void setProviderRef(LabelledReference value)
    {
        this.providerRef = value;
    }

    // AddToString requires this getter so VcoPropertiesAspect can read _string without depending
    // on this concrete class.
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string()
    {
        return _string;
    }

    // AddToString requires this matching setter so the aspect can store the value it computes back
    // into this instance.
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String value)
    {
        this._string = value;
    }

    // Passes this instance to VcoPropertiesAspect rather than building the text here. Because of
    // its annotations, _string stays out of the XML and out of both the older and newer Jackson
    // JSON mappings.
    @Override
    public String toString()
    {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

}
