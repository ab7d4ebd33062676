/*
 * Bean carrying an id, a name and a CsResourceType, bound to XML field by field in the order id,
 * name, resourceType, and exposed through the Vso plugin annotations on its getters and setters.
 * Its string form comes from VcoPropertiesAspect: the constructor has the aspect initialise
 * `_string`, the two overriding accessor methods let the aspect read and write that field, and
 * toString() hands the whole object to the aspect.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csParameter", propOrder = { "id", "name", "resourceType" })
@XmlRootElement(name = "CsParameter")
@VsoObject
public class CsParameter implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected CsResourceType resourceType;
    // Must stay @XmlTransient: under field access JAXB would otherwise bind this public field, and
    // propOrder does not list it. The two JsonIgnore annotations keep it out of JSON for both
    // Jackson 1 and Jackson 2 mappers.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;

    @VsoConstructor
    public CsParameter() {
        // This aspect call is the only place in the class that gives `_string` an initial value;
        // without it the field starts as null.
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }

    @VsoMethod
    public String getId() {
        return this.id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    public String getName() {
        return this.name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    public CsResourceType getResourceType() {
        return this.resourceType;
    }

    @VsoMethod
    public void setResourceType(CsResourceType value) {
        this.resourceType = value;
    }

    // Accessor pair through which the aspect reads and writes `_string`; no other method in this
    // class uses the field directly.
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
        // Delegates entirely to VcoPropertiesAspect; nothing in this class formats its own fields.
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

}
