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
 * <p>Java class for amazonVirtualMachineTemplate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="amazonVirtualMachineTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="virtualMachineTemplateId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="keyPairSelection" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="enableAdvancedNetworkOptions" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="amazonImageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="instanceTypes" type="{}instanceType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "amazonVirtualMachineTemplate", propOrder = {
    "id",
    "virtualMachineTemplateId",
    "keyPairSelection",
    "enableAdvancedNetworkOptions",
    "amazonImageId",
    "instanceTypes"
})
@XmlRootElement(name = "amazonVirtualMachineTemplate")
public class AmazonVirtualMachineTemplate
    implements Serializable, Serviceable
{

    // XmlRootElement allows this to marshal directly as an amazonVirtualMachineTemplate document.
    private final static long serialVersionUID = 1L;
    // Nullable wrapper, so a missing id stays null rather than 0.
    protected Integer id;
    // A string identifier kept apart from the integer id. Neither is set from the other.
    protected String virtualMachineTemplateId;
    protected String keyPairSelection;
    // A primitive with no minOccurs 0. It is always written and reads as false when missing from
    // input.
    protected boolean enableAdvancedNetworkOptions;
    protected String amazonImageId;
    // A nillable list: null entries marshal as xsi:nil elements and keep their place.
    @XmlElement(nillable = true)
    protected List<InstanceType> instanceTypes;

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
     * Gets the value of the virtualMachineTemplateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVirtualMachineTemplateId() {
        return virtualMachineTemplateId;
    }

    /**
     * Sets the value of the virtualMachineTemplateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVirtualMachineTemplateId(String value) {
        this.virtualMachineTemplateId = value;
    }

    /**
     * Gets the value of the keyPairSelection property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyPairSelection() {
        return keyPairSelection;
    }

    /**
     * Sets the value of the keyPairSelection property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyPairSelection(String value) {
        this.keyPairSelection = value;
    }

    /**
     * Gets the value of the enableAdvancedNetworkOptions property.
     * 
     */
    public boolean isEnableAdvancedNetworkOptions() {
        // Never null. A template read without this element reports false.
        return enableAdvancedNetworkOptions;
    }

    /**
     * Sets the value of the enableAdvancedNetworkOptions property.
     * 
     */
    public void setEnableAdvancedNetworkOptions(boolean value) {
        this.enableAdvancedNetworkOptions = value;
    }

    /**
     * Gets the value of the amazonImageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmazonImageId() {
        return amazonImageId;
    }

    /**
     * Sets the value of the amazonImageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmazonImageId(String value) {
        this.amazonImageId = value;
    }

    /**
     * Gets the value of the instanceTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the instanceTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInstanceTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InstanceType }
     * 
     * 
     */
    public List<InstanceType> getInstanceTypes() {
        // Created on first access so callers never get null. Adding to the returned list is the
        // only way to fill it.
        if (instanceTypes == null) {
            instanceTypes = new ArrayList<InstanceType>();
        }
        return this.instanceTypes;
    }

}
