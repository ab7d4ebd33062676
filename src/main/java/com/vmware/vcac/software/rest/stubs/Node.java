package com.vmware.vcac.software.rest.stubs;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB in the order given by propOrder. The two enums are written by
 * constant name, and lastAgentPingDate is written as xs:dateTime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "node", propOrder = {
    "id",
    "name",
    "tenantId",
    "subTenantId",
    "agentId",
    "agentVersion",
    "lastAgentPingDate",
    "osFamily",
    "registrationState",
    "machineResourceId"
})
@XmlRootElement(name = "node")
public class Node {

    // NodeService.getNode looks a node up by this id together with the tenant id.
    protected String id;
    protected String name;
    // NodeService.preRegister rejects a node whose tenant id is null and puts this value into the
    // request URL, so it must be set before pre-registering.
    protected String tenantId;
    protected String subTenantId;
    protected String agentId;
    protected String agentVersion;
    // java.util.Date mapped to xs:dateTime. It is null until an agent ping has been recorded in
    // the data read.
    @XmlSchemaType(name = "dateTime")
    protected Date lastAgentPingDate;
    // Enum written by its constant name. It stays null when the element is absent.
    @XmlSchemaType(name = "string")
    protected OsFamily osFamily;
    // Enum written by its constant name. It stays null when the element is absent.
    @XmlSchemaType(name = "string")
    protected RegistrationState registrationState;
    protected String machineResourceId;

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
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the subTenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubTenantId(String value) {
        this.subTenantId = value;
    }

    /**
     * Gets the value of the agentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgentId() {
        return agentId;
    }

    /**
     * Sets the value of the agentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgentId(String value) {
        this.agentId = value;
    }

    /**
     * Gets the value of the agentVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgentVersion() {
        return agentVersion;
    }

    /**
     * Sets the value of the agentVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgentVersion(String value) {
        this.agentVersion = value;
    }

    /**
     * Gets the value of the lastAgentPingDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getLastAgentPingDate() {
        return lastAgentPingDate;
    }

    /**
     * Sets the value of the lastAgentPingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setLastAgentPingDate(Date value) {
        this.lastAgentPingDate = value;
    }

    /**
     * Gets the value of the osFamily property.
     * 
     * @return
     *     possible object is
     *     {@link OsFamily }
     *     
     */
    public OsFamily getOsFamily() {
        return osFamily;
    }

    /**
     * Sets the value of the osFamily property.
     * 
     * @param value
     *     allowed object is
     *     {@link OsFamily }
     *     
     */
    public void setOsFamily(OsFamily value) {
        this.osFamily = value;
    }

    /**
     * Gets the value of the registrationState property.
     * 
     * @return
     *     possible object is
     *     {@link RegistrationState }
     *     
     */
    public RegistrationState getRegistrationState() {
        return registrationState;
    }

    /**
     * Sets the value of the registrationState property.
     * 
     * @param value
     *     allowed object is
     *     {@link RegistrationState }
     *     
     */
    public void setRegistrationState(RegistrationState value) {
        this.registrationState = value;
    }

    /**
     * Gets the value of the machineResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMachineResourceId() {
        return machineResourceId;
    }

    /**
     * Sets the value of the machineResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMachineResourceId(String value) {
        this.machineResourceId = value;
    }

}
