package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * This implements AddToString but not VcoFindable, so it has no vcoId and no finder lookup, unlike
 * WorkItemAction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemPrincipal", propOrder = {
        "principalId",
        "principalType",
        "displayName"
})
@XmlRootElement(name = "workItemPrincipal")
@VsoObject
public class WorkItemPrincipal
        implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {

    private final static long serialVersionUID = 1L;

    // principalId and principalType are required in the schema, but the setters accept null
    // without any check.
    @XmlElement(required = true)
    protected String principalId;
    @XmlElement(required = true)
    protected WorkItemPrincipalType principalType;
    protected String displayName;
    // _string is excluded from XML and from JSON under both Jackson annotation sets.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String _string;

    @VsoConstructor
    public WorkItemPrincipal() {
        // VcoPropertiesAspect initialises _string here. Any added constructor needs the same call.
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }

    /**
     * Gets the value of the principalId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod
    public String getPrincipalId() {
        return principalId;
    }

    /**
     * Sets the value of the principalId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    @VsoMethod
    public void setPrincipalId(String value) {
        this.principalId = value;
    }

    /**
     * Gets the value of the principalType property.
     *
     * @return
     *     possible object is
     *     {@link WorkItemPrincipalType }
     *
     */
    @VsoMethod
    public WorkItemPrincipalType getPrincipalType() {
        return principalType;
    }

    /**
     * Sets the value of the principalType property.
     *
     * @param value
     *     allowed object is
     *     {@link WorkItemPrincipalType }
     *
     */
    @VsoMethod
    public void setPrincipalType(WorkItemPrincipalType value) {
        this.principalType = value;
    }

    /**
     * Gets the value of the displayName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @VsoMethod
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    @VsoMethod
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    // These names must match the AddToString interface exactly so that VcoPropertiesAspect can
    // reach _string.
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return _string;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        _string = s;
    }

    // The text is built by VcoPropertiesAspect, which uses _string.
    @Override
    public String toString() {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

}
