package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element. The six fields are bound directly and written in propOrder order, and null String
 * or object fields are left out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptTypeOsDetails", propOrder = {
    "execCommand",
    "execScript",
    "execScriptExtension",
    "fileExtension",
    "osFamily",
    "supportsOutputProps"
})
@XmlRootElement(name = "scriptTypeOsDetails")
public class ScriptTypeOsDetails {

    protected String execCommand;
    protected String execScript;
    // Kept separately from fileExtension; setting one does not change the other.
    protected String execScriptExtension;
    protected String fileExtension;
    // This is an OsFamilyInfo, not the OsFamily enum. It is written as a nested element holding
    // both the family and a name.
    protected OsFamilyInfo osFamily;
    // Primitive, so a missing element reads as false and cannot be told apart from an explicit
    // false.
    protected boolean supportsOutputProps;

    /**
     * Gets the value of the execCommand property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecCommand() {
        return execCommand;
    }

    /**
     * Sets the value of the execCommand property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecCommand(String value) {
        this.execCommand = value;
    }

    /**
     * Gets the value of the execScript property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecScript() {
        return execScript;
    }

    /**
     * Sets the value of the execScript property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecScript(String value) {
        this.execScript = value;
    }

    /**
     * Gets the value of the execScriptExtension property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecScriptExtension() {
        return execScriptExtension;
    }

    /**
     * Sets the value of the execScriptExtension property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecScriptExtension(String value) {
        this.execScriptExtension = value;
    }

    /**
     * Gets the value of the fileExtension property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileExtension() {
        return fileExtension;
    }

    /**
     * Sets the value of the fileExtension property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileExtension(String value) {
        this.fileExtension = value;
    }

    /**
     * Gets the value of the osFamily property.
     * 
     * @return
     *     possible object is
     *     {@link OsFamilyInfo }
     *     
     */
    public OsFamilyInfo getOsFamily() {
        return osFamily;
    }

    /**
     * Sets the value of the osFamily property.
     * 
     * @param value
     *     allowed object is
     *     {@link OsFamilyInfo }
     *     
     */
    public void setOsFamily(OsFamilyInfo value) {
        this.osFamily = value;
    }

    /**
     * Gets the value of the supportsOutputProps property.
     * 
     */
    public boolean isSupportsOutputProps() {
        return supportsOutputProps;
    }

    /**
     * Sets the value of the supportsOutputProps property.
     * 
     */
    public void setSupportsOutputProps(boolean value) {
        this.supportsOutputProps = value;
    }

}
