/*
 * Describes one NAT rule as a flat record that is JAXB-mapped and Java-serializable. It covers
 * identity and naming, ordering, action and protocol, original and translated addresses and ports,
 * interface indexes, the machine and component it targets, and the edge and network interface ids.
 * Unlike the load balancer member and monitor types, its id is written as an ordinary element
 * listed in propOrder, not as an attribute. Accessors store and return values unchanged, and no
 * field is checked against any other.
 */
package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All twenty-three fields are elements, so propOrder must list each of them. The order given here
 * is the element order JAXB writes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "natRule", propOrder = { "id", "externalId", "name",
        "description", "order", "action", "protocol", "enabled",
        "originalAddress", "translatedAddress", "originalPort",
        "translatedPort", "tag", "type", "interfaceIndex",
        "peerInterfaceIndex", "machineId", "componentName", "componentId",
        "targetType", "userDefined", "networkInterfaceId", "edgeId" })
@XmlRootElement(name = "natRule")
public class NatRule implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    protected String id;
    protected String externalId;
    protected String name;
    protected String description;
    // order is a primitive int, so a rule read without an order element gets 0, the same as a rule
    // explicitly given 0.
    protected int order;
    protected String action;
    protected String protocol;
    // enabled and userDefined are primitive booleans that default to false when absent, so a
    // missing element reads as disabled and not user defined.
    protected boolean enabled;
    protected String originalAddress;
    protected String translatedAddress;
    // Ports are kept as strings, so values pass through without any numeric parsing or range check
    // here.
    protected String originalPort;
    protected String translatedPort;
    protected String tag;
    protected String type;
    // Both interface indexes are primitive ints that default to 0 when absent, so a missing index
    // cannot be told apart from an explicit index of 0.
    protected int interfaceIndex;
    protected int peerInterfaceIndex;
    protected String machineId;
    protected String componentName;
    protected String componentId;
    protected String targetType;
    protected boolean userDefined;
    protected String networkInterfaceId;
    protected String edgeId;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String value) {
        this.externalId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int value) {
        this.order = value;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String value) {
        this.action = value;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public String getOriginalAddress() {
        return originalAddress;
    }

    public void setOriginalAddress(String value) {
        this.originalAddress = value;
    }

    public String getTranslatedAddress() {
        return translatedAddress;
    }

    public void setTranslatedAddress(String value) {
        this.translatedAddress = value;
    }

    public String getOriginalPort() {
        return originalPort;
    }

    public void setOriginalPort(String value) {
        this.originalPort = value;
    }

    public String getTranslatedPort() {
        return translatedPort;
    }

    public void setTranslatedPort(String value) {
        this.translatedPort = value;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public int getInterfaceIndex() {
        return interfaceIndex;
    }

    public void setInterfaceIndex(int value) {
        this.interfaceIndex = value;
    }

    public int getPeerInterfaceIndex() {
        return peerInterfaceIndex;
    }

    public void setPeerInterfaceIndex(int value) {
        this.peerInterfaceIndex = value;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String value) {
        this.machineId = value;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String value) {
        this.componentName = value;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String value) {
        this.componentId = value;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String value) {
        this.targetType = value;
    }

    public boolean isUserDefined() {
        return userDefined;
    }

    public void setUserDefined(boolean value) {
        this.userDefined = value;
    }

    public String getNetworkInterfaceId() {
        return networkInterfaceId;
    }

    public void setNetworkInterfaceId(String value) {
        this.networkInterfaceId = value;
    }

    public String getEdgeId() {
        return edgeId;
    }

    public void setEdgeId(String value) {
        this.edgeId = value;
    }
}
