package com.vmware.vcac.notification.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tenantNotificationProviders complex type</p>.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="tenantNotificationProviders">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}EmailNotificationProvider" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}tenantId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see Serviceable
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantNotificationProviders", propOrder = {
    "emailNotificationProvider",
    "tenantId"
})
@XmlRootElement(name = "tenantNotificationProviders")
@VsoObject
public class TenantNotificationProviders implements Serializable, Serviceable {

    // The fixed serialVersionUID keeps earlier serialized forms readable. Changing it breaks
    // deserialization of them.
    private final static long serialVersionUID = 1L;
    // The XML element name is capitalised while the field is not. propOrder refers to the field
    // name, and the annotation sets what appears in the XML.
    @XmlElement(name = "EmailNotificationProvider")
    protected List<EmailNotificationProvider> emailNotificationProvider;
    // tenantId is marshalled after all provider elements, following propOrder.
    protected String tenantId;

    @VsoConstructor
    public TenantNotificationProviders() {
    }

    /**
     * Gets the value of the emailNotificationProvider property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the emailNotificationProvider property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEmailNotificationProvider().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EmailNotificationProvider }
     */
    @VsoMethod
    public List<EmailNotificationProvider> getEmailNotificationProvider() {
        // The list is created lazily, so this getter never returns null. When no providers were
        // set or read, the field itself stays null until this first call.
        if (emailNotificationProvider == null) {
            emailNotificationProvider = new ArrayList<EmailNotificationProvider>();
        }
        // This is the live list, not a copy, so callers add or remove providers through it. No
        // setter exists.
        return this.emailNotificationProvider;
    }

    /**
     * Gets the value of the tenantId property.
     */
    @VsoMethod
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     */
    @VsoMethod
    public void setTenantId(String value) {
        this.tenantId = value;
    }

}
