package com.vmware.vcac.designer.rest.stubs;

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
 * <p>Java class for tenantOrchestrationFolder.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tenantOrchestrationFolder">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="folderPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="categoryId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tenantOrchestrationFolder", propOrder = { "id", "tenantId", "folderPath", "categoryId" })
@XmlRootElement(name = "tenantOrchestrationFolder")
@VsoObject
public class TenantOrchestrationFolder implements Serializable, Serviceable {

	// Keep this id unless a field change breaks compatibility with instances serialized earlier.
	private static final long serialVersionUID = 1L;

	// All four values are optional strings and may be null after unmarshalling.
	protected String id;
	// tenantId and categoryId are stored as plain strings, not references, and nothing here checks
	// that they point to existing objects.
	protected String tenantId;
	// The path is stored exactly as given, with no normalising of separators or trailing slashes.
	protected String folderPath;
	protected String categoryId;

	// JAXB needs this public no-arg constructor to unmarshal, and VsoConstructor exposes it for
	// scripted creation.
	@VsoConstructor
	public TenantOrchestrationFolder()
	{
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@VsoMethod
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
	@VsoMethod
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the tenantId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@VsoMethod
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
	@VsoMethod
	public void setTenantId(String value) {
		this.tenantId = value;
	}

	/**
	 * Gets the value of the folderPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@VsoMethod
	public String getFolderPath() {
		return folderPath;
	}

	/**
	 * Sets the value of the folderPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	@VsoMethod
	public void setFolderPath(String value) {
		this.folderPath = value;
	}

	/**
	 * Gets the value of the categoryId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	@VsoMethod
	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * Sets the value of the categoryId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	@VsoMethod
	public void setCategoryId(String value) {
		this.categoryId = value;
	}

}
