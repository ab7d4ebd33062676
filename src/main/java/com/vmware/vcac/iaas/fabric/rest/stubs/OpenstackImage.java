package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field in propOrder order. Every field must be listed, and element names are the field
 * names, such as isMissing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "openstackImage", propOrder = {
    "id",
    "minRam",
    "minDisk",
    "status",
    "name",
    "imageUniqueId",
    "isMissing",
    "regionId",
    "regionName",
    "project",
    "endpointId",
    "endpointName"
})
@XmlRootElement(name = "openstackImage")
public class OpenstackImage
	implements Serializable, Serviceable
{

	// Fixed at 1 so older serialized instances still read after compatible field additions.
	private static final long serialVersionUID = 1L;
	// An Integer, unlike the String ids in the other stubs here. It is null when the element is
	// absent.
	protected Integer id;
    // minRam and minDisk are wrappers, so a missing element reads as null rather than 0. Unboxing
    // them without a check throws NullPointerException.
    protected Long minRam;
    protected Long minDisk;
    // Free-form text, and no enum restricts the status values here.
    protected String status;
    protected String name;
    protected String imageUniqueId;
    // Primitive, so it defaults to false when the element is absent.
    protected boolean isMissing;
    protected String regionId;
    protected String regionName;
    protected String project;
    protected String endpointId;
    protected String endpointName;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getId() {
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
     * Gets the value of the minRam property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getMinRam() {
        return minRam;
    }
    
    // Stores the value as given. A null is accepted and later returned by getMinRam().
    public void setMinRam(Long value) {
        this.minRam = value;
    }

    /**
     * Gets the value of the minDisk property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getMinDisk() {
        return minDisk;
    }

    /**
     * Sets the value of the minDisk property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setMinDisk(Long value) {
        this.minDisk = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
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
     * Gets the value of the imageUniqueId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getImageUniqueId() {
        return imageUniqueId;
    }

    /**
     * Sets the value of the imageUniqueId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setImageUniqueId(String value) {
        this.imageUniqueId = value;
    }

    /**
     * Gets the value of the isMissing property.
     *
     */
    public boolean isIsMissing() {
        return isMissing;
    }

    /**
     * Sets the value of the isMissing property.
     *
     */
    public void setIsMissing(boolean value) {
        this.isMissing = value;
    }

    /**
     * Gets the value of the regionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegionId() {
        return regionId;
    }

    /**
     * Sets the value of the regionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegionId(String value) {
        this.regionId = value;
    }

    /**
     * Gets the value of the regionName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRegionName() {
        return regionName;
    }

    /**
     * Sets the value of the regionName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRegionName(String value) {
        this.regionName = value;
    }

    /**
     * Gets the value of the project property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProject() {
        return project;
    }

    /**
     * Sets the value of the project property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProject(String value) {
        this.project = value;
    }

    /**
     * Gets the value of the endpointId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEndpointId() {
        return endpointId;
    }

    /**
     * Sets the value of the endpointId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEndpointId(String value) {
        this.endpointId = value;
    }

    /**
     * Gets the value of the endpointName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEndpointName() {
        return endpointName;
    }

    /**
     * Sets the value of the endpointName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEndpointName(String value) {
        this.endpointName = value;
    }

}
