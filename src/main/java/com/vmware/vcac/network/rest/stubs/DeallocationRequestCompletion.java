/*
 * Reports the outcome of a deallocation request as a JAXB-mapped and Java-serializable value
 * object. It carries the request identifier, a callback path suffix, a callback identifier and an
 * error message. It has the same shape as the allocation completion type without the result map,
 * and all four fields are strings that default to null.
 */
package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder's sequence. A new field must be added to this list too, or
 * creating the JAXB context for this class fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deallocationRequestCompletion", propOrder = { "requestId",
        "requestCallbackAdditionalUrlPath", "serviceCallbackId", "errMsg" })
@XmlRootElement(name = "deallocationRequestCompletion")
public class DeallocationRequestCompletion implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String requestId;
    protected String requestCallbackAdditionalUrlPath;
    protected String serviceCallbackId;
    protected String errMsg;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String value) {
        this.requestId = value;
    }

    public String getRequestCallbackAdditionalUrlPath() {
        return requestCallbackAdditionalUrlPath;
    }

    public void setRequestCallbackAdditionalUrlPath(String value) {
        this.requestCallbackAdditionalUrlPath = value;
    }

    public String getServiceCallbackId() {
        return serviceCallbackId;
    }

    public void setServiceCallbackId(String value) {
        this.serviceCallbackId = value;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String value) {
        this.errMsg = value;
    }
}
