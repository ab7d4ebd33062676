package com.vmware.vcac.extensibility.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for enumRef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="enumRef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="eventTopics" type="{}extensibilityEventTopics" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enumRef", propOrder = {
    "eventTopics"
})
public class EnumRef
    implements Serializable, Serviceable
{

    private final static long serialVersionUID = 1L;
    // Marshalled as the enum's XmlEnumValue string, not the Java constant name.
    @XmlSchemaType(name = "string")
    protected ExtensibilityEventTopics eventTopics;

    /**
     * Gets the value of the eventTopics property.
     * 
     * @return
     *     possible object is
     *     {@link ExtensibilityEventTopics }
     *     
     */
    public ExtensibilityEventTopics getEventTopics() {
        // Null when the optional element is absent. This type has no root element annotation, so
        // it appears only nested in another element.
        return eventTopics;
    }

    /**
     * Sets the value of the eventTopics property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtensibilityEventTopics }
     *     
     */
    public void setEventTopics(ExtensibilityEventTopics value) {
        this.eventTopics = value;
    }

}
