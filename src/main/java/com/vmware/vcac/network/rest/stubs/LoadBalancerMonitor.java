/*
 * Defines a health monitor for load balancer pools. It holds a timeout, an interval and a retry
 * count, a method and a path, the strings to send and to expect back, a new-entity flag and an
 * extension map, with the id as an XML attribute. Every element field is a wrapper or reference
 * type, so each one is null until set and is left out of the XML while null.
 */
package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadBalancerMonitor", propOrder = { "timeout", "interval",
        "maxRetries", "method", "monitorPath", "send", "receive", "newEntity",
        "extensionData" })
@XmlRootElement(name = "loadBalancerMonitor")
public class LoadBalancerMonitor implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // No units or bounds are enforced for timeout, interval or maxRetries; whatever the caller
    // stores is passed through unchanged.
    protected Integer timeout;
    protected Integer interval;
    protected Integer maxRetries;
    protected String method;
    protected String monitorPath;
    protected String send;
    protected String receive;
    protected Boolean newEntity;
    protected LiteralMap extensionData;
    // The id is an attribute, so it is not listed in propOrder.
    @XmlAttribute(name = "id")
    protected String id;

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer value) {
        this.timeout = value;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer value) {
        this.interval = value;
    }

    public Integer getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(Integer value) {
        this.maxRetries = value;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String value) {
        this.method = value;
    }

    public String getMonitorPath() {
        return monitorPath;
    }

    public void setMonitorPath(String value) {
        this.monitorPath = value;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String value) {
        this.send = value;
    }

    public String getReceive() {
        return receive;
    }

    public void setReceive(String value) {
        this.receive = value;
    }

    // Uses the "is" prefix but returns a Boolean that may be null. Unboxing a null result in a
    // boolean condition throws NullPointerException.
    public Boolean isNewEntity() {
        return newEntity;
    }

    public void setNewEntity(Boolean value) {
        this.newEntity = value;
    }

    public LiteralMap getExtensionData() {
        return extensionData;
    }

    public void setExtensionData(LiteralMap value) {
        this.extensionData = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
