/*
 * Binds the ipamnatNetworkProfile XML type to a subclass of IpamNetworkProfile that adds no
 * fields, so it carries only the inherited profile data.
 */
package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipamnatNetworkProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamnatNetworkProfile")
public class IpamnatNetworkProfile
    extends IpamNetworkProfile
    implements Serializable
{

    /**
     * Pinned explicitly so Java serialization does not compute its own identifier from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

}
