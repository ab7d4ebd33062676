package com.vmware.vcac.ipam.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipamNetworkProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamNetworkProfile", propOrder = {
    "addressSpaceId",
    "externalRangeIds",
    "id",
    "networkProfileType",
    "providerEndpointId"
})
@XmlSeeAlso({
    // Lists the subclasses so the JAXB context knows them and can unmarshal a profile marked by
    // xsi:type as the right subclass. A new subclass must be added here.
    IpamRoutedNetworkProfile.class,
    IpamnatNetworkProfile.class
})
public class IpamNetworkProfile implements Serializable, Serviceable {

    // Every bound field must appear in the propOrder above or creating the JAXB context fails.
    // That order is the element order in the XML.
    private static final long serialVersionUID = 1L;

    protected String addressSpaceId;
    
    // Null list entries are written as nil elements rather than dropped.
    @XmlElement(nillable = true)
    protected List<String> externalRangeIds;

    protected String id;

    // Marshalled as the enum's XML value, e.g. NAT_ONE2ONE, not the Java constant name.
    @XmlSchemaType(name = "string")
    protected IpamNetworkProfileTypeEnum networkProfileType;

    protected String providerEndpointId;

    /**
     * Gets the value of the addressSpaceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddressSpaceId() {
        return addressSpaceId;
    }

    /**
     * Sets the value of the addressSpaceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddressSpaceId(String value) {
        this.addressSpaceId = value;
    }

    /**
     * Gets the value of the externalRangeIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the externalRangeIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExternalRangeIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The value of the externalRangeIds property.
     */
    public List<String> getExternalRangeIds() {
        // Lazily creates the list so callers never get null. Reading the property therefore turns
        // a null field into an empty list. Both marshal the same way, with no elements.
        if (externalRangeIds == null) {
            externalRangeIds = new ArrayList<String>();
        }
        return this.externalRangeIds;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the networkProfileType property.
     * 
     * @return
     *     possible object is
     *     {@link IpamNetworkProfileTypeEnum }
     *     
     */
    public IpamNetworkProfileTypeEnum getNetworkProfileType() {
        return networkProfileType;
    }

    /**
     * Sets the value of the networkProfileType property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpamNetworkProfileTypeEnum }
     *     
     */
    public void setNetworkProfileType(IpamNetworkProfileTypeEnum value) {
        this.networkProfileType = value;
    }

    /**
     * Gets the value of the providerEndpointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderEndpointId() {
        return providerEndpointId;
    }

    /**
     * Sets the value of the providerEndpointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderEndpointId(String value) {
        this.providerEndpointId = value;
    }

}
