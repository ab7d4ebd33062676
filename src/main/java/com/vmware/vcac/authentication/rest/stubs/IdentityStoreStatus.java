package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element name is IdentityStoreStatus, capitalised, unlike the XML type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStoreStatus", propOrder = {
    "syncStatus"
})
@XmlRootElement(name = "IdentityStoreStatus")

/**
 * Represents a status of specified identify store
 */
public class IdentityStoreStatus implements Serializable, Serviceable{

    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    // Nested element. It is null when the server reports no sync status.
    protected IdentityStoreSyncStatus syncStatus;
    
    /**
     * Gets the value of the syncStatus property.
     *
     * @return
     *     possible object is
     *     {@link IdentityStoreSyncStatus }
     *
     */
    public IdentityStoreSyncStatus getSyncStatus() {
        return syncStatus;
    }

    /**
     * Sets the value of the syncStatus property.
     * Status of sync
     * 
     * @param value
     *     allowed object is
     *     {@link IdentityStoreSyncStatus }
     *
     */
    public void setSyncStatus(IdentityStoreSyncStatus value) {
        this.syncStatus = value;
    }
}
