package com.vmware.vcac.reservation.rest.stubs;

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
 * Java class for reservationPolicyType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservationPolicyType")
@XmlRootElement(name = "reservationPolicyType")
public class ReservationPolicyType implements Serializable, Serviceable {

    /**
     * Every field is an attribute, so no propOrder is declared, and attribute order carries no
     * meaning in XML. A child-element field added later would need an ordering declared if its
     * position matters. Changing this UID breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so an absent version stays null rather than 0.
     */
    @XmlAttribute
    protected Long version;
    /**
     * Both dates go through DateTimeXmlAdapter and are typed xs:dateTime in the generated schema.
     * The setters store the Date itself, so mutating it afterwards changes this object.
     */
    @XmlAttribute
    @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    @XmlAttribute
    @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;
    /**
     * None of these String attributes is required. Any left null is omitted when marshalled, and
     * the setters accept any value as given.
     */
    @XmlAttribute
    protected String id;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String description;
    @XmlAttribute
    protected String serviceTypeId;
    @XmlAttribute
    protected String tenantId;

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
