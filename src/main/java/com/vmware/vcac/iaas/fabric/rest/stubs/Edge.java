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
 * Fields are bound directly, and each element name comes from its field name. propOrder fixes the
 * output order and must list every mapped field. As a root element, this type can be marshalled on
 * its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "edge", propOrder = {
    "id",
    "name",
    "description",
    "revision",
    "vmMoRef",
    "vmUniqueId",
    "externalId",
    "state",
    "type",
    "datacenterExternalId",
    "nsxEndpointId",
    "applianceSize",
    "networkInterfaces",
    "loggingLevel",
    "highAvailability",
    "haPortGroup",
    "haPortGroupId"
})
@XmlRootElement(name = "edge")
public class Edge implements Serializable, Serviceable
{
    // This stays fixed at 1, so Java serialization will not detect field changes between versions.
    private static final long serialVersionUID = 1L;

    // Here the id is a String, while AvailabilityZone uses an Integer id.
    protected String id;
    protected String name;
    protected String description;
    // revision is a primitive int, so a missing element reads as 0, the same as an explicit
    // revision of 0.
    protected int revision;
    protected String vmMoRef;
    protected String vmUniqueId;
    protected String externalId;
    protected String state;
    protected String type;
    protected String datacenterExternalId;
    protected String nsxEndpointId;
    protected String applianceSize;
    // A null entry in the list is written as a nil element instead of being dropped.
    @XmlElement(nillable = true)
    protected List<NetworkInterface> networkInterfaces;
    protected String loggingLevel;
    // This is Boolean rather than boolean, so it has three states: true, false, and null when
    // unset.
    protected Boolean highAvailability;
    protected String haPortGroup;
    protected String haPortGroupId;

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
     * Gets the value of the revision property.
     *
     */
    public int getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     *
     */
    public void setRevision(int value) {
        this.revision = value;
    }

    /**
     * Gets the value of the vmMoRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVmMoRef() {
        return vmMoRef;
    }

    /**
     * Sets the value of the vmMoRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVmMoRef(String value) {
        this.vmMoRef = value;
    }

    /**
     * Gets the value of the vmUniqueId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVmUniqueId() {
        return vmUniqueId;
    }

    /**
     * Sets the value of the vmUniqueId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVmUniqueId(String value) {
        this.vmUniqueId = value;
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
     * Gets the value of the state property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the datacenterExternalId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDatacenterExternalId() {
        return datacenterExternalId;
    }

    /**
     * Sets the value of the datacenterExternalId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDatacenterExternalId(String value) {
        this.datacenterExternalId = value;
    }

    /**
     * Gets the value of the nsxEndpointId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNsxEndpointId() {
        return nsxEndpointId;
    }

    /**
     * Sets the value of the nsxEndpointId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNsxEndpointId(String value) {
        this.nsxEndpointId = value;
    }

    /**
     * Gets the value of the applianceSize property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getApplianceSize() {
        return applianceSize;
    }

    /**
     * Sets the value of the applianceSize property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setApplianceSize(String value) {
        this.applianceSize = value;
    }

    /**
     * Gets the value of the networkInterfaces property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkInterfaces property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkInterfaces().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NetworkInterface }
     *
     *
     */
    public List<NetworkInterface> getNetworkInterfaces() {
        // The list is created on first access, so callers never get null, and an absent element
        // reads as an empty list. The stored list is returned, so changes made through it change
        // this edge.
        if (networkInterfaces == null) {
            networkInterfaces = new ArrayList<NetworkInterface>();
        }
        return this.networkInterfaces;
    }

    /**
     * Gets the value of the loggingLevel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLoggingLevel() {
        return loggingLevel;
    }

    /**
     * Sets the value of the loggingLevel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLoggingLevel(String value) {
        this.loggingLevel = value;
    }

    /**
     * Gets the value of the highAvailability property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isHighAvailability() {
        return highAvailability;
    }

    /**
     * Sets the value of the highAvailability property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setHighAvailability(Boolean value) {
        this.highAvailability = value;
    }

    /**
     * Gets the value of the haPortGroup property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHaPortGroup() {
        return haPortGroup;
    }

    /**
     * Sets the value of the haPortGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHaPortGroup(String value) {
        this.haPortGroup = value;
    }

    /**
     * Gets the value of the haPortGroupId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHaPortGroupId() {
        return haPortGroupId;
    }

    /**
     * Sets the value of the haPortGroupId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHaPortGroupId(String value) {
        this.haPortGroupId = value;
    }

}
