/*
 * Represents one member of a load balancer pool: an address, a port and a free-form extension map.
 * Its id is carried as an XML attribute rather than an element, and the accessors only store and
 * return values.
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
@XmlType(name = "loadBalancerMember", propOrder = { "address", "port",
        "extensionData" })
@XmlRootElement(name = "loadBalancerMember")
public class LoadBalancerMember implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String address;
    // The port is a primitive int, so an absent element reads back as 0 rather than null, and no
    // range check is applied.
    protected int port;
    protected LiteralMap extensionData;
    @XmlAttribute(name = "id")
    protected String id;

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    // Returns null unless a map was set or unmarshalled.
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
