package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.PrincipalType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Reference to a user or tenant
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogPrincipal", propOrder = {
    "value"
})
@XmlRootElement(name = "catalogPrincipal")
@VsoObject
public class CatalogPrincipal implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{
    private static final long serialVersionUID = 1L;
       
    /**
     * Default constructor
     */
    @VsoConstructor
    public CatalogPrincipal()
    {
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }
    
    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the tenantName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getTenantName() {
        return tenantName;
    }

    /**
     * Sets the value of the tenantName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setTenantName(String value) {
        this.tenantName = value;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link PrincipalType }
     *     
     */
    @VsoMethod
    public PrincipalType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrincipalType }
     *     
     */
    @VsoMethod
    public void setType(PrincipalType value) {
        this.type = value;
    }

    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
        return _string;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
        _string = s;
    }

    @Override
    public String toString() {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

    // Fields
    @XmlValue
    protected String value;
    
    @XmlAttribute(name = "tenantName", required = true)
    protected String tenantName;

    @XmlAttribute(name = "ref", required = true)
    protected String ref;

    @XmlAttribute(name = "type", required = true)
    protected PrincipalType type;

    @XmlTransient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @JsonIgnore
    public String _string;
}
