package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields directly; propOrder sets the XML element order and must list every
 * mapped field, so new fields go here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "icon", propOrder = {"contentType", "fileName", "id", "image", "organization"})
@XmlRootElement(name = "icon")
@VsoObject
public class Icon
    implements Serializable, Serviceable {

    // Public no-argument constructor required by JAXB when reading XML; VsoConstructor also makes
    // it available to the plugin.
    @VsoConstructor
    public Icon() {
    }

    // Changing this breaks reading instances serialized with the current value.
    private static final long serialVersionUID = 1L;
    protected String contentType;
    protected String fileName;
    protected String id;
    // Image content is held as a single String; nothing here checks it against contentType or
    // fileName.
    protected String image;
    // Null until set; callers reading the organization must allow for that.
    protected CatalogOrganizationReference organization;

    /**
     * Gets the value of the contentType property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the fileName property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the image property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    @VsoMethod()
    public String getImage() {
        return image;
    }

    /**
     * Sets the value of the image property.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    @VsoMethod()
    public void setImage(String value) {
        this.image = value;
    }

    /**
     * Gets the value of the organization property.
     *
     * @return possible object is
     * {@link CatalogOrganizationReference }
     *
     */
    @VsoMethod()
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value allowed object is
     * {@link CatalogOrganizationReference }
     *
     */
    @VsoMethod()
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
    }

}
