package com.vmware.vcac.iaas.fabric.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonTypeName;

/**
 * The Class RoutedNetworkProfile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "routedNetworkProfile", propOrder = {
      "rangeSubnetMask", "subnetMask", "primaryDnsAddress",
      "secondaryDnsAddress", "dnsSuffix", "dnsSearchSuffix",
      "primaryWinsAddress", "secondaryWinsAddress", "parentNetworkProfileId",
      "externalNetworkProfileId", "externalNetworkProfileName", "baseIP",
      "addressGroupId", "dlrEdgeId"})
@JsonTypeName("RoutedNetworkProfile")
@XmlRootElement(name = "routedNetworkProfile")
public class RoutedNetworkProfile extends NetworkProfile implements Serializable {
	// Fields
	private static final long serialVersionUID = 1L;
	// Only this class's own fields appear in propOrder; JAXB writes the inherited NetworkProfile
	// properties before these. The JsonTypeName value is the name Jackson uses for this subtype
	// when it writes polymorphic type information, so changing it changes what clients must send.
	// The mask, DNS and WINS values are plain strings, and this class checks none of their
	// formats.
	protected String rangeSubnetMask;
	protected String subnetMask;
	protected String primaryDnsAddress;
	protected String secondaryDnsAddress;
	protected String dnsSuffix;
	protected String dnsSearchSuffix;
	protected String primaryWinsAddress;
	protected String secondaryWinsAddress;
	// This is required only in the generated schema. The setter below accepts null, and a missing
	// element unmarshals as null.
	@XmlElement(required=true)
	protected String parentNetworkProfileId;
	@XmlElement(required=true)
	protected String externalNetworkProfileId;
	protected String externalNetworkProfileName;
	// The base IP is kept exactly as given; this class does no parsing or range check.
	protected String baseIP;
	protected String addressGroupId;
	// Integer rather than int, so an absent element stays null instead of reading as 0.
	protected Integer dlrEdgeId;
	
    /**
     * Gets the value of the rangeSubnetMask property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getRangeSubnetMask() {
		return this.rangeSubnetMask;
	}
	/**
	 * Sets the value of the rangeSubnetMask property.
	 * 
	 * @param rangeSubnetMask allowed object is {@link String }
	 * 
	 */
	public void setRangeSubnetMask(String rangeSubnetMask) {
		this.rangeSubnetMask = rangeSubnetMask;
	}
    /**
     * Gets the value of the subnetMask property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getSubnetMask() {
		return this.subnetMask;
	}
	/**
	 * Sets the value of the subnetMask property.
	 * 
	 * @param subnetMask allowed object is {@link String }
	 * 
	 */
	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}
    /**
     * Gets the value of the primaryDnsAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getPrimaryDnsAddress() {
		return this.primaryDnsAddress;
	}
	/**
	 * Sets the value of the primaryDnsAddress property.
	 * 
	 * @param primaryDnsAddress allowed object is {@link String }
	 * 
	 */
	public void setPrimaryDnsAddress(String primaryDnsAddress) {
		this.primaryDnsAddress = primaryDnsAddress;
	}
    /**
     * Gets the value of the secondaryDnsAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getSecondaryDnsAddress() {
		return this.secondaryDnsAddress;
	}
	/**
	 * Sets the value of the secondaryDnsAddress property.
	 * 
	 * @param secondaryDnsAddress allowed object is {@link String }
	 * 
	 */
	public void setSecondaryDnsAddress(String secondaryDnsAddress) {
		this.secondaryDnsAddress = secondaryDnsAddress;
	}
    /**
     * Gets the value of the dnsSuffix property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getDnsSuffix() {
		return this.dnsSuffix;
	}
	/**
	 * Sets the value of the dnsSuffix property.
	 * 
	 * @param dnsSuffix allowed object is {@link String }
	 * 
	 */
	public void setDnsSuffix(String dnsSuffix) {
		this.dnsSuffix = dnsSuffix;
	}
    /**
     * Gets the value of the dnsSearchSuffix property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getDnsSearchSuffix() {
		return this.dnsSearchSuffix;
	}
	/**
	 * Sets the value of the dnsSearchSuffix property.
	 * 
	 * @param dnsSearchSuffix allowed object is {@link String }
	 * 
	 */
	public void setDnsSearchSuffix(String dnsSearchSuffix) {
		this.dnsSearchSuffix = dnsSearchSuffix;
	}
    /**
     * Gets the value of the primaryWinsAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getPrimaryWinsAddress() {
		return this.primaryWinsAddress;
	}
	/**
	 * Sets the value of the primaryWinsAddress property.
	 * 
	 * @param primaryWinsAddress allowed object is {@link String }
	 * 
	 */
	public void setPrimaryWinsAddress(String primaryWinsAddress) {
		this.primaryWinsAddress = primaryWinsAddress;
	}
    /**
     * Gets the value of the secondaryWinsAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
	public String getSecondaryWinsAddress() {
		return this.secondaryWinsAddress;
	}
	/**
	 * Sets the value of the secondaryWinsAddress property.
	 * 
	 * @param secondaryWinsAddress allowed object is {@link String }
	 * 
	 */
	public void setSecondaryWinsAddress(String secondaryWinsAddress) {
		this.secondaryWinsAddress = secondaryWinsAddress;
	}
	
	// JAXB binds the fields directly and does not use these accessors, so logic added here has no
	// effect on the XML.
	public String getParentNetworkProfileId() {
		return parentNetworkProfileId;
	}
	public void setParentNetworkProfileId(String parentNetworkProfileId) {
		this.parentNetworkProfileId = parentNetworkProfileId;
	}
	public String getExternalNetworkProfileId() {
		return externalNetworkProfileId;
	}
	public void setExternalNetworkProfileId(String externalNetworkProfileId) {
		this.externalNetworkProfileId = externalNetworkProfileId;
	}
	public String getExternalNetworkProfileName() {
		return externalNetworkProfileName;
	}
	public void setExternalNetworkProfileName(String externalNetworkProfileName) {
		this.externalNetworkProfileName = externalNetworkProfileName;
	}
	public String getBaseIP() {
		return baseIP;
	}
	public void setBaseIP(String baseIP) {
		this.baseIP = baseIP;
	}
	public String getAddressGroupId() {
		return addressGroupId;
	}
	public void setAddressGroupId(String addressGroupId) {
		this.addressGroupId = addressGroupId;
	}
	// Returns null when the element was absent. Unboxing the result into an int without a check
	// throws NullPointerException.
	public Integer getDlrEdgeId() {
	   return dlrEdgeId;
	}
	public void setDlrEdgeId(Integer dlrEdgeId) {
	   this.dlrEdgeId = dlrEdgeId;
	}
}
