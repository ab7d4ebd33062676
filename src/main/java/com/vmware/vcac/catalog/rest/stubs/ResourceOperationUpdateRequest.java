package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceOperationUpdateRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceOperationUpdateRequest", propOrder = { "iconId", "publishStatus" })
@XmlRootElement(name = "resourceOperationUpdateRequest")
public class ResourceOperationUpdateRequest implements Serializable, Serviceable {

	// Kept at 1. Changing it breaks deserialization of stored instances.
	private static final long serialVersionUID = 1L;
	// Optional. A null iconId is simply omitted from the output.
	protected String iconId;
	// Mandatory in the schema and typed as xs:string, so publishStatus is exchanged as its text
	// form. Missing input is not rejected unless a schema is set for validation.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected PublishStatus publishStatus;

	/**
	 * Gets the value of the iconId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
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
	public void setPublishStatus(PublishStatus value) {
		this.publishStatus = value;
	}

}
