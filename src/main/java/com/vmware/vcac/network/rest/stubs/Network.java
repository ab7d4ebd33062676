package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for network complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="network">
 *   &lt;complexContent>
 *     &lt;extension base="networkObject">
 *       &lt;sequence>
 *         &lt;element name="networkProfileType" type="networkProfileTypeEnum" minOccurs="0"/>
 *         &lt;element name="machineIdCollection" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="networkBackings" type="networkBacking" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="natRules" type="natRule" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="networkTypeId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "network", propOrder = {
    "networkProfileType",
    "machineIdCollection",
    "networkBackings",
    "natRules"
})
@XmlRootElement(name = "network")
public class Network
    extends NetworkObject
    implements Serializable
{

    // Serialization identity for this class alone; NetworkObject declares its own. Because it
    // stays 1, a stream written before a field was added still reads, and the new field keeps its
    // Java default.
    private final static long serialVersionUID = 1L;
    // The enum is written as its constant name, e.g. ROUTED. A null value leaves the element out.
    @XmlSchemaType(name = "string")
    protected NetworkProfileTypeEnum networkProfileType;
    // With field access JAXB fills these lists directly. Each list stays null until an element is
    // read or a getter creates it. Null and empty both write no elements, so the two look the same
    // after a round trip.
    protected List<String> machineIdCollection;
    protected List<NetworkBacking> networkBackings;
    protected List<NatRule> natRules;
    // Written as an attribute, so it is not named in propOrder, which may hold element fields
    // only. The inherited NetworkObject elements are written before the four elements listed here.
    @XmlAttribute(name = "networkTypeId")
    protected String networkTypeId;

    /**
     * Gets the value of the networkProfileType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkProfileTypeEnum }
     *     
     */
    public NetworkProfileTypeEnum getNetworkProfileType() {
        return networkProfileType;
    }

    /**
     * Sets the value of the networkProfileType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkProfileTypeEnum }
     *     
     */
    public void setNetworkProfileType(NetworkProfileTypeEnum value) {
        this.networkProfileType = value;
    }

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
        // Lazy creation means the getter never returns null. There is no setter, so callers change
        // the returned live list in place.
        if (machineIdCollection == null) {
            machineIdCollection = new ArrayList<String>();
        }
        return this.machineIdCollection;
    }

    /**
     * Gets the value of the networkBackings property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkBackings property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkBackings().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NetworkBacking }
     * 
     * 
     */
    public List<NetworkBacking> getNetworkBackings() {
        // Same lazy rule: the first call creates and stores the list, and later calls return that
        // same instance.
        if (networkBackings == null) {
            networkBackings = new ArrayList<NetworkBacking>();
        }
        return this.networkBackings;
    }

    /**
     * Gets the value of the natRules property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the natRules property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNatRules().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NatRule }
     * 
     * 
     */
    public List<NatRule> getNatRules() {
        if (natRules == null) {
            natRules = new ArrayList<NatRule>();
        }
        return this.natRules;
    }

    /**
     * Gets the value of the networkTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkTypeId() {
        return networkTypeId;
    }

    /**
     * Sets the value of the networkTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkTypeId(String value) {
        this.networkTypeId = value;
    }

}
