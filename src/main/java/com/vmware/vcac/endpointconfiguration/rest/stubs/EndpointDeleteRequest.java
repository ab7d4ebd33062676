/*
 * Marks an endpoint request as a delete. It inherits every field of EndpointRequest and changes
 * only the root element name, to endpointDeleteRequest.
 */
package com.vmware.vcac.endpointconfiguration.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "endpointDeleteRequest")
@XmlRootElement(name = "endpointDeleteRequest")
public class EndpointDeleteRequest extends EndpointRequest implements Serializable {
    private static final long serialVersionUID = 1L;

}
