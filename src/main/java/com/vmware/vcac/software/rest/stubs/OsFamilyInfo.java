package com.vmware.vcac.software.rest.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written osFamily first, then name; a null field is left out of the
 * XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "osFamilyInfo", propOrder = {
    "osFamily",
    "name"
})
public class OsFamilyInfo {

    // Written as the enum constant's name, for example WINDOWS.
    @XmlSchemaType(name = "string")
    protected OsFamily osFamily;
    // Plain string; nothing here ties it to the osFamily value.
    protected String name;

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

}
