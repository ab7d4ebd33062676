package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkBacking complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkBacking">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="externalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="computeResourceNetworkId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="computeResourceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="computeResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "networkBacking", propOrder = {
    "externalId",
    "computeResourceNetworkId",
    "computeResourceName",
    "computeResourceId",
    "extensionData"
})
@XmlRootElement(name = "networkBacking")
public class NetworkBacking implements Serializable, Serviceable
{

    // This type does not extend NetworkObject, although it repeats id, externalId and
    // extensionData. A backing can therefore never be passed where a NetworkObject is expected,
    // and a change to those base fields must be repeated here by hand.
    private final static long serialVersionUID = 1L;
    // Field access takes each element name from its field name, and propOrder lists these names.
    // Renaming a field without updating propOrder makes JAXBContext creation fail.
    protected String externalId;
    protected String computeResourceNetworkId;
    protected String computeResourceName;
    protected String computeResourceId;
    // A null map leaves the extensionData element out of the output.
    protected LiteralMap extensionData;
    // id is an attribute on the networkBacking start tag, so it is outside propOrder.
    @XmlAttribute(name = "id")
    protected String id;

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
     * Gets the value of the computeResourceNetworkId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComputeResourceNetworkId() {
        return computeResourceNetworkId;
    }

    /**
     * Sets the value of the computeResourceNetworkId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComputeResourceNetworkId(String value) {
        this.computeResourceNetworkId = value;
    }

    /**
     * Gets the value of the computeResourceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComputeResourceName() {
        return computeResourceName;
    }

    /**
     * Sets the value of the computeResourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComputeResourceName(String value) {
        this.computeResourceName = value;
    }

    /**
     * Gets the value of the computeResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComputeResourceId() {
        return computeResourceId;
    }

    /**
     * Sets the value of the computeResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComputeResourceId(String value) {
        this.computeResourceId = value;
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

	// These accessors only read and write the field. JAXB binds the field itself, so logic added
	// here would not run while marshalling.
	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

}
