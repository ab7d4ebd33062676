package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element and type name differ from those of ScriptAction, so the same data read as a summary
 * carries only fqn, name and description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptActionSummary", propOrder = {
    "fqn",
    "name",
    "description"
})
@XmlSeeAlso({
    // Listing the subclass lets a JAXB context built from ScriptActionSummary alone also bind
    // ScriptAction. Without it, ScriptAction instances can fail to marshal through such a context.
    ScriptAction.class
})
@XmlRootElement(name = "scriptActionSummary")
public class ScriptActionSummary
    implements Serializable, Serviceable
{

    // The version is fixed at 1, so added or removed fields go unnoticed by Java serialization and
    // missing ones deserialize as null.
    private static final long serialVersionUID = 1L;
    protected String fqn;
    protected String name;
    protected String description;

    /**
     * Gets the value of the fqn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFqn() {
        return fqn;
    }

    /**
     * Sets the value of the fqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFqn(String value) {
        this.fqn = value;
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

}
