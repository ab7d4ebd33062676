/*
 * Carries one validation error as two strings, bound by JAXB through its fields, componentId
 * before message.
 */
package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One error of a blueprint validation: the component it concerns and its message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validationError", propOrder = {"componentId", "message"})
public class ValidationError implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    // No checks are made: either field may be null, and JAXB by default leaves a null field out of
    // the XML.
    protected String componentId;
    protected String message;

    public String getComponentId()
    {
        return componentId;
    }

    public void setComponentId(String value)
    {
        this.componentId = value;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String value)
    {
        this.message = value;
    }
}
