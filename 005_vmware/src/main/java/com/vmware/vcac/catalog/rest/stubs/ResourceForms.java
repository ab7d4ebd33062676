package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * <p>Java class for resourceForms complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceForms", propOrder = {
    "details"
})
@VsoObject
public class ResourceForms
	implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1L;
	// With FIELD access every non-transient field is bound, so a new field must also be added to
	// propOrder, which lists only details today.
	protected FormReference details;
    // Written as an XML attribute rather than an element, which is why it is absent from
    // propOrder. Being a Boolean, null means "not sent" and is distinct from false.
    @XmlAttribute(name = "catalogResourceInfoHidden")
    protected Boolean catalogResourceInfoHidden;
    
    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link FormReference }
     *     
     */
    @VsoMethod
    public FormReference getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormReference }
     *     
     */
    @VsoMethod
    public void setDetails(FormReference value) {
        this.details = value;
    }

    /**
     * Gets the value of the catalogResourceInfoHidden property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    @VsoMethod
    public Boolean isCatalogResourceInfoHidden() {
        // Returns null when the attribute was absent; unboxing the result into a boolean then
        // throws NullPointerException.
        return catalogResourceInfoHidden;
    }

    /**
     * Sets the value of the catalogResourceInfoHidden property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    @VsoMethod
    public void setCatalogResourceInfoHidden(Boolean value) {
        this.catalogResourceInfoHidden = value;
    }
    
    /* ==========  Non-XSD fields ========== */

	@JsonIgnore
	@XmlTransient
	@com.fasterxml.jackson.annotation.JsonIgnore
	public String _string;
	
	@VsoConstructor
	public ResourceForms() {
		super();
		// Sets _string to the initial value VcoPropertiesAspect defines, so the field does not
		// start from whatever a field initializer here would give.
		VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
	}

	// Accessors of the _string field introduced by VcoPropertiesAspect
	@Override
	public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
		// Read hook required by AddToString; VcoPropertiesAspect reaches _string only through this
		// method and its setter.
		return _string;
	}

	@Override
	public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
		// Write hook for VcoPropertiesAspect; any value stored here is what the aspect's toString
		// logic sees.
		_string = s;
	}

	@Override
	public String toString() {
		// Delegates to VcoPropertiesAspect with this instance, so the text depends on the aspect
		// and the _string value, not on details alone.
		return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
	}
}
