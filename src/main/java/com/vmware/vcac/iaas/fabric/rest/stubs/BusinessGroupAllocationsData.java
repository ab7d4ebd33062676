package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no root element annotation, so this type is only marshalled nested inside another
 * element. Fields are bound directly and written in propOrder sequence, which is not alphabetical.
 * Every field must be listed there, or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessGroupAllocationsData", propOrder = {
    "allocatedMemory",
    "allocatedStorage",
    "cloudQuotaAllocated",
    "cloudQuotaPercentage",
    "memoryPercentage",
    "physicalQuotaAllocated",
    "physicalQuotaPercentage",
    "physicalQuotaTotalAvailable",
    "storagePercentage",
    "storageSavings",
    "storageSavingsPercentage",
    "storageUsed",
    "storageUsedPercentage",
    "subtenantId",
    "subtenantName",
    "subtenantDescription",
    "tenantId",
    "totalCmAvailable",
    "totalMachines",
    "totalMemory",
    "totalPercentage",
    "totalPmAvailable",
    "totalQuota",
    "totalQuotaAllocated",
    "totalQuotaAvailable",
    "totalQuotaPercentage",
    "totalStorage",
    "totalVmsAvailable",
    "virtualQuotaAllocated",
    "virtualQuotaTotalAvailable",
    "virtualQuotaPercentage",
    "cloudQuotaTotalAvailable"
})
public class BusinessGroupAllocationsData implements Serializable, Serviceable
{
    // This stays fixed at 1, so Java serialization will not detect field changes between versions.
    private static final long serialVersionUID = 1L;

    // Numeric fields are primitives, so an element missing from the input reads as 0 and cannot be
    // told apart from a real zero. A float stores whole numbers exactly only up to 16,777,216. For
    // example, 16,777,217 is stored as 16,777,216.
    protected float allocatedMemory;
    protected float allocatedStorage;
    // Setters store values as given. Nothing here checks that an Allocated, TotalAvailable and
    // Percentage group agree with each other. For example, setting allocated 50 of a total of 200
    // leaves the percentage at whatever was last set, which is still 0 if never set.
    protected float cloudQuotaAllocated;
    // Most percentage fields are int, so they hold whole numbers only. A fractional value such as
    // 33.3 cannot be held here.
    protected int cloudQuotaPercentage;
    protected int memoryPercentage;
    protected float physicalQuotaAllocated;
    protected int physicalQuotaPercentage;
    protected float physicalQuotaTotalAvailable;
    protected int storagePercentage;
    protected float storageSavings;
    // Unlike the other percentage fields, this one is a float, so it can carry a fractional value
    // such as 12.5.
    protected float storageSavingsPercentage;
    protected float storageUsed;
    // Nothing limits percentages to 0 through 100. Any int is accepted, including negative values.
    protected int storageUsedPercentage;
    // The identifier and name fields are Strings, so they stay null when absent, unlike the
    // numeric fields, which default to 0.
    protected String subtenantId;
    protected String subtenantName;
    // In propOrder the description follows subtenantName, not the field order used elsewhere in
    // the list. Keep both lists in step when adding a field.
    protected String subtenantDescription;
    protected String tenantId;
    protected float totalCmAvailable;
    // totalMachines is an int count, while the other total fields are floats.
    protected int totalMachines;
    protected float totalMemory;
    protected int totalPercentage;
    protected float totalPmAvailable;
    // No relation between totalQuota, totalQuotaAllocated and totalQuotaAvailable is enforced.
    // Available is not recomputed when allocated changes.
    protected float totalQuota;
    protected float totalQuotaAllocated;
    protected float totalQuotaAvailable;
    protected int totalQuotaPercentage;
    protected float totalStorage;
    protected float totalVmsAvailable;
    protected float virtualQuotaAllocated;
    protected float virtualQuotaTotalAvailable;
    protected int virtualQuotaPercentage;
    // This field is last in propOrder, apart from the other cloud quota fields. Moving it changes
    // the element order in the output.
    protected float cloudQuotaTotalAvailable;

    /**
     * Gets the value of the allocatedMemory property.
     *
     */
    public float getAllocatedMemory() {
        return allocatedMemory;
    }

    /**
     * Sets the value of the allocatedMemory property.
     *
     */
    public void setAllocatedMemory(float value) {
        this.allocatedMemory = value;
    }

    /**
     * Gets the value of the allocatedStorage property.
     *
     */
    public float getAllocatedStorage() {
        return allocatedStorage;
    }

    /**
     * Sets the value of the allocatedStorage property.
     *
     */
    public void setAllocatedStorage(float value) {
        this.allocatedStorage = value;
    }

    /**
     * Gets the value of the cloudQuotaAllocated property.
     *
     */
    public float getCloudQuotaAllocated() {
        return cloudQuotaAllocated;
    }

    /**
     * Sets the value of the cloudQuotaAllocated property.
     *
     */
    public void setCloudQuotaAllocated(float value) {
        this.cloudQuotaAllocated = value;
    }

    /**
     * Gets the value of the cloudQuotaPercentage property.
     *
     */
    public int getCloudQuotaPercentage() {
        return cloudQuotaPercentage;
    }

    /**
     * Sets the value of the cloudQuotaPercentage property.
     *
     */
    public void setCloudQuotaPercentage(int value) {
        this.cloudQuotaPercentage = value;
    }

    /**
     * Gets the value of the memoryPercentage property.
     *
     */
    public int getMemoryPercentage() {
        return memoryPercentage;
    }

    /**
     * Sets the value of the memoryPercentage property.
     *
     */
    public void setMemoryPercentage(int value) {
        this.memoryPercentage = value;
    }

    /**
     * Gets the value of the physicalQuotaAllocated property.
     *
     */
    public float getPhysicalQuotaAllocated() {
        return physicalQuotaAllocated;
    }

    /**
     * Sets the value of the physicalQuotaAllocated property.
     *
     */
    public void setPhysicalQuotaAllocated(float value) {
        this.physicalQuotaAllocated = value;
    }

    /**
     * Gets the value of the physicalQuotaPercentage property.
     *
     */
    public int getPhysicalQuotaPercentage() {
        return physicalQuotaPercentage;
    }

    /**
     * Sets the value of the physicalQuotaPercentage property.
     *
     */
    public void setPhysicalQuotaPercentage(int value) {
        this.physicalQuotaPercentage = value;
    }

    /**
     * Gets the value of the physicalQuotaTotalAvailable property.
     *
     */
    public float getPhysicalQuotaTotalAvailable() {
        return physicalQuotaTotalAvailable;
    }

    /**
     * Sets the value of the physicalQuotaTotalAvailable property.
     *
     */
    public void setPhysicalQuotaTotalAvailable(float value) {
        this.physicalQuotaTotalAvailable = value;
    }

    /**
     * Gets the value of the storagePercentage property.
     *
     */
    public int getStoragePercentage() {
        return storagePercentage;
    }

    /**
     * Sets the value of the storagePercentage property.
     *
     */
    public void setStoragePercentage(int value) {
        this.storagePercentage = value;
    }

    /**
     * Gets the value of the storageSavings property.
     *
     */
    public float getStorageSavings() {
        return storageSavings;
    }

    /**
     * Sets the value of the storageSavings property.
     *
     */
    public void setStorageSavings(float value) {
        this.storageSavings = value;
    }

    /**
     * Gets the value of the storageSavingsPercentage property.
     *
     */
    public float getStorageSavingsPercentage() {
        return storageSavingsPercentage;
    }

    /**
     * Sets the value of the storageSavingsPercentage property.
     *
     */
    public void setStorageSavingsPercentage(float value) {
        this.storageSavingsPercentage = value;
    }

    /**
     * Gets the value of the storageUsed property.
     *
     */
    public float getStorageUsed() {
        return storageUsed;
    }

    /**
     * Sets the value of the storageUsed property.
     *
     */
    public void setStorageUsed(float value) {
        this.storageUsed = value;
    }

    /**
     * Gets the value of the storageUsedPercentage property.
     *
     */
    public int getStorageUsedPercentage() {
        return storageUsedPercentage;
    }

    /**
     * Sets the value of the storageUsedPercentage property.
     *
     */
    public void setStorageUsedPercentage(int value) {
        this.storageUsedPercentage = value;
    }

    /**
     * Gets the value of the subtenantId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubtenantId() {
        return subtenantId;
    }

    /**
     * Sets the value of the subtenantId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubtenantId(String value) {
        this.subtenantId = value;
    }

    /**
     * Gets the value of the subtenantName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubtenantName() {
        return subtenantName;
    }

    /**
     * Sets the value of the subtenantName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubtenantName(String value) {
        this.subtenantName = value;
    }

    /**
     * Gets the value of the subtenantDescription property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubtenantDescription() {
        return subtenantDescription;
    }

    /**
     * Sets the value of the subtenantDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubtenantDescription(String value) {
        this.subtenantDescription = value;
    }

    /**
     * Gets the value of the tenantId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the totalCmAvailable property.
     *
     */
    public float getTotalCmAvailable() {
        return totalCmAvailable;
    }

    /**
     * Sets the value of the totalCmAvailable property.
     *
     */
    public void setTotalCmAvailable(float value) {
        this.totalCmAvailable = value;
    }

    /**
     * Gets the value of the totalMachines property.
     *
     */
    public int getTotalMachines() {
        return totalMachines;
    }

    /**
     * Sets the value of the totalMachines property.
     *
     */
    public void setTotalMachines(int value) {
        this.totalMachines = value;
    }

    /**
     * Gets the value of the totalMemory property.
     *
     */
    public float getTotalMemory() {
        return totalMemory;
    }

    /**
     * Sets the value of the totalMemory property.
     *
     */
    public void setTotalMemory(float value) {
        this.totalMemory = value;
    }

    /**
     * Gets the value of the totalPercentage property.
     *
     */
    public int getTotalPercentage() {
        return totalPercentage;
    }

    /**
     * Sets the value of the totalPercentage property.
     *
     */
    public void setTotalPercentage(int value) {
        this.totalPercentage = value;
    }

    /**
     * Gets the value of the totalPmAvailable property.
     *
     */
    public float getTotalPmAvailable() {
        return totalPmAvailable;
    }

    /**
     * Sets the value of the totalPmAvailable property.
     *
     */
    public void setTotalPmAvailable(float value) {
        this.totalPmAvailable = value;
    }

    /**
     * Gets the value of the totalQuota property.
     *
     */
    public float getTotalQuota() {
        return totalQuota;
    }

    /**
     * Sets the value of the totalQuota property.
     *
     */
    public void setTotalQuota(float value) {
        this.totalQuota = value;
    }

    /**
     * Gets the value of the totalQuotaAllocated property.
     *
     */
    public float getTotalQuotaAllocated() {
        return totalQuotaAllocated;
    }

    /**
     * Sets the value of the totalQuotaAllocated property.
     *
     */
    public void setTotalQuotaAllocated(float value) {
        this.totalQuotaAllocated = value;
    }

    /**
     * Gets the value of the totalQuotaAvailable property.
     *
     */
    public float getTotalQuotaAvailable() {
        return totalQuotaAvailable;
    }

    /**
     * Sets the value of the totalQuotaAvailable property.
     *
     */
    public void setTotalQuotaAvailable(float value) {
        this.totalQuotaAvailable = value;
    }

    /**
     * Gets the value of the totalQuotaPercentage property.
     *
     */
    public int getTotalQuotaPercentage() {
        return totalQuotaPercentage;
    }

    /**
     * Sets the value of the totalQuotaPercentage property.
     *
     */
    public void setTotalQuotaPercentage(int value) {
        this.totalQuotaPercentage = value;
    }

    /**
     * Gets the value of the totalStorage property.
     *
     */
    public float getTotalStorage() {
        return totalStorage;
    }

    /**
     * Sets the value of the totalStorage property.
     *
     */
    public void setTotalStorage(float value) {
        this.totalStorage = value;
    }

    /**
     * Gets the value of the totalVmsAvailable property.
     *
     */
    public float getTotalVmsAvailable() {
        return totalVmsAvailable;
    }

    /**
     * Sets the value of the totalVmsAvailable property.
     *
     */
    public void setTotalVmsAvailable(float value) {
        this.totalVmsAvailable = value;
    }

    /**
     * Gets the value of the virtualQuotaAllocated property.
     *
     */
    public float getVirtualQuotaAllocated() {
        return virtualQuotaAllocated;
    }

    /**
     * Sets the value of the virtualQuotaAllocated property.
     *
     */
    public void setVirtualQuotaAllocated(float value) {
        this.virtualQuotaAllocated = value;
    }

    /**
     * Gets the value of the virtualQuotaTotalAvailable property.
     *
     */
    public float getVirtualQuotaTotalAvailable() {
        return virtualQuotaTotalAvailable;
    }

    /**
     * Sets the value of the virtualQuotaTotalAvailable property.
     *
     */
    public void setVirtualQuotaTotalAvailable(float value) {
        this.virtualQuotaTotalAvailable = value;
    }

    /**
     * Gets the value of the virtualQuotaPercentage property.
     *
     */
    public int getVirtualQuotaPercentage() {
        return virtualQuotaPercentage;
    }

    /**
     * Sets the value of the virtualQuotaPercentage property.
     *
     */
    public void setVirtualQuotaPercentage(int value) {
        this.virtualQuotaPercentage = value;
    }

    /**
     * Gets the value of the cloudQuotaTotalAvailable property.
     *
     */
    public float getCloudQuotaTotalAvailable() {
        return cloudQuotaTotalAvailable;
    }

    /**
     * Sets the value of the cloudQuotaTotalAvailable property.
     *
     */
    public void setCloudQuotaTotalAvailable(float value) {
        this.cloudQuotaTotalAvailable = value;
    }

}
