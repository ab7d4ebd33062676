/*
 * Wraps a single EndpointType as the only child element of an endpointTypeRequest root, bound by
 * JAXB through the field.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointTypeRequest", propOrder = {
    "endpointType"
})
@XmlRootElement(name = "endpointTypeRequest")
public class EndpointTypeRequest implements Serializable, Serviceable {
    private static final long serialVersionUID = 1L;

    // The setter stores the reference it is given, and the getter returns null until one is set.
    protected EndpointType endpointType;

    public EndpointType getEndpointType() {
        return this.endpointType;
    }

    public void setEndpointType(final EndpointType value) {
        this.endpointType = value;
    }
}
