package com.vmware.vcac.ipam.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipamObject complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamObject", propOrder = {
    "name",
    "description",
    "extensionData",
})
@XmlRootElement(name="ipamObject")
@XmlSeeAlso({
    // Registers the concrete subtypes so a field typed as this abstract class, such as
    // IpamRequest.requestInput, can be unmarshalled via xsi:type. Each subtype must be known to
    // the JAXB context, which this list ensures.
    com.vmware.vcac.ipam.rest.stubs.AddressSpace.class,
    com.vmware.vcac.ipam.rest.stubs.DnsInfo.class,
    com.vmware.vcac.ipam.rest.stubs.IpRange.class,
    com.vmware.vcac.ipam.rest.stubs.IpRangeOperation.class,
    com.vmware.vcac.ipam.rest.stubs.ResourceInfo.class,
    IpRangeOperationRequest.class, 
    IpRangeOperationResult.class
})
public abstract class IpamObject 
    implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;

    // Marshalled as child elements in the order name, description, extensionData, per propOrder.
    // Any new element field must be added there too.
    protected String name;
    protected String description;
    protected LiteralMap extensionData;
    
    // Unlike the fields above, id is an XML attribute, and it is omitted while null.
    @XmlAttribute(name = "id")
    protected String id;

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
    
    // Null when no extensionData element was present.
    public LiteralMap getExtensionData() {
        return extensionData;
    }

    public void setExtensionData(LiteralMap extensionData) {
        this.extensionData = extensionData;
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
}
