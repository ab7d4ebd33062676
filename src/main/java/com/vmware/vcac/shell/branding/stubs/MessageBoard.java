package com.vmware.vcac.shell.branding.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for messageBoard complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="messageBoard">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="customMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "messageBoard", propOrder = { "customMessage", "url" })
public class MessageBoard implements Serializable, Serviceable {

    // Kept fixed so serialized instances stay readable as long as the field set does not change.
    private static final long serialVersionUID = 1L;

    // With FIELD access JAXB binds these fields directly, so a field renamed here must be renamed
    // in propOrder too.
    protected String customMessage;
    // Both elements are optional in the schema, so either field may be null after unmarshalling.
    protected String url;

    /**
     * Gets the value of the customMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomMessage() {
        return customMessage;
    }

    /**
     * Sets the value of the customMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCustomMessage(String value) {
        this.customMessage = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

}
