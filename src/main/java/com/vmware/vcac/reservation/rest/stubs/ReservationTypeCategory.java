package com.vmware.vcac.reservation.rest.stubs;

import com.vmware.vcac.platform.content.tables.TableView;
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
 * Java class for reservationTypeCategory complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservationTypeCategory", propOrder = { "listView" })
@XmlRootElement(name = "reservationTypeCategory")
public class ReservationTypeCategory implements Serializable, Serviceable {

    // listView is the only child element; the remaining fields are attributes. Changing this UID
    // breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;

    // Stored by reference, because the setter does not copy the TableView. An element field added
    // beside it must also be listed in propOrder.
    protected TableView listView;
    // A boxed Long, so an absent version stays null and is not written.
    @XmlAttribute
    protected Long version;
    // Both dates are converted by DateTimeXmlAdapter and typed xs:dateTime in the generated
    // schema. The setters keep the given Date instance.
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
    // Stored as given. Nothing here checks that it names an existing category or that it differs
    // from id.
    @XmlAttribute
    protected String parentCategoryId;
    // Optional attribute. Null omits it from the output.
    @XmlAttribute
    protected String serviceTypeId;

    /**
     * Gets the value of the listView property.
     * 
     * @return
     *         possible object is {@link TableView }
     * 
     */
    public TableView getListView() {
        return listView;
    }

    /**
     * Sets the value of the listView property.
     * 
     * @param value
     *            allowed object is {@link TableView }
     * 
     */
    public void setListView(TableView value) {
        listView = value;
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
     * Gets the value of the parentCategoryId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getParentCategoryId() {
        return parentCategoryId;
    }

    /**
     * Sets the value of the parentCategoryId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setParentCategoryId(String value) {
        parentCategoryId = value;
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

}
