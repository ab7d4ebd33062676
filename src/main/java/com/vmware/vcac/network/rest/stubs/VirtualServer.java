/*
 * A JAXB data holder for a virtual server, bound field by field because the access type is FIELD,
 * so getters and setters play no part in the XML. The elements come out in propOrder order, not in
 * field order. It has no XmlRootElement, so it is marshalled as a nested element or wrapped in a
 * JAXBElement.
 */
package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualServer", propOrder = {
    "enabled",
    "ipAddress",
    "protocol",
    "port",
    "connectionLimit",
    "connectionRate",
    "poolId",
    "applicationProfileId",
    "enableServiceInsertion",
    "accelerationEnabled",
    "applicationRulesIds"
})
public class VirtualServer extends NetworkObject implements Serializable {

    private static final long serialVersionUID = 1L;
    // The primitive fields start as false or 0 on a new instance. Once marshalled, a port or limit
    // that was never set looks the same as an explicit zero.
    protected boolean enabled;
    protected String ipAddress;
    protected String protocol;
    protected int port;
    protected int connectionLimit;
    protected int connectionRate;
    protected String poolId;
    protected String applicationProfileId;
    protected boolean enableServiceInsertion;
    protected boolean accelerationEnabled;

    // nillable lets an empty entry be written as xsi:nil. The list has no setter, so callers fill
    // it through the live list that the getter returns.
    @XmlElement(nillable=true)
    protected List<String> applicationRulesIds;

    public VirtualServer() {

    }


    public boolean isEnabled() {
        return enabled;
    }


    public void setEnabled(boolean value) {
        this.enabled = value;
    }


    public String getIpAddress() {
        return ipAddress;
    }


    public void setIpAddress(String value) {
        this.ipAddress = value;
    }


    public String getProtocol() {
        return protocol;
    }


    public void setProtocol(String value) {
        this.protocol = value;
    }


    public int getPort() {
        return port;
    }


    public void setPort(int value) {
        this.port = value;
    }


    public int getConnectionLimit() {
        return connectionLimit;
    }


    public void setConnectionLimit(int value) {
        this.connectionLimit = value;
    }


    public int getConnectionRate() {
        return connectionRate;
    }


    public void setConnectionRate(int value) {
        this.connectionRate = value;
    }


    public String getPoolId() {
        return poolId;
    }


    public void setPoolId(String value) {
        this.poolId = value;
    }


    public String getApplicationProfileId() {
        return applicationProfileId;
    }


    public void setApplicationProfileId(String value) {
        this.applicationProfileId = value;
    }


    public boolean isEnableServiceInsertion() {
        return enableServiceInsertion;
    }


    public void setEnableServiceInsertion(boolean value) {
        this.enableServiceInsertion = value;
    }


    public boolean isAccelerationEnabled() {
        return accelerationEnabled;
    }


    public void setAccelerationEnabled(boolean value) {
        this.accelerationEnabled = value;
    }


    // Creates the list on first call and returns the stored list, not a copy, so adding to the
    // result changes what is marshalled. A null field, such as after unmarshalling XML with no
    // entries, becomes an empty list here.
    public List<String> getApplicationRulesIds() {
        if (applicationRulesIds == null) {
            applicationRulesIds = new ArrayList<String>();
        }
        return applicationRulesIds;
    }

}
