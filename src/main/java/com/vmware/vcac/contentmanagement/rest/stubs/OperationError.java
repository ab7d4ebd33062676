/*
 * Binds one operation error to XML as type operationError through its fields, code before message.
 */
package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One error of a content operation: its code and message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationError", propOrder = { "errorCode", "errorMessage" })
public class OperationError implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;
    // The code is a string, not a number or enum, so any value passes, and nothing checks it
    // against the message.
    protected String errorCode;
    protected String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }
}
