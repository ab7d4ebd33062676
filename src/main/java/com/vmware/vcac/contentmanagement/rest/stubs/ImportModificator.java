package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for importModificator complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="importModificator">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="prefix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="prefixOnlyConflicting" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importModificator", propOrder = {
        "prefix",
        "prefixOnlyConflicting"
})
public class ImportModificator implements Serializable, Serviceable {

    // Has no XmlRootElement, so it cannot be marshalled as a document root on its own. It appears
    // only nested in another element or wrapped in a JAXBElement.
    private static final long serialVersionUID = 1L;
    protected String prefix;
    // A primitive, so it is false when the element is absent.
    protected boolean prefixOnlyConflicting;

    /**
     * Gets the value of the prefix property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the prefixOnlyConflicting property.
     * 
     */
    public boolean isPrefixOnlyConflicting() {
        return prefixOnlyConflicting;
    }

    /**
     * Sets the value of the prefixOnlyConflicting property.
     * 
     */
    public void setPrefixOnlyConflicting(boolean value) {
        this.prefixOnlyConflicting = value;
    }

}
