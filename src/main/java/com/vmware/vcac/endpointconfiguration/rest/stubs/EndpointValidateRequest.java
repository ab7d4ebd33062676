/*
 * Declares a JAXB-mapped endpoint validation request that adds no fields of its own, so everything
 * it carries comes from EndpointRequest.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointValidateRequest")
@XmlRootElement(name = "endpointValidateRequest")
public class EndpointValidateRequest extends EndpointRequest implements
        Serializable {

    private static final long serialVersionUID = 1L;
}
