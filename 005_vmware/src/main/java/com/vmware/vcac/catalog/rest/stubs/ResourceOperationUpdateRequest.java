package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceOperationUpdateRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOperationUpdateRequest", propOrder = {
    "iconId",
    "publishStatus"
})
@XmlRootElement(name = "resourceOperationUpdateRequest")
@VsoObject
public class ResourceOperationUpdateRequest
	implements Serializable, Serviceable
{

	// Changing this value breaks deserialization of previously serialized requests.
	private static final long serialVersionUID = 1L;
	// Optional; JAXB omits a null iconId, while an empty string is marshalled as an empty element.
	protected String iconId;
    // Required in the schema, but setPublishStatus still stores null and nothing here rejects it.
    @XmlElement(required = true)
    protected PublishStatus publishStatus;

    /**
     * Gets the value of the iconId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the publishStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PublishStatus }
     *     
     */
    @VsoMethod
    public PublishStatus getPublishStatus() {
        return publishStatus;
    }

    /**
     * Sets the value of the publishStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PublishStatus }
     *     
     */
    @VsoMethod
    public void setPublishStatus(PublishStatus value) {
        this.publishStatus = value;
    }

	// Unlike ResourceOperation, this class has no aspect hooks, so toString is the Object default.
	// @XmlRootElement lets the class be marshalled on its own as a request body.
	@VsoConstructor
	public ResourceOperationUpdateRequest() {
		super();
	}
}
