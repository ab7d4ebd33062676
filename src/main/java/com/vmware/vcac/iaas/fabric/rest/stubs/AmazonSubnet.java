package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for amazonSubnet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="amazonSubnet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="availableIpAddresses" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="cidrBlock" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="amazonSubnetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subnetState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vpc" type="{}virtualPrivateCloud" minOccurs="0"/>
 *         &lt;element name="availabilityZone" type="{}availabilityZone" minOccurs="0"/>
 *         &lt;element name="reservationIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "amazonSubnet", propOrder = {
    "id",
    "availableIpAddresses",
    "cidrBlock",
    "amazonSubnetId",
    "subnetState",
    "vpc",
    "availabilityZone",
    "reservationIds"
})
@XmlRootElement(name = "amazonSubnet")
public class AmazonSubnet
    implements Serializable, Serviceable
{

    // XmlRootElement allows this to marshal directly as an amazonSubnet document.
    private final static long serialVersionUID = 1L;
    protected Integer id;
    // BigDecimal because the schema type is xs:decimal, which has no fixed range. intValueExact
    // throws ArithmeticException on a fraction or overflow instead of truncating.
    protected BigDecimal availableIpAddresses;
    // Kept as a plain string. Nothing here parses or validates the notation.
    protected String cidrBlock;
    protected String amazonSubnetId;
    protected String subnetState;
    protected VirtualPrivateCloud vpc;
    // A single nested zone per subnet, unlike the list held by AmazonRequestData. Null when
    // absent.
    protected AvailabilityZone availabilityZone;
    // A nillable list: null entries marshal as xsi:nil elements rather than disappearing.
    @XmlElement(nillable = true)
    protected List<String> reservationIds;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getId() {
        // Null when the element was absent.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Gets the value of the availableIpAddresses property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAvailableIpAddresses() {
        // Null when absent. Compare values with compareTo, since equals also compares scale.
        return availableIpAddresses;
    }

    /**
     * Sets the value of the availableIpAddresses property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAvailableIpAddresses(BigDecimal value) {
        this.availableIpAddresses = value;
    }

    /**
     * Gets the value of the cidrBlock property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCidrBlock() {
        return cidrBlock;
    }

    /**
     * Sets the value of the cidrBlock property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCidrBlock(String value) {
        this.cidrBlock = value;
    }

    /**
     * Gets the value of the amazonSubnetId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmazonSubnetId() {
        return amazonSubnetId;
    }

    /**
     * Sets the value of the amazonSubnetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmazonSubnetId(String value) {
        this.amazonSubnetId = value;
    }

    /**
     * Gets the value of the subnetState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubnetState() {
        return subnetState;
    }

    /**
     * Sets the value of the subnetState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubnetState(String value) {
        this.subnetState = value;
    }

    /**
     * Gets the value of the vpc property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualPrivateCloud }
     *     
     */
    public VirtualPrivateCloud getVpc() {
        return vpc;
    }

    /**
     * Sets the value of the vpc property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualPrivateCloud }
     *     
     */
    public void setVpc(VirtualPrivateCloud value) {
        this.vpc = value;
    }

    /**
     * Gets the value of the availabilityZone property.
     * 
     * @return
     *     possible object is
     *     {@link AvailabilityZone }
     *     
     */
    public AvailabilityZone getAvailabilityZone() {
        return availabilityZone;
    }

    /**
     * Sets the value of the availabilityZone property.
     * 
     * @param value
     *     allowed object is
     *     {@link AvailabilityZone }
     *     
     */
    public void setAvailabilityZone(AvailabilityZone value) {
        this.availabilityZone = value;
    }

    /**
     * Gets the value of the reservationIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reservationIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReservationIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getReservationIds() {
        // Created on first access so callers never get null. Reading it alone leaves an empty list
        // behind.
        if (reservationIds == null) {
            reservationIds = new ArrayList<String>();
        }
        return this.reservationIds;
    }

}
