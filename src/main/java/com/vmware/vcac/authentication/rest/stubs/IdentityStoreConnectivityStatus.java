package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element name starts with a capital letter, unlike the XML type name. XML sent or
 * expected must use this exact spelling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStoreConnectivityStatus", propOrder = {
    "status", "message"
})
@XmlRootElement(name = "IdentityStoreConnectivityStatus")

/**
 * Represents a status of specified identify store's connectivity
 */
public class IdentityStoreConnectivityStatus implements Serializable, Serviceable{

    // Bumping this makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private final static long serialVersionUID = 1L;
    // The ConnectivityStatusEnum constant is carried as string text.
    @XmlSchemaType(name = "string")
    protected ConnectivityStatusEnum status;
    // Free text from the server. It may be null when the server sent none.
    protected String message;
    
    /**
     * Gets the value of the status property.
     * Status of identity store's connectivity
     *
     * @return
     *     possible object is
     *     {@link ConnectivityStatusEnum }
     *
     */
    public ConnectivityStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * Status of identity store's connectivity
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectivityStatusEnum }
     *
     */
    public void setStatus(ConnectivityStatusEnum value) {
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
