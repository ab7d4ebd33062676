package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for exportData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="exportData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityHash" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exportData", propOrder = {
        "entityType",
        "entityName",
        "entityVersion",
        "entityHash"
})
@XmlRootElement(name = "ExportData")
public class ExportData implements Serializable, Serviceable {

    // The root element is "ExportData" while the schema type is "exportData", so documents must
    // use the capitalised root name. All four values are plain strings in the fixed propOrder
    // sequence. None carries a required flag, so any may be null. A new field must also be added
    // to propOrder, or JAXB refuses to build the context.
    private static final long serialVersionUID = 1L;
    // entityVersion and entityHash are kept as strings; nothing here parses or compares them.
    protected String entityType;
    protected String entityName;
    protected String entityVersion;
    protected String entityHash;

    /**
     * Gets the value of the entityType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

    /**
     * Gets the value of the entityName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Sets the value of the entityName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityName(String value) {
        this.entityName = value;
    }

    /**
     * Gets the value of the entityVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityVersion() {
        return entityVersion;
    }

    /**
     * Sets the value of the entityVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityVersion(String value) {
        this.entityVersion = value;
    }

    /**
     * Gets the value of the entityHash property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityHash() {
        return entityHash;
    }

    /**
     * Sets the value of the entityHash property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityHash(String value) {
        this.entityHash = value;
    }

}
