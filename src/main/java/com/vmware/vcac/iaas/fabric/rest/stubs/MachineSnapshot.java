package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so XML element names follow the field names, such as
 * isCurrentSnapshot, and not the getter names, such as isIsCurrentSnapshot. Every field must also
 * be listed in propOrder, or creating the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineSnapshot", propOrder = {
    "id",
    "name",
    "description",
    "virtualMachineId",
    "externalSnapshotId",
    "createdDateTime",
    "isCurrentSnapshot",
    "isMemorySnapshot",
    "parentId"
})
@XmlRootElement(name = "machineSnapshot")
public class MachineSnapshot implements Serializable, Serviceable
{

	// Kept at 1 so instances serialized before a compatible field addition still deserialize. The
	// new field then reads as its default.
	private static final long serialVersionUID = 1L;
	protected String id;
    // required only shapes the generated schema. Without schema validation, a document with no
    // name still unmarshals and leaves this null.
    @XmlElement(required = true)
    protected String name;
    protected String description;
    protected String virtualMachineId;
    // A wrapper type, so an absent element reads as null. The boolean flags below read as false
    // instead.
    protected Integer externalSnapshotId;
    // Maps the Date to xs:dateTime text. The field stays null when the element is missing.
    @XmlSchemaType(name = "dateTime")
    protected Date createdDateTime;
    // Primitive flags default to false, so a missing element and an explicit false cannot be told
    // apart.
    protected boolean isCurrentSnapshot;
    protected boolean isMemorySnapshot;
    protected String parentId;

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
     * Gets the value of the virtualMachineId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVirtualMachineId() {
        return virtualMachineId;
    }

    /**
     * Sets the value of the virtualMachineId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVirtualMachineId(String value) {
        this.virtualMachineId = value;
    }

    /**
     * Gets the value of the externalSnapshotId property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getExternalSnapshotId() {
        return externalSnapshotId;
    }

    /**
     * Sets the value of the externalSnapshotId property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setExternalSnapshotId(Integer value) {
        this.externalSnapshotId = value;
    }

    /**
     * Gets the value of the createdDateTime property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setCreatedDateTime(Date value) {
        this.createdDateTime = value;
    }

    /**
     * Gets the value of the isCurrentSnapshot property.
     *
     */
    public boolean isIsCurrentSnapshot() {
        return isCurrentSnapshot;
    }

    /**
     * Sets the value of the isCurrentSnapshot property.
     *
     */
    public void setIsCurrentSnapshot(boolean value) {
        this.isCurrentSnapshot = value;
    }

    /**
     * Gets the value of the isMemorySnapshot property.
     *
     */
    public boolean isIsMemorySnapshot() {
        return isMemorySnapshot;
    }

    /**
     * Sets the value of the isMemorySnapshot property.
     *
     */
    public void setIsMemorySnapshot(boolean value) {
        this.isMemorySnapshot = value;
    }

    /**
     * Gets the value of the parentId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * Sets the value of the parentId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParentId(String value) {
        this.parentId = value;
    }

}
