package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly. propOrder fixes the element order: appdVersion before
 * appdAgentIdentifier. Both are plain strings and stay null when absent from the input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agentInfo", propOrder = {
    "appdVersion",
    "appdAgentIdentifier"
})
@XmlRootElement(name = "agentInfo")
public class AgentInfo {

    protected String appdVersion;
    protected String appdAgentIdentifier;

    /**
     * Gets the value of the appdVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppdVersion() {
        return appdVersion;
    }

    /**
     * Sets the value of the appdVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppdVersion(String value) {
        this.appdVersion = value;
    }

    /**
     * Gets the value of the appdAgentIdentifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAppdAgentIdentifier() {
        return appdAgentIdentifier;
    }

    /**
     * Sets the value of the appdAgentIdentifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAppdAgentIdentifier(String value) {
        this.appdAgentIdentifier = value;
    }

}
