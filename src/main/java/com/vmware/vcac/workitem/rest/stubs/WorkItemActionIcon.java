package com.vmware.vcac.workitem.rest.stubs;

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
 * propOrder fixes the element order as id, name, contentType, image. A new field must be added to
 * this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItemActionIcon", propOrder = {
        "id",
        "name",
        "contentType",
        "image"
})
@XmlRootElement(name = "workItemActionIcon")
@VsoObject
public class WorkItemActionIcon implements Serializable, Serviceable {

    private final static long serialVersionUID = 1L;

    protected String id;
    protected String name;
    protected String contentType;
    // JAXB writes a byte[] field as base64Binary text. Nothing here checks contentType against
    // these bytes.
    protected byte[] image;

    @VsoConstructor
    public WorkItemActionIcon() {}

    /**
     * Gets the value of the id property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the contentType property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    @VsoMethod
    public String getContentType() {
        return contentType;
    }

    /**
     * Sets the value of the contentType property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    @VsoMethod
    public void setContentType(String value) {
        this.contentType = value;
    }

    /**
     * Gets the value of the image property.
     *
     * @return
     * possible object is
     * byte[]
     */
    @VsoMethod
    public byte[] getImage() {
        // This returns the stored array itself, so writes through it change this icon.
        return image;
    }

    /**
     * Sets the value of the image property.
     *
     * @param value
     * allowed object is
     * byte[]
     */
    @VsoMethod
    public void setImage(byte[] value) {
        // The caller's array is kept as is, so later changes the caller makes to it show up here.
        this.image = value;
    }
}
