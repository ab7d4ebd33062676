/*
 * Holds a virtual IP's address together with the id string of a pool, as a network object that
 * JAXB writes with poolId first and address second. Both fields are plain strings with no format
 * check, and both default to null.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadBalancerVirtualIp", propOrder = { "poolId", "address" })
@XmlRootElement(name = "loadBalancerVirtualIp")
public class LoadBalancerVirtualIp extends NetworkObject implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String poolId;
    protected String address;

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String value) {
        this.poolId = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }
}
