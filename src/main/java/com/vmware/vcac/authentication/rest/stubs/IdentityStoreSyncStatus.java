package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element name is IdentityStoreSyncStatus, capitalised, unlike the XML type name. Incoming
 * XML must match it exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStoreSyncStatus", propOrder = {
    "status", "message"
})
@XmlRootElement(name = "IdentityStoreSyncStatus")

/**
 * Represents a status identity store's last sync
 */
public class IdentityStoreSyncStatus implements Serializable, Serviceable{

    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    // The SyncStatusEnum constant is carried as its name in string form.
    @XmlSchemaType(name = "string")
    protected SyncStatusEnum status;
    // Server-supplied text. It may be null.
    protected String message;
    
    /**
     * Gets the value of the status property.
     * Status of sync
     *
     * @return
     *     possible object is
     *     {@link SyncStatusEnum }
     *
     */
    public SyncStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * Status of sync
     * 
     * @param value
     *     allowed object is
     *     {@link SyncStatusEnum }
     *
     */
    public void setStatus(SyncStatusEnum value) {
        this.status = value;
    }
    
    /**
     * Gets the value of the message property.
     * Message from server
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * Message from server
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }
}
