/*
 * Holds a lease quote for a request: the lease period, the lease rate and the total lease cost.
 * Each of these is a plain reference with an unchecked getter and setter. The class also joins
 * VcoPropertiesAspect through the AddToString interface. The aspect initializes _string from the
 * constructor, reads and writes it only through the two ajc$interField accessors, and builds the
 * text that toString() returns, since toString() just passes this to the aspect.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoPropertiesAspect;
import com.vmware.vcac.platform.content.literals.MonetaryValue;
import com.vmware.vcac.platform.content.literals.MoneyTimeRate;
import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * A data class for DO RequestQuote.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestQuote", propOrder = {
	"leasePeriod",
	"leaseRate",
	"totalLeaseCost"
})
@VsoObject
public class RequestQuote implements Serializable, Serviceable, VcoPropertiesAspect.AddToString {
	
	private static final long serialVersionUID = 1L;
	
	// JAXB writes these three fields as leasePeriod, leaseRate and totalLeaseCost elements, in the
	// propOrder sequence. _string is excluded from XML, so it is not listed there.
	protected TimeSpan leasePeriod;
	
	protected MoneyTimeRate leaseRate;
	
	protected MonetaryValue totalLeaseCost;
	
	// @XmlTransient keeps this field out of XML, and both the codehaus and fasterxml JsonIgnore
	// annotations keep it out of JSON. The field is not marked transient, though, so Java
	// serialization still includes it.
	@XmlTransient
	@JsonIgnore
	@com.fasterxml.jackson.annotation.JsonIgnore
	public String _string;
	
	// The aspect's field initializer must run here, before toString() or either accessor touches
	// _string.
	@VsoConstructor
	public RequestQuote() {
		// Initializes the string cache introduced by the properties aspect
		VcoPropertiesAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(this);
	}
	
	@VsoMethod
	public TimeSpan getLeasePeriod() {
		return this.leasePeriod;
	}
	
	@VsoMethod
	public void setLeasePeriod(TimeSpan value) {
		this.leasePeriod = value;
	}
	
	@VsoMethod
	public MoneyTimeRate getLeaseRate() {
		return this.leaseRate;
	}
	
	@VsoMethod
	public void setLeaseRate(MoneyTimeRate value) {
		this.leaseRate = value;
	}
	
	@VsoMethod
	public MonetaryValue getTotalLeaseCost() {
		return this.totalLeaseCost;
	}
	
	@VsoMethod
	public void setTotalLeaseCost(MonetaryValue value) {
		this.totalLeaseCost = value;
	}
	
	// The aspect reads _string through this method. It returns whatever the initializer or the
	// setter last stored.
	@Override
	public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string() {
		return this._string;
	}
	
	// The aspect writes _string through this method, which stores any value, null included,
	// without checks.
	@Override
	public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$_string(String s) {
		this._string = s;
	}
	
	// Builds no text itself. The result depends entirely on what the aspect does with this object
	// and its _string field.
	@Override
	public String toString() {
		return VcoPropertiesAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoPropertiesAspect$AddToString$toString(this);
	}
	
}
