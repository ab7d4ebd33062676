package com.vmware.vcac.software.rest.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB, and propOrder fixes the order of the elements in the XML. A
 * field renamed without updating propOrder makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agentScriptExecutionRequest", propOrder = {
    "id",
    "script",
    "scriptType",
    "properties",
    "routingKey",
    "rebootAfter"
})
@XmlRootElement(name = "agentScriptExecutionRequest")
public class AgentScriptExecutionRequest {

    protected String id;
    protected String script;
    protected ScriptType scriptType;
    // With nillable set, null entries in the list are written as nil elements instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<ScriptProperty> properties;
    protected String routingKey;
    // This is a primitive, so it reads as false when absent from the input and is always written
    // out.
    protected boolean rebootAfter;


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
     * Gets the value of the script property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScript(String value) {
        this.script = value;
    }

    /**
     * The type of the script.
     * 
     * @return
     *     possible object is
     *     {@link ScriptType }
     *     
     */
    public ScriptType getScriptType() {
        return scriptType;
    }

    /**
     * Sets the value of the scriptType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScriptType }
     *     
     */
    public void setScriptType(ScriptType value) {
        this.scriptType = value;
    }

    /**
     * Custom input properties and values for the scripts.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the properties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScriptProperty }
     * 
     * 
     */
    public List<ScriptProperty> getProperties() {
        // The list is created on first access, so a request read without properties yields an
        // empty list, never null.
        if (properties == null) {
            properties = new ArrayList<ScriptProperty>();
        }
        return this.properties;
    }

    /**
     * The routing key used to route the script to the agent that will execute the script.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoutingKey() {
        return routingKey;
    }

    /**
     * Sets the value of the routingKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoutingKey(String value) {
        this.routingKey = value;
    }

    /**
     * Indicates the node should be rebooted after the script completes.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isRebootAfter() {
        return rebootAfter;
    }

    /**
     * Sets the value of the rebootAfter property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setRebootAfter(boolean value) {
        this.rebootAfter = value;
    }

}
