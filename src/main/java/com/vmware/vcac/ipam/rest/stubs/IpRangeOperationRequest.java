/*
 * Concrete request form of the abstract IP range operation base, adding no fields of its own; JAXB
 * binds it by field access and can write it as the root element ipRangeOperationRequest.
 */
package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A request of an operation on an IP range.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipRangeOperationRequest")
@XmlRootElement(name = "ipRangeOperationRequest")
public class IpRangeOperationRequest
    extends IpRangeOperation
    implements Serializable
{
    private static final long serialVersionUID = 1L;
}
