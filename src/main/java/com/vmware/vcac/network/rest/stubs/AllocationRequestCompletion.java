/*
 * Carries the outcome of an allocation request as a value object that can be written to XML and
 * serialized in Java. It holds a result map, the request and callback identifiers, a callback path
 * suffix and an error message. JAXB reads and writes the fields directly, so the accessors are for
 * Java callers only and hold no logic. Every field starts null and stays null until it is set or
 * unmarshalled.
 */
package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB ignores the getters and setters. Each element field must appear in
 * propOrder, which also fixes the order in which elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allocationRequestCompletion", propOrder = { "allocationResult",
        "requestId", "requestCallbackAdditionalUrlPath", "serviceCallbackId",
        "errMsg" })
@XmlRootElement(name = "allocationRequestCompletion")
public class AllocationRequestCompletion implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected LiteralMap allocationResult;
    protected String requestId;
    protected String requestCallbackAdditionalUrlPath;
    protected String serviceCallbackId;
    protected String errMsg;

    public LiteralMap getAllocationResult() {
        return allocationResult;
    }

    public void setAllocationResult(LiteralMap value) {
        this.allocationResult = value;
    }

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
