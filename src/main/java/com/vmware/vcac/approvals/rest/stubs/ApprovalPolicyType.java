/*
 * Describes an approval policy type: an id, name, description, service type id, class id, a type
 * filter and a list of phase types, bound to the root element approvalPolicyType. It also
 * implements VcoPropertiesAspect.AddToString. The constructor calls the aspect's initializer for
 * _string, a getter and setter with long names let the aspect read and write that field, and
 * toString passes the whole object to the aspect. _string carries both Jackson 1 and Jackson 2
 * ignore annotations, so either mapper skips it.
 */
package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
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
@XmlType(name = "approvalPolicyType", propOrder = {
    "id",
    "name",
    "description",
    "serviceTypeId",
    "classId",
    "typeFilter",
    "phaseTypes"
})
@XmlRootElement(name = "approvalPolicyType")
@VsoObject
public class ApprovalPolicyType
    implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{

    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String description;
    protected String serviceTypeId;
    protected String classId;
    protected String typeFilter;
    // A null entry in the list is written as a nil element.
    @XmlElement(nillable = true)
    protected List<ApprovalPhaseType> phaseTypes;
    // Cached string form managed by VcoPropertiesAspect; excluded from serialization.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;
    
    // JAXB and the plugin SDK both build instances through this no-argument constructor.
    @VsoConstructor
    public ApprovalPolicyType() {
        super();
        // Lets VcoPropertiesAspect set the starting value of _string for every new instance;
        // without this call, _string stays null until the aspect's setter writes it.
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }

    @VsoMethod
    public String getId() {
        return id;
    }

    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    @VsoMethod
    public String getName() {
        return name;
    }

    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    @VsoMethod
    public String getDescription() {
        return description;
    }

    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    @VsoMethod
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    @VsoMethod
    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    @VsoMethod
    public String getClassId() {
        return classId;
    }

    @VsoMethod
    public void setClassId(String value) {
        this.classId = value;
    }

    @VsoMethod
    public String getTypeFilter() {
        return typeFilter;
    }

    @VsoMethod
    public void setTypeFilter(String value) {
        this.typeFilter = value;
    }

    // Never returns null; it creates and stores an empty list on first use. Callers change the
    // phase types by editing this live list, since there is no setter.
    @VsoMethod
    public List<ApprovalPhaseType> getPhaseTypes() {
        if (phaseTypes == null) {
            phaseTypes = new ArrayList<ApprovalPhaseType>();
        }
        return this.phaseTypes;
    }

    // Through this getter and the setter below, VcoPropertiesAspect reads and writes _string. Both
    // must keep using the same field.
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return _string;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        this._string = s;
    }

    // The text comes entirely from VcoPropertiesAspect, which is given this instance; this class
    // formats none of its own fields.
    @Override
    public String toString() {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

}
