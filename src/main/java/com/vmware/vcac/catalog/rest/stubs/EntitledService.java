/*
 * JAXB-bound bean for an entitled service, holding an active flag, an approval policy id and a
 * labelled service reference, each reached through plain getters and setters that the plugin
 * exposes to scripting. String rendering is handed to VcoPropertiesAspect, which reaches the
 * _string field only through the two interfield accessors, so toString relies on them staying tied
 * to that field.
 */
package com.vmware.vcac.catalog.rest.stubs;

import org.codehaus.jackson.annotate.JsonIgnore;
import javax.xml.bind.annotation.XmlTransient;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the fields, not the getters; propOrder must name each non-transient
 * field, so a new field has to be added there or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitledService", propOrder = {
    "active",
    "approvalPolicyId",
    "serviceRef"
})
@VsoObject
public class EntitledService
    implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Primitive, so a missing element reads as false.
    protected boolean active;
    protected String approvalPolicyId;
    protected LabelledReference serviceRef;

    // JAXB and the plugin's scripting constructor both need this public no-argument constructor.
    @VsoConstructor
    public EntitledService() {
      super();
    }

    @VsoMethod
    public boolean isActive() {
        return active;
    }

    @VsoMethod
    public void setActive(boolean value) {
        this.active = value;
    }

    @VsoMethod
    public String getApprovalPolicyId() {
        return approvalPolicyId;
    }

    @VsoMethod
    public void setApprovalPolicyId(String value) {
        this.approvalPolicyId = value;
    }

    @VsoMethod
    public LabelledReference getServiceRef() {
        return serviceRef;
    }

    @VsoMethod
    public void setServiceRef(LabelledReference value) {
        this.serviceRef = value;
    }

    // The members below are those that VcoPropertiesAspect introduces into an AddToString type
    // when it is woven; this class is compiled without weaving, so they are written out here.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;

    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return _string;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String str) {
        this._string = str;
    }

    // Passes this instance to VcoPropertiesAspect, so the text is decided in the aspect, not in
    // this class.
    @Override
    public String toString() {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }
}
