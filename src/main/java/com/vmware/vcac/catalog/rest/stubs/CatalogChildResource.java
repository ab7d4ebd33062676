package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for catalogChildResource complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogChildResource", propOrder = {
        "id",
        "iconId",
        "name",
        "description",
        "status"
})
@XmlRootElement(name = "catalogChildResource")
public class CatalogChildResource implements Serializable, Serviceable {

    // Changing this number makes instances serialized earlier fail to deserialize with
    // InvalidClassException. JAXB binds the fields directly, so each field name is also its
    // element name. Every element field must stay listed in propOrder, or creating the JAXBContext
    // fails.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String iconId;
    protected String name;
    protected String description;
    // The enum is carried as an xs:string value. A null status leaves the element out.
    @XmlSchemaType(name = "string")
    protected ResourceStatus status;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        // JAXB reads and writes the fields directly, so logic added to these accessors does not
        // run during marshalling or unmarshalling.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link ResourceStatus }
     */
    public ResourceStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link ResourceStatus }
     */
    public void setStatus(ResourceStatus value) {
        this.status = value;
    }

}
