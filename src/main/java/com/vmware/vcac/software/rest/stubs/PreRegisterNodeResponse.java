package com.vmware.vcac.software.rest.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element, so this type can be a whole message body. JAXB fills the fields directly, so
 * unmarshalling does not go through the lazy getters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "preRegisterNodeResponse", propOrder = {
    "node",
    "machineCustomProperties",
    "propertyFileEntries"
})
@XmlRootElement(name = "preRegisterNodeResponse")
public class PreRegisterNodeResponse {

    protected Node node;
    // nillable: a null entry in this list is written as an element marked xsi:nil rather than
    // being dropped.
    @XmlElement(nillable = true)
    protected List<SwAttribute> machineCustomProperties;
    // Same nillable rule as machineCustomProperties; null entries stay in the output as nil
    // elements.
    @XmlElement(nillable = true)
    protected List<SwAttribute> propertyFileEntries;

    /**
     * Gets the value of the node property.
     * 
     * @return
     *     possible object is
     *     {@link Node }
     *     
     */
    public Node getNode() {
        return node;
    }

    /**
     * Sets the value of the node property.
     * 
     * @param value
     *     allowed object is
     *     {@link Node }
     *     
     */
    public void setNode(Node value) {
        this.node = value;
    }

    /**
     * Gets the value of the machineCustomProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the machineCustomProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMachineCustomProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SwAttribute }
     * 
     * 
     * @return
     *     The value of the machineCustomProperties property.
     */
    public List<SwAttribute> getMachineCustomProperties() {
        // Created on first call, so this getter never returns null. An empty list writes no
        // elements, just as null does.
        if (machineCustomProperties == null) {
            machineCustomProperties = new ArrayList<SwAttribute>();
        }
        return this.machineCustomProperties;
    }

    /**
     * Gets the value of the propertyFileEntries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the propertyFileEntries property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPropertyFileEntries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SwAttribute }
     * 
     * 
     * @return
     *     The value of the propertyFileEntries property.
     */
    public List<SwAttribute> getPropertyFileEntries() {
        // Same lazy creation. Callers add entries through the returned live list, because there is
        // no setter.
        if (propertyFileEntries == null) {
            propertyFileEntries = new ArrayList<SwAttribute>();
        }
        return this.propertyFileEntries;
    }

}
