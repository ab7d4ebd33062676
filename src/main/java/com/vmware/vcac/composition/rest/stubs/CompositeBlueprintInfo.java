package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * An empty propOrder makes JAXB map the elements as an unordered all-group, so name, description,
 * publishStatus, publishStatusName and id may appear in any order. The dates and version are
 * attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compositeBlueprintInfo", propOrder = {})
@XmlRootElement(name = "compositeBlueprintInfo")
public class CompositeBlueprintInfo implements Serializable, Serviceable {
	private static final long serialVersionUID = 1L;
	protected String name;
	protected String description;
	// Declares publishStatus as a plain xs:string in the generated schema, instead of as a
	// restricted enum type. The Java value is still a CompositionPublishStatus.
	@XmlSchemaType(name = "string")
	protected CompositionPublishStatus publishStatus;
	protected String publishStatusName;
	protected String id;
	// Both timestamps are xs:dateTime attributes and stay null when absent.
	@XmlAttribute(name = "createdDate")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar createdDate;
	@XmlAttribute(name = "lastUpdated")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastUpdated;
	// A boxed Long attribute, so a missing version stays null rather than becoming 0.
	@XmlAttribute(name = "version")
	protected Long version;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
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
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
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
		this.description = value;
	}

	/**
	 * Gets the value of the publishStatus property.
	 * 
	 * @return possible object is {@link CompositionPublishStatus }
	 * 
	 */
	public CompositionPublishStatus getPublishStatus() {
		return publishStatus;
	}

	/**
	 * Sets the value of the publishStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link CompositionPublishStatus }
	 * 
	 */
	public void setPublishStatus(CompositionPublishStatus value) {
		this.publishStatus = value;
	}

	/**
	 * Gets the value of the publishStatusName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPublishStatusName() {
		return publishStatusName;
	}

	/**
	 * Sets the value of the publishStatusName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPublishStatusName(String value) {
		this.publishStatusName = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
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
		this.id = value;
	}

	/**
	 * Gets the value of the createdDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getCreatedDate() {
		return createdDate;
	}

	/**
	 * Sets the value of the createdDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setCreatedDate(XMLGregorianCalendar value) {
		this.createdDate = value;
	}

	/**
	 * Gets the value of the lastUpdated property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Sets the value of the lastUpdated property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setLastUpdated(XMLGregorianCalendar value) {
		this.lastUpdated = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link Long }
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
		this.version = value;
	}

}
