package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for alertPolicy complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alertPolicy", propOrder = { "recipients", "alerts" })
@XmlRootElement(name = "alertPolicy")
public class AlertPolicy implements Serializable, Serviceable {

    // JAXB binds these fields directly, not through the accessors. Changing this UID breaks Java
    // deserialization of instances serialized before the change.
    private static final long serialVersionUID = 1L;

    // Element fields must be listed in propOrder, which also fixes their output order: recipients
    // before alerts. An element field added without being listed there makes JAXB context creation
    // fail.
    protected List<String> recipients;
    protected List<Alert> alerts;
    // The three primitive attributes read as false or 0 when absent, so unset cannot be told apart
    // from an explicit false or 0.
    @XmlAttribute(required = true)
    protected boolean enabled;
    @XmlAttribute(required = true)
    protected int frequencyReminder;
    @XmlAttribute(required = true)
    protected boolean emailBgMgr;

    /**
     * Gets the value of the recipients property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the recipients property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRecipients().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getRecipients() {
        // Created on first use, so callers always get a live, modifiable list. A null list and an
        // empty list both marshal as no recipient elements.
        if (recipients == null) {
            recipients = new ArrayList<String>();
        }
        return recipients;
    }

    /**
     * Gets the value of the alerts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the alerts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAlerts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Alert }
     * 
     * 
     */
    public List<Alert> getAlerts() {
        // Same lazy creation as recipients. Items added to the returned list are marshalled with
        // this policy.
        if (alerts == null) {
            alerts = new ArrayList<Alert>();
        }
        return alerts;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * Gets the value of the frequencyReminder property.
     * 
     */
    public int getFrequencyReminder() {
        return frequencyReminder;
    }

    /**
     * Sets the value of the frequencyReminder property.
     * 
     */
    public void setFrequencyReminder(int value) {
        frequencyReminder = value;
    }

    /**
     * Gets the value of the emailBgMgr property.
     * 
     */
    public boolean isEmailBgMgr() {
        return emailBgMgr;
    }

    /**
     * Sets the value of the emailBgMgr property.
     * 
     */
    public void setEmailBgMgr(boolean value) {
        emailBgMgr = value;
    }

}
