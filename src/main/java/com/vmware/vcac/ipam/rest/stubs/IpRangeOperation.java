package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the operations on IP ranges (create, release) and of their results.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipRangeOperation")
@XmlSeeAlso({ IpRangesCreateRequest.class, IpReleaseRequest.class, IpReleaseResult.class })
public abstract class IpRangeOperation
    extends IpamObject
    implements Serializable
{
    private static final long serialVersionUID = 1L;
}
