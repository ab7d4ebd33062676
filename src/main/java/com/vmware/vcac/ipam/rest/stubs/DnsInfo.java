package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The DNS settings that the IP address management provider gives out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dnsInfo")
@XmlRootElement(name = "dnsInfo")
public class DnsInfo
    extends IpamObject
    implements Serializable
{
    private static final long serialVersionUID = 1L;
}
