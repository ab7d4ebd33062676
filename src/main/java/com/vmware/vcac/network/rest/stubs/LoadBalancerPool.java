/*
 * Models one pool of a load balancer. It holds the protocol and health-check protocol, the pool
 * port and optional member and monitor ports, connection limits and rates, the balancing algorithm
 * and persistence settings. Monitors appear only as strings in monitorIds and uniqueMonitorId, not
 * as embedded objects, while members are embedded as LoadBalancerMember objects. The two lists are
 * created by their getters on first use and have no setters. Every other field is a plain get/set
 * pair with no validation.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every element field, here all twenty-one, and it fixes their order in the
 * output. Adding, renaming or removing a field means updating this list to match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadBalancerPool", propOrder = { "protocol",
        "healthCheckProtocol", "port", "memberPort", "monitorPort",
        "memberMaxConnections", "memberMinConnections", "acceleration",
        "transparent", "connectionRate", "connectionLimit", "algorithm",
        "algorithmParameter", "persistenceMethod", "persistenceCookieName",
        "persistenceCookieMode", "persistenceExpiration", "monitorIds",
        "uniqueMonitorId", "servicePortId", "members" })
@XmlRootElement(name = "loadBalancerPool")
public class LoadBalancerPool extends NetworkObject implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String protocol;
    protected String healthCheckProtocol;
    // port is a primitive int, so it always reads as a number, 0 when never set. memberPort and
    // monitorPort are Integers that stay null when absent and are then omitted from the XML.
    protected int port;
    protected Integer memberPort;
    protected Integer monitorPort;
    // The minimum and maximum member connection values are independent fields, and nothing here
    // checks that the minimum is at most the maximum.
    protected Integer memberMaxConnections;
    protected Integer memberMinConnections;
    // These nullable Boolean flags use null to mean the element was absent, which is distinct from
    // false.
    protected Boolean acceleration;
    protected Boolean transparent;
    protected Integer connectionRate;
    protected Integer connectionLimit;
    protected String algorithm;
    protected String algorithmParameter;
    protected String persistenceMethod;
    protected String persistenceCookieName;
    protected String persistenceCookieMode;
    protected Integer persistenceExpiration;
    // Null entries in the list are written as nil elements because the element is nillable.
    @XmlElement(nillable = true)
    protected List<String> monitorIds;
    protected String uniqueMonitorId;
    protected String servicePortId;
    @XmlElement(nillable = true)
    protected List<LoadBalancerMember> members;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }

    public String getHealthCheckProtocol() {
        return healthCheckProtocol;
    }

    public void setHealthCheckProtocol(String value) {
        this.healthCheckProtocol = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public Integer getMemberPort() {
        return memberPort;
    }

    public void setMemberPort(Integer value) {
        this.memberPort = value;
    }

    public Integer getMonitorPort() {
        return monitorPort;
    }

    public void setMonitorPort(Integer value) {
        this.monitorPort = value;
    }

    public Integer getMemberMaxConnections() {
        return memberMaxConnections;
    }

    public void setMemberMaxConnections(Integer value) {
        this.memberMaxConnections = value;
    }

    public Integer getMemberMinConnections() {
        return memberMinConnections;
    }

    public void setMemberMinConnections(Integer value) {
        this.memberMinConnections = value;
    }

    // Returns a Boolean that can be null. Using it directly in a condition unboxes it and throws
    // NullPointerException when the value is unset.
    public Boolean isAcceleration() {
        return acceleration;
    }

    public void setAcceleration(Boolean value) {
        this.acceleration = value;
    }

    public Boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(Boolean value) {
        this.transparent = value;
    }

    public Integer getConnectionRate() {
        return connectionRate;
    }

    public void setConnectionRate(Integer value) {
        this.connectionRate = value;
    }

    public Integer getConnectionLimit() {
        return connectionLimit;
    }

    public void setConnectionLimit(Integer value) {
        this.connectionLimit = value;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String value) {
        this.algorithm = value;
    }

    public String getAlgorithmParameter() {
        return algorithmParameter;
    }

    public void setAlgorithmParameter(String value) {
        this.algorithmParameter = value;
    }

    public String getPersistenceMethod() {
        return persistenceMethod;
    }

    public void setPersistenceMethod(String value) {
        this.persistenceMethod = value;
    }

    public String getPersistenceCookieName() {
        return persistenceCookieName;
    }

    public void setPersistenceCookieName(String value) {
        this.persistenceCookieName = value;
    }

    public String getPersistenceCookieMode() {
        return persistenceCookieMode;
    }

    public void setPersistenceCookieMode(String value) {
        this.persistenceCookieMode = value;
    }

    public Integer getPersistenceExpiration() {
        return persistenceExpiration;
    }

    public void setPersistenceExpiration(Integer value) {
        this.persistenceExpiration = value;
    }

    // Never returns null: an empty list is created and stored on the first call. The same live
    // list is returned every time, so callers add ids through it.
    public List<String> getMonitorIds() {
        if (monitorIds == null) {
            monitorIds = new ArrayList<String>();
        }
        return this.monitorIds;
    }

    public String getUniqueMonitorId() {
        return uniqueMonitorId;
    }

    public void setUniqueMonitorId(String value) {
        this.uniqueMonitorId = value;
    }

    public String getServicePortId() {
        return servicePortId;
    }

    public void setServicePortId(String value) {
        this.servicePortId = value;
    }

    // Uses the same lazy pattern as getMonitorIds. The list holds member objects, and changes to
    // it show up in this pool immediately.
    public List<LoadBalancerMember> getMembers() {
        if (members == null) {
            members = new ArrayList<LoadBalancerMember>();
        }
        return this.members;
    }
}
