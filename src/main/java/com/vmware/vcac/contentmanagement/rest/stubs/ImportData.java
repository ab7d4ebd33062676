package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for importData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="importData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="logLevel" type="logLevel"/>
 *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="messageKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importData", propOrder = {
        "logLevel",
        "entityType",
        "entityId",
        "entityName",
        "messageKey",
        "message"
})
@XmlSeeAlso({
        // Listing ImportValidationData here makes JAXB include that class whenever a context is
        // built for ImportData.
        ImportValidationData.class
})
@XmlRootElement(name = "ImportData")
public class ImportData implements Serializable, Serviceable {

    // Root element "ImportData". The six values follow the fixed propOrder sequence. None is
    // marked required, so any may be null after unmarshalling, and every value is stored and
    // returned as given.
    private static final long serialVersionUID = 1L;
    // The LogLevel enum is written as its XML string value, and a null level omits the element.
    @XmlSchemaType(name = "string")
    protected LogLevel logLevel;
    protected String entityType;
    protected String entityId;
    protected String entityName;
    protected String messageKey;
    protected String message;

    /**
     * Gets the value of the logLevel property.
     * 
     * @return possible object is {@link LogLevel }
     * 
     */
    public LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Sets the value of the logLevel property.
     * 
     * @param value
     *            allowed object is {@link LogLevel }
     * 
     */
    public void setLogLevel(LogLevel value) {
        this.logLevel = value;
    }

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
     * Gets the value of the entityId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityId(String value) {
        this.entityId = value;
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
     * Gets the value of the messageKey property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Sets the value of the messageKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMessageKey(String value) {
        this.messageKey = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
