package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element. Fields are bound directly and written in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "script", propOrder = {
    "scriptTypeId",
    "scriptContent",
    "isRebootAfter"
})
@XmlRootElement(name = "script")
public class Script {

    protected String scriptTypeId;
    protected String scriptContent;
    // Primitive, so an absent element reads as false. The XML name comes from this field, which is
    // why the getter is called isIsRebootAfter; renaming the field renames the element.
    protected boolean isRebootAfter;

    /**
     * Gets the value of the scriptTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScriptTypeId() {
        return scriptTypeId;
    }

    /**
     * Sets the value of the scriptTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScriptTypeId(String value) {
        this.scriptTypeId = value;
    }

    /**
     * Gets the value of the scriptContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScriptContent() {
        return scriptContent;
    }

    /**
     * Sets the value of the scriptContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScriptContent(String value) {
        this.scriptContent = value;
    }

    /**
     * Gets the value of the isRebootAfter property.
     * 
     */
    public boolean isIsRebootAfter() {
        return isRebootAfter;
    }

    /**
     * Sets the value of the isRebootAfter property.
     * 
     */
    public void setIsRebootAfter(boolean value) {
        this.isRebootAfter = value;
    }

}
