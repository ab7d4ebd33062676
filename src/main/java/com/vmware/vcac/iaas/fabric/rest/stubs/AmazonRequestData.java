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
 * <p>Java class for amazonRequestData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="amazonRequestData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="availabilityZones" type="{}availabilityZone" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="subnets" type="{}amazonSubnet" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="securityGroups" type="{}amazonSecurityGroup" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "amazonRequestData", propOrder = {
    "availabilityZones",
    "subnets",
    "securityGroups"
})
@XmlRootElement(name = "amazonRequestData")
public class AmazonRequestData
    implements Serializable, Serviceable
{

    // XmlRootElement allows this to marshal directly as an amazonRequestData document.
    private final static long serialVersionUID = 1L;
    // Because the element is nillable, a null entry in the list marshals as an empty element with
    // xsi:nil instead of being dropped.
    @XmlElement(nillable = true)
    protected List<AvailabilityZone> availabilityZones;
    @XmlElement(nillable = true)
    protected List<AmazonSubnet> subnets;
    @XmlElement(nillable = true)
    protected List<AmazonSecurityGroup> securityGroups;

    /**
     * Gets the value of the availabilityZones property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the availabilityZones property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAvailabilityZones().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AvailabilityZone }
     * 
     * 
     */
    public List<AvailabilityZone> getAvailabilityZones() {
        // Created on first access so callers never get null. A never-touched list and an empty
        // list marshal the same way: no elements.
        if (availabilityZones == null) {
            availabilityZones = new ArrayList<AvailabilityZone>();
        }
        return this.availabilityZones;
    }

    /**
     * Gets the value of the subnets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subnets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubnets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AmazonSubnet }
     * 
     * 
     */
    public List<AmazonSubnet> getSubnets() {
        // Same lazy creation. Merely reading the getter leaves an empty list on the instance.
        if (subnets == null) {
            subnets = new ArrayList<AmazonSubnet>();
        }
        return this.subnets;
    }

    /**
     * Gets the value of the securityGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the securityGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecurityGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AmazonSecurityGroup }
     * 
     * 
     */
    public List<AmazonSecurityGroup> getSecurityGroups() {
        // Same lazy creation. Entries may be null and are kept in order.
        if (securityGroups == null) {
            securityGroups = new ArrayList<AmazonSecurityGroup>();
        }
        return this.securityGroups;
    }

}
