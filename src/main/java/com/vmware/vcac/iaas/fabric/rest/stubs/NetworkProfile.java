package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Abstract base for the profile subclasses. Its elements precede each subclass's own elements in
 * the XML, so reordering this propOrder changes the layout of every subtype.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkProfile", propOrder = {
    "id",
    "name",
    "description",
    "createdDate",
    "lastModifiedDate",
    "isHidden",
    "definedRanges",
    "definedAddresses",
    "reclaimedAddresses",
    "profileType",
    "ipamEndpointId",
    "ipamEndpointName",
    "addressSpaceExternalId"
})
@XmlRootElement(name = "networkProfile")
@XmlSeeAlso({
    // XmlSeeAlso makes a JAXB context built from the base class aware of the subclasses, so
    // instances in base-typed properties are written with an xsi:type naming the concrete class.
    // Jackson writes each subclass's type name into "@type" and needs it to choose the class on
    // read. A new subclass must be added to both lists.
    ExternalNetworkProfile.class,
    NATNetworkProfile.class,
    PrivateNetworkProfile.class,
    RoutedNetworkProfile.class
})
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="@type")
@JsonSubTypes(value={
		@JsonSubTypes.Type(value=ExternalNetworkProfile.class),
		@JsonSubTypes.Type(value=NATNetworkProfile.class),
		@JsonSubTypes.Type(value=PrivateNetworkProfile.class),
		@JsonSubTypes.Type(value=RoutedNetworkProfile.class)
})
public abstract class NetworkProfile
    implements Serializable, Serviceable
{

	// Each subclass declares its own ID. This one covers only the fields below.
	private static final long serialVersionUID = 1L;
	protected String id;
    @XmlElement(required = true)
    protected String name;
    protected String description;
    // createdDate and lastModifiedDate are written as xs:dateTime and stay null when absent.
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlSchemaType(name = "dateTime")
    protected Date lastModifiedDate;
    // Primitive, so it defaults to false when the element is missing.
    protected boolean isHidden;
    // nillable means null items inside these lists are written as xsi:nil elements instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<StaticIPv4Range> definedRanges;
    @XmlElement(nillable = true)
    protected List<StaticIPv4Address> definedAddresses;
    @XmlElement(nillable = true)
    protected List<StaticIPv4Address> reclaimedAddresses;
    // Set independently of the concrete subclass, since nothing in this class derives one from the
    // other.
    @XmlSchemaType(name = "string")
    protected NetworkProfileType profileType;
    // The XML element names use the upper-case IPAM spelling, which differs from the field names.
    // The accessors follow the same casing.
    @XmlElement(name = "IPAMEndpointId")
    protected String ipamEndpointId;
    @XmlElement(name = "IPAMEndpointName")
    protected String ipamEndpointName;
    protected String addressSpaceExternalId;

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
     * Gets the value of the createdDate property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastModifiedDate property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Sets the value of the lastModifiedDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setLastModifiedDate(Date value) {
        this.lastModifiedDate = value;
    }

    /**
     * Gets the value of the isHidden property.
     *
     */
    public boolean isIsHidden() {
        return isHidden;
    }

    /**
     * Sets the value of the isHidden property.
     *
     */
    public void setIsHidden(boolean value) {
        this.isHidden = value;
    }

    /**
     * Gets the value of the definedRanges property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the definedRanges property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDefinedRanges().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StaticIPv4Range }
     *
     *
     */
    public List<StaticIPv4Range> getDefinedRanges() {
        // If the input had no definedRanges elements, the field stays null until this getter
        // creates an empty list. Always read it through the getter.
        if (definedRanges == null) {
            definedRanges = new ArrayList<StaticIPv4Range>();
        }
        return this.definedRanges;
    }

    /**
     * Gets the value of the definedAddresses property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the definedAddresses property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDefinedAddresses().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StaticIPv4Address }
     *
     *
     */
    public List<StaticIPv4Address> getDefinedAddresses() {
        // Same lazy creation, so the getter never returns null and additions through it are
        // marshalled.
        if (definedAddresses == null) {
            definedAddresses = new ArrayList<StaticIPv4Address>();
        }
        return this.definedAddresses;
    }

    /**
     * Gets the value of the reclaimedAddresses property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the reclaimedAddresses property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReclaimedAddresses().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StaticIPv4Address }
     *
     *
     */
    public List<StaticIPv4Address> getReclaimedAddresses() {
        // Same lazy creation as the other list getters.
        if (reclaimedAddresses == null) {
            reclaimedAddresses = new ArrayList<StaticIPv4Address>();
        }
        return this.reclaimedAddresses;
    }

    /**
     * Gets the value of the profileType property.
     *
     * @return
     *     possible object is
     *     {@link NetworkProfileType }
     *
     */
    public NetworkProfileType getProfileType() {
        return profileType;
    }

    /**
     * Sets the value of the profileType property.
     *
     * @param value
     *     allowed object is
     *     {@link NetworkProfileType }
     *
     */
    public void setProfileType(NetworkProfileType value) {
        this.profileType = value;
    }

    /**
     * Gets the value of the ipamEndpointId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIPAMEndpointId() {
        return ipamEndpointId;
    }

    /**
     * Sets the value of the ipamEndpointId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIPAMEndpointId(String value) {
        this.ipamEndpointId = value;
    }

    /**
     * Gets the value of the ipamEndpointName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIPAMEndpointName() {
        return ipamEndpointName;
    }

    /**
     * Sets the value of the ipamEndpointName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIPAMEndpointName(String value) {
        this.ipamEndpointName = value;
    }

    /**
     * Gets the value of the addressSpaceExternalId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddressSpaceExternalId() {
        return addressSpaceExternalId;
    }

    /**
     * Sets the value of the addressSpaceExternalId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddressSpaceExternalId(String value) {
        this.addressSpaceExternalId = value;
    }

}
