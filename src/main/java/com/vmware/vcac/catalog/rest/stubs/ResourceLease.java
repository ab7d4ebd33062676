package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * <p>Java class for resourceLease complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceLease", propOrder = {
    "end",
    "start"
})
@VsoObject
public class ResourceLease
	implements Serializable, Serviceable, VcoPropertiesAspect.AddToString
{

	// Changing this value makes previously serialized leases fail to deserialize.
	private static final long serialVersionUID = 1L;
	// required = true marks end as mandatory in the schema only; setEnd still stores null. Both
	// dates map to xsd:dateTime.
	@XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date end;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date start;

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public Date getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setEnd(Date value) {
        // Stores the caller's Date reference, so later mutation of that Date changes this lease.
        // start works the same way, and no order between start and end is enforced here.
        this.end = value;
    }

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public Date getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    @VsoMethod
    public void setStart(Date value) {
        this.start = value;
    }
    
    /* ==========  Non-XSD fields ========== */

	@JsonIgnore
	@XmlTransient
	@com.fasterxml.jackson.annotation.JsonIgnore
	public String _string;
	
	@VsoConstructor
	public ResourceLease() {
		super();
		// Initializes _string through VcoPropertiesAspect, the same as the other AddToString
		// types.
		VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
	}

	// Accessors of the _string field introduced by VcoPropertiesAspect
	@Override
	public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
		// Read hook that lets VcoPropertiesAspect reach _string.
		return _string;
	}

	@Override
	public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
		// Write hook for VcoPropertiesAspect.
		_string = s;
	}

	@Override
	public String toString() {
		// The output comes from VcoPropertiesAspect, not from end and start directly.
		return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
	}
}
