/*
 * Describes a load balancer: lists of pools, monitors and virtual IPs, the network and NIC index
 * for the VIP side and for the tier side, a logging level, and a type identifier written as an XML
 * attribute. The three lists have no setters. Their getters create them on first use, and callers
 * add or remove items through the returned list. The scalar fields are plain get/set pairs that
 * default to null.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadBalancer", propOrder = { "pools", "monitors",
        "virtualIps", "vipNetwork", "vipNicIndex", "tierNetwork",
        "tierNicIndex", "loggingLevel" })
@XmlRootElement(name = "loadBalancer")
public class LoadBalancer extends NetworkObject implements Serializable {

    private static final long serialVersionUID = 1L;

    // Because the element is nillable, null entries inside the list are written as nil elements
    // instead of being dropped.
    @XmlElement(nillable = true)
    protected List<LoadBalancerPool> pools;
    @XmlElement(nillable = true)
    protected List<LoadBalancerMonitor> monitors;
    @XmlElement(nillable = true)
    protected List<LoadBalancerVirtualIp> virtualIps;
    protected String vipNetwork;
    protected Integer vipNicIndex;
    protected String tierNetwork;
    protected Integer tierNicIndex;
    protected String loggingLevel;
    // As an attribute, loadBalancerTypeId sits on the loadBalancer element itself and is kept out
    // of propOrder, which may list only elements.
    @XmlAttribute(name = "loadBalancerTypeId")
    protected String loadBalancerTypeId;

    // Returns the live backing list, creating an empty one on the first call, so the result is
    // never null. JAXB fills the field itself when unmarshalling, and the monitor and virtual IP
    // getters follow the same pattern.
    public List<LoadBalancerPool> getPools() {
        if (pools == null) {
            pools = new ArrayList<LoadBalancerPool>();
        }
        return this.pools;
    }

    public List<LoadBalancerMonitor> getMonitors() {
        if (monitors == null) {
            monitors = new ArrayList<LoadBalancerMonitor>();
        }
        return this.monitors;
    }

    public List<LoadBalancerVirtualIp> getVirtualIps() {
        if (virtualIps == null) {
            virtualIps = new ArrayList<LoadBalancerVirtualIp>();
        }
        return this.virtualIps;
    }

    public String getVipNetwork() {
        return vipNetwork;
    }

    public void setVipNetwork(String value) {
        this.vipNetwork = value;
    }

    public Integer getVipNicIndex() {
        return vipNicIndex;
    }

    public void setVipNicIndex(Integer value) {
        this.vipNicIndex = value;
    }

    public String getTierNetwork() {
        return tierNetwork;
    }

    public void setTierNetwork(String value) {
        this.tierNetwork = value;
    }

    public Integer getTierNicIndex() {
        return tierNicIndex;
    }

    public void setTierNicIndex(Integer value) {
        this.tierNicIndex = value;
    }

    public String getLoggingLevel() {
        return loggingLevel;
    }

    public void setLoggingLevel(String value) {
        this.loggingLevel = value;
    }

    public String getLoadBalancerTypeId() {
        return loadBalancerTypeId;
    }

    public void setLoadBalancerTypeId(String value) {
        this.loadBalancerTypeId = value;
    }

}
