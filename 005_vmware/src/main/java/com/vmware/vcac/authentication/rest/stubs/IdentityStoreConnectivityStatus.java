/*
 * Holds the result of a connectivity check against an identity store as a status value plus a
 * message, bound to XML under the root element IdentityStoreConnectivityStatus.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written status first, then message. Both start as null, so an
 * unset status is left out of the XML rather than sent as UNDEFINED.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identityStoreConnectivityStatus", propOrder = {"status", "message"})
@XmlRootElement(name = "IdentityStoreConnectivityStatus")
@VsoObject
public class IdentityStoreConnectivityStatus implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    protected ConnectivityStatusEnum status;
    protected String message;

    @VsoConstructor
    public IdentityStoreConnectivityStatus() {
    }

    @VsoMethod
    public ConnectivityStatusEnum getStatus() {
        return status;
    }

    @VsoMethod
    public void setStatus(ConnectivityStatusEnum value) {
        this.status = value;
    }

    @VsoMethod
    public String getMessage() {
        return message;
    }

    @VsoMethod
    public void setMessage(String value) {
        this.message = value;
    }

}
