package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A range of IP addresses of the IP address management provider.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipRange")
@XmlRootElement(name = "ipRange")
public class IpRange
    extends IpamObject
    implements Serializable
{
    private static final long serialVersionUID = 1L;
}
