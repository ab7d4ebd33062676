/*
 * Holds four optional tenant and subtenant strings, which JAXB writes as XML attributes of the
 * catalogOrganizationReference element. The class also carries a _string field from
 * VcoPropertiesAspect. The constructor runs the aspect's initializer for that field, the
 * interField accessors give the aspect read and write access to it, and toString hands the work to
 * the aspect. The tenant and subtenant fields never pass through the aspect and only move through
 * their own getters and setters.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Reference of a tenant and subtenant for a {@link CatalogResource}
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogOrganizationReference")
@XmlRootElement(name = "catalogOrganizationReference")
@VsoObject
public class CatalogOrganizationReference implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{
    /**
     * Kept fixed so that instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    @VsoConstructor
    public CatalogOrganizationReference()
    {
        // This runs the aspect's initializer for _string. Without it, _string would keep its Java
        // default of null rather than whatever value the aspect assigns.
        VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
    }

    /**
     * An optional id of the tenant with which this resource is associated.
     */
    @VsoMethod
    public String getTenantRef()
    {
        return tenantRef;
    }

    /**
     * Null is accepted, and JAXB leaves out a null attribute when marshalling.
     */
    @VsoMethod
    public void setTenantRef(String tenantRef)
    {
        this.tenantRef = tenantRef;
    }

    /**
     * An optional label for the tenant with which this resource is associated.
     */
    @VsoMethod
    public String getTenantLabel()
    {
        return tenantLabel;
    }

    @VsoMethod
    public void setTenantLabel(String tenantLabel)
    {
        this.tenantLabel = tenantLabel;
    }

    /**
     * An optional id of the subtenant with which this resource is associated.
     */
    @VsoMethod
    public String getSubtenantRef()
    {
        return subtenantRef;
    }

    @VsoMethod
    public void setSubtenantRef(String subtenantRef)
    {
        this.subtenantRef = subtenantRef;
    }

    /**
     * An optional label of the subtenant with which this resource is associated.
     */
    @VsoMethod
    public String getSubtenantLabel()
    {
        return subtenantLabel;
    }

    @VsoMethod
    public void setSubtenantLabel(String subtenantLabel)
    {
        this.subtenantLabel = subtenantLabel;
    }

    /**
     * The aspect's code reads this instance's _string through this getter instead of touching the
     * field directly.
     */
    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string()
    {
        return _string;
    }

    /**
     * This is the matching write path the aspect uses to store a value in _string.
     */
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s)
    {
        _string = s;
    }

    /**
     * The text returned depends entirely on the aspect's implementation, which receives this
     * object.
     */
    @Override
    public String toString()
    {
        return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
    }

    // Fields
    @XmlAttribute(name = "tenantRef")
    protected String tenantRef;

    @XmlAttribute(name = "tenantLabel")
    protected String tenantLabel;

    @XmlAttribute(name = "subtenantRef")
    protected String subtenantRef;

    @XmlAttribute(name = "subtenantLabel")
    protected String subtenantLabel;

    /**
     * The field is hidden from JAXB and from both Jackson versions, so it never shows up in XML or
     * JSON. It lacks the transient keyword, so Java serialization still writes it.
     */
    @XmlTransient
    @com.fasterxml.jackson.annotation.JsonIgnore
    @JsonIgnore
    public String _string;
}
