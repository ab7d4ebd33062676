package com.vmware.vcac.software.rest.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element. Fields are bound directly and written name first, then supportedOsDetails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptType", propOrder = {
    "name",
    "supportedOsDetails"
})
@XmlRootElement(name = "scriptType")
public class ScriptType {

    // Plain string; a null name is left out of the XML.
    protected String name;
    // nillable: a null entry is written as an xsi:nil element instead of being dropped, so the
    // list can carry null items.
    @XmlElement(nillable = true)
    protected List<ScriptTypeOsDetails> supportedOsDetails;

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
     * Gets the value of the supportedOsDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the supportedOsDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSupportedOsDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScriptTypeOsDetails }
     * 
     * 
     * @return
     *     The value of the supportedOsDetails property.
     */
    public List<ScriptTypeOsDetails> getSupportedOsDetails() {
        // Created on first call, so callers can add without a null check. An empty list writes no
        // supportedOsDetails elements; entries are added through this live list because there is
        // no setter.
        if (supportedOsDetails == null) {
            supportedOsDetails = new ArrayList<ScriptTypeOsDetails>();
        }
        return this.supportedOsDetails;
    }

}
