package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly because of FIELD access, so it does not call the getters and
 * setters below. Every field must also be listed in propOrder, which fixes the element order in
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "natRule", propOrder = { "id", "externalId", "description", "action", "enabled", "originalAddress", "translatedAddress", "tag", "type", "interfaceIndex", "peerInterfaceIndex", "machineId" })
@XmlRootElement(name = "natRule")
public class NatRule
    implements Serializable, Serviceable
{

    // Kept at 1L, so Java serialization treats added or removed fields as compatible. A newly
    // added field reads back as null, false or 0.
    private final static long serialVersionUID = 1L;
    // No field here is marked required, so any String field may be null after unmarshalling.
    protected String id;
    protected String externalId;
    protected String description;
    protected String action;
    // This is a primitive, so a rule whose XML has no enabled element unmarshals as false, the
    // same as an explicit false.
    protected boolean enabled;
    protected String originalAddress;
    protected String translatedAddress;
    protected String tag;
    protected String type;
    // Both indexes are primitives. A missing element leaves 0, which cannot be told apart from a
    // real index of 0.
    protected int interfaceIndex;
    protected int peerInterfaceIndex;
    protected String machineId;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        // Setters store the value as given, null included, and validate nothing.
        this.id = value;
    }

    /**
     * Gets the value of the externalId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the action property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAction(String value) {
        this.action = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the originalAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOriginalAddress() {
        return originalAddress;
    }

    /**
     * Sets the value of the originalAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOriginalAddress(String value) {
        this.originalAddress = value;
    }

    /**
     * Gets the value of the translatedAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTranslatedAddress() {
        return translatedAddress;
    }

    /**
     * Sets the value of the translatedAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTranslatedAddress(String value) {
        this.translatedAddress = value;
    }

    /**
     * Gets the value of the tag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTag(String value) {
        this.tag = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the interfaceIndex property.
     *
     */
    public int getInterfaceIndex() {
        return interfaceIndex;
    }

    /**
     * Sets the value of the interfaceIndex property.
     *
     */
    public void setInterfaceIndex(int value) {
        // There is no range check here; a negative value is stored and marshalled as given.
        this.interfaceIndex = value;
    }

    /**
     * Gets the value of the peerInterfaceIndex property.
     *
     */
    public int getPeerInterfaceIndex() {
        return peerInterfaceIndex;
    }

    /**
     * Sets the value of the peerInterfaceIndex property.
     *
     */
    public void setPeerInterfaceIndex(int value) {
        this.peerInterfaceIndex = value;
    }

    /**
     * Gets the value of the machineId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMachineId() {
        return machineId;
    }

    /**
     * Sets the value of the machineId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMachineId(String value) {
        this.machineId = value;
    }

}
