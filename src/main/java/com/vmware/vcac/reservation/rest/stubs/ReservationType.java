package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.content.forms.FormReference;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.client.support.DateTimeXmlAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for reservationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservationType", propOrder = { "formReference", "schemaClassId", "alertTypes" })
@XmlRootElement(name = "reservationType")
public class ReservationType implements Serializable, Serviceable {

    // JAXB binds fields directly. formReference, schemaClassId and alertTypes are child elements
    // written in that propOrder sequence; the rest are attributes. Changing this UID breaks
    // deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;

    // Any new element field must also be added to propOrder, or JAXB context creation fails.
    protected FormReference formReference;
    // A plain String element rather than an attribute. Null omits it from the output.
    protected String schemaClassId;
    // There is no setter. The list is filled through getAlertTypes, which creates it on first use.
    protected List<AlertType> alertTypes;
    // A boxed Long, so an absent version stays null and is not written.
    @XmlAttribute
    protected Long version;
    // Converted through DateTimeXmlAdapter. The setter stores the Date instance itself, not a
    // copy.
    @XmlAttribute
    @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    @XmlAttribute
    @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    @XmlAttribute
    protected String id;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String description;
    // No format or value check is made. Any string, including null, is stored as given.
    @XmlAttribute
    protected String category;
    @XmlAttribute
    protected String serviceTypeId;
    @XmlAttribute
    protected String tenantId;

    /**
     * Gets the value of the formReference property.
     * 
     * @return
     *         possible object is {@link FormReference }
     * 
     */
    public FormReference getFormReference() {
        return formReference;
    }

    /**
     * Sets the value of the formReference property.
     * 
     * @param value
     *            allowed object is {@link FormReference }
     * 
     */
    public void setFormReference(FormReference value) {
        formReference = value;
    }

    /**
     * Gets the value of the schemaClassId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getSchemaClassId() {
        return schemaClassId;
    }

    /**
     * Sets the value of the schemaClassId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSchemaClassId(String value) {
        schemaClassId = value;
    }

    /**
     * Gets the value of the alertTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the alertTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAlertTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlertType }
     * 
     * 
     */
    public List<AlertType> getAlertTypes() {
        // Lazy creation means this getter never returns null, even if the field was never set. A
        // null list and an empty list both marshal as no alertTypes elements.
        if (alertTypes == null) {
            alertTypes = new ArrayList<AlertType>();
        }
        return alertTypes;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *         possible object is {@link Long }
     * 
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setVersion(Long value) {
        version = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return
     *         possible object is {@link Date }
     * 
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *            allowed object is {@link Date }
     * 
     */
    public void setLastUpdated(Date value) {
        lastUpdated = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return
     *         possible object is {@link Date }
     * 
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *            allowed object is {@link Date }
     * 
     */
    public void setCreatedDate(Date value) {
        createdDate = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        description = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCategory(String value) {
        category = value;
    }

    /**
     * Gets the value of the serviceTypeId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    /**
     * Sets the value of the serviceTypeId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTypeId(String value) {
        serviceTypeId = value;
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

}
