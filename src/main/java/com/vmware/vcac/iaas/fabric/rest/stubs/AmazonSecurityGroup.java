package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for amazonSecurityGroup complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="amazonSecurityGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="amazonOwnerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vpc" type="{}virtualPrivateCloud" minOccurs="0"/>
 *         &lt;element name="amazonSecurityGroupId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "amazonSecurityGroup", propOrder = {
    "id",
    "name",
    "description",
    "amazonOwnerId",
    "vpc",
    "amazonSecurityGroupId",
    "reservationIds"
})
@XmlRootElement(name = "amazonSecurityGroup")
public class AmazonSecurityGroup
    implements Serializable, Serviceable
{

    // XmlRootElement allows this to marshal directly as an amazonSecurityGroup document.
    private final static long serialVersionUID = 1L;
    // Nullable wrapper, so a missing id stays null rather than 0.
    protected Integer id;
    protected String name;
    protected String description;
    protected String amazonOwnerId;
    // Nested complex element. Null when absent, and nothing here fills it in.
    protected VirtualPrivateCloud vpc;
    // A string identifier kept apart from the integer id. Neither is set from the other.
    protected String amazonSecurityGroupId;
    // A nillable list: null entries marshal as xsi:nil elements and keep their position.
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
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the amazonOwnerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmazonOwnerId() {
        return amazonOwnerId;
    }

    /**
     * Sets the value of the amazonOwnerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmazonOwnerId(String value) {
        this.amazonOwnerId = value;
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
        // Null when the element was absent.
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
     * Gets the value of the amazonSecurityGroupId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmazonSecurityGroupId() {
        return amazonSecurityGroupId;
    }

    /**
     * Sets the value of the amazonSecurityGroupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmazonSecurityGroupId(String value) {
        this.amazonSecurityGroupId = value;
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
        // Created on first access so callers never get null. The returned list is the field
        // itself.
        if (reservationIds == null) {
            reservationIds = new ArrayList<String>();
        }
        return this.reservationIds;
    }

}
