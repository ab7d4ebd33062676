package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for securityGroup complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="securityGroup">
 *   &lt;complexContent>
 *     &lt;extension base="networkObject">
 *       &lt;sequence>
 *         &lt;element name="machineIdCollection" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ipAddressCollection" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="securityGroupTypeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="internal" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityGroup", propOrder = {
    "machineIdCollection",
    "ipAddressCollection"
})
@XmlRootElement(name = "securityGroup")
public class SecurityGroup
    extends NetworkObject
    implements Serializable
{

    // This list is separate from Network's same-named field. SecurityGroup and Network are
    // siblings under NetworkObject, and code handling both must read each one.
    private final static long serialVersionUID = 1L;
    protected List<String> machineIdCollection;
    // Addresses are plain strings, with no format or duplicate check.
    protected List<String> ipAddressCollection;
    @XmlAttribute(name = "securityGroupTypeId")
    protected String securityGroupTypeId;
    // A required attribute backed by a primitive. It is always written, as "false" if never set.
    // JAXB does not reject input that lacks it unless schema validation is enabled, and the field
    // then stays false.
    @XmlAttribute(name = "internal", required = true)
    protected boolean internal;

    /**
     * Gets the value of the machineIdCollection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the machineIdCollection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMachineIdCollection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMachineIdCollection() {
        // Lazy creation means the method never returns null. There is no setter, so changes go
        // through the returned live list.
        if (machineIdCollection == null) {
            machineIdCollection = new ArrayList<String>();
        }
        return this.machineIdCollection;
    }

    /**
     * Gets the value of the ipAddressCollection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ipAddressCollection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIpAddressCollection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getIpAddressCollection() {
        if (ipAddressCollection == null) {
            ipAddressCollection = new ArrayList<String>();
        }
        return this.ipAddressCollection;
    }

    /**
     * Gets the value of the securityGroupTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecurityGroupTypeId() {
        return securityGroupTypeId;
    }

    /**
     * Sets the value of the securityGroupTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecurityGroupTypeId(String value) {
        this.securityGroupTypeId = value;
    }

    /**
     * Gets the value of the internal property.
     * 
     */
    public boolean isInternal() {
        return internal;
    }

    /**
     * Sets the value of the internal property.
     * 
     */
    public void setInternal(boolean value) {
        this.internal = value;
    }

}
