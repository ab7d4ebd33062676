package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.client.support.DateTimeXmlAdapter;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for reservation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservation", propOrder = { "alertPolicy", "extensionData" })
@XmlRootElement(name = "reservation")
public class Reservation implements Serializable, Serviceable {

    // JAXB binds fields directly. Only alertPolicy and extensionData are child elements, in that
    // order; every other field is an attribute of reservation. Changing this UID breaks
    // deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;

    // Stored by reference, so changes made to the policy after setAlertPolicy are seen when this
    // reservation is marshalled.
    protected AlertPolicy alertPolicy;
    // An element field added here must also go into propOrder, or JAXB context creation fails.
    protected LiteralMap extensionData;
    // Both dates are converted through DateTimeXmlAdapter and typed xs:dateTime in the generated
    // schema. The setters keep the given Date instance, so mutating it later changes this object.
    @XmlAttribute
    @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlAttribute
    @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    // A boxed Long, so an absent version stays null and is not written, unlike the primitive
    // attributes below.
    @XmlAttribute
    protected Long version;
    @XmlAttribute
    protected String id;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String reservationTypeId;
    @XmlAttribute
    protected String tenantId;
    @XmlAttribute
    protected String subTenantId;
    // A primitive, so an absent attribute reads as false. Unset and disabled cannot be told apart.
    @XmlAttribute(required = true)
    protected boolean enabled;
    // A primitive int, so an absent attribute reads as 0, the same as an explicit priority of 0.
    // No range check is made.
    @XmlAttribute(required = true)
    protected int priority;
    // Optional attribute. Null omits it from the output.
    @XmlAttribute
    protected String reservationPolicyId;

    /**
     * Gets the value of the alertPolicy property.
     * 
     * @return
     *         possible object is {@link AlertPolicy }
     * 
     */
    public AlertPolicy getAlertPolicy() {
        return alertPolicy;
    }

    /**
     * Sets the value of the alertPolicy property.
     * 
     * @param value
     *            allowed object is {@link AlertPolicy }
     * 
     */
    public void setAlertPolicy(AlertPolicy value) {
        this.alertPolicy = value;
    }

    /**
     * Gets the value of the extensionData property.
     * 
     * @return
     *         possible object is {@link LiteralMap }
     * 
     */
    public LiteralMap getExtensionData() {
        return extensionData;
    }

    /**
     * Sets the value of the extensionData property.
     * 
     * @param value
     *            allowed object is {@link LiteralMap }
     * 
     */
    public void setExtensionData(LiteralMap value) {
        this.extensionData = value;
    }

    /**
     * @return the createdDate
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * @param value
     *            the createdDate to set
     */
    public void setCreatedDate(Date value) {
        createdDate = value;
    }

    /**
     * @return the lastUpdated
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * @param value
     *            the lastUpdated to set
     */
    public void setLastUpdated(Date value) {
        lastUpdated = value;
    }

    /**
     * @return the version
     */
    public Long getVersion() {
        return version;
    }

    /**
     * @param value
     *            the version to set
     */
    public void setVersion(Long value) {
        version = value;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param value
     *            the id to set
     */
    public void setId(String value) {
        id = value;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param value
     *            the name to set
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Gets the value of the reservationTypeId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getReservationTypeId() {
        return reservationTypeId;
    }

    /**
     * Sets the value of the reservationTypeId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReservationTypeId(String value) {
        reservationTypeId = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTenantId(String value) {
        tenantId = value;
    }

    /**
     * Gets the value of the subTenantId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getSubTenantId() {
        return subTenantId;
    }

    /**
     * Sets the value of the subTenantId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubTenantId(String value) {
        subTenantId = value;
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
     * Gets the value of the priority property.
     * 
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     */
    public void setPriority(int value) {
        priority = value;
    }

    /**
     * Gets the value of the reservationPolicyId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getReservationPolicyId() {
        return reservationPolicyId;
    }

    /**
     * Sets the value of the reservationPolicyId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReservationPolicyId(String value) {
        reservationPolicyId = value;
    }

}
