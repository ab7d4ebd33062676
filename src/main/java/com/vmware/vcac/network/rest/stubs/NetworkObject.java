package com.vmware.vcac.network.rest.stubs;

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
 * <p>Java class for networkObject complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkObject">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="externalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="extensionData" type="literalMap" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkObject", propOrder = {
    "name",
    "description",
    "externalId",
    "extensionData"
})
@XmlSeeAlso({
    // Listing every subclass lets a JAXBContext built from NetworkObject know them. A
    // NetworkObject-typed field, as in NetworkProviderRequest, can then carry a Network or
    // SecurityGroup marked with xsi:type. A new subclass missing from this list is unknown to such
    // a context.
    LoadBalancer.class,
    LoadBalancerPool.class,
    LoadBalancerVirtualIp.class,
    Network.class,
    SecurityGroup.class,
    SecurityPolicy.class,
    SecurityTag.class,
    VirtualServer.class,
    ApplicationProfile.class
})
@XmlRootElement(name = "networkObject")
public class NetworkObject implements Serializable, Serviceable
{

    // Each subclass declares its own serialVersionUID, and all of them are 1.
    private final static long serialVersionUID = 1L;
    
    // These four base elements are always written before any element a subclass adds.
    protected String name;
    protected String description;
    protected String externalId;
    protected LiteralMap extensionData;
    // Here id is an attribute, but in NetworkObjectSchema it is a child element, so the two forms
    // do not match on the wire.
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

    /**
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the extensionData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getExtensionData() {
        return extensionData;
    }

    /**
     * Sets the value of the extensionData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setExtensionData(LiteralMap value) {
        this.extensionData = value;
    }

	// This accessor is plain field access. JAXB uses the annotated field directly and bypasses
	// this method.
	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

}
