package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.TimeSpan;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for service complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", propOrder = { "changeWindow", "description", "hours", "iconId", "id", "lastUpdatedBy", "lastUpdatedDate", "name", "newDuration", "organization", "owner", "status", "statusName", "supportTeam" })
@XmlRootElement(name = "service")
public class Service extends AbstractIdentifiableResource<String> implements Serializable, Serviceable {

	// Kept at 1. Changing it breaks deserialization of stored instances.
	private static final long serialVersionUID = 1L;
	// Fourteen element fields, all listed in propOrder in this order. version is left out because
	// it is an attribute.
	protected ChangeWindow changeWindow;
	protected String description;
	protected TimeRange hours;
	protected String iconId;
	// Backs the overridden getId and setId, so the identifier is held and marshalled here rather
	// than in the superclass.
	protected String id;
	protected String lastUpdatedBy;
	// Marshalled as xs:dateTime, so both the date and the time of day are kept.
	@XmlSchemaType(name = "dateTime")
	protected Date lastUpdatedDate;
	protected String name;
	protected TimeSpan newDuration;
	protected CatalogOrganizationReference organization;
	// owner and supportTeam share the CatalogPrincipal type. Each is optional and omitted when
	// null.
	protected CatalogPrincipal owner;
	// Written as an element of type xs:string, unlike ResourceType, where status is an attribute.
	@XmlSchemaType(name = "string")
	protected Status status;
	// statusName is a separate string. setStatus does not update it, so the two can disagree.
	protected String statusName;
	protected CatalogPrincipal supportTeam;
	// Wrapper Long written as an attribute, and a null value omits it. Nothing in this class
	// increments it; it changes only through setVersion.
	@XmlAttribute(name = "version")
	protected Long version;

	/**
	 * Gets the value of the changeWindow property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ChangeWindow }
	 *     
	 */
	public ChangeWindow getChangeWindow() {
		return changeWindow;
	}

	/**
	 * Sets the value of the changeWindow property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ChangeWindow }
	 *     
	 */
	public void setChangeWindow(ChangeWindow value) {
		this.changeWindow = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the hours property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TimeRange }
	 *     
	 */
	public TimeRange getHours() {
		return hours;
	}

	/**
	 * Sets the value of the hours property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TimeRange }
	 *     
	 */
	public void setHours(TimeRange value) {
		this.hours = value;
	}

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
	 * Gets the value of the id property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	@Override
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	@Override
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the lastUpdatedBy property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	/**
	 * Sets the value of the lastUpdatedBy property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLastUpdatedBy(String value) {
		this.lastUpdatedBy = value;
	}

	/**
	 * Gets the value of the lastUpdatedDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Date }
	 *     
	 */
	public Date getLastUpdatedDate() {
		// Returns the stored Date itself, so changing it through the result changes this service.
		return lastUpdatedDate;
	}

	/**
	 * Sets the value of the lastUpdatedDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Date }
	 *     
	 */
	public void setLastUpdatedDate(Date value) {
		// Keeps the caller's Date object, so a later change to it by the caller shows up here.
		this.lastUpdatedDate = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the newDuration property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TimeSpan }
	 *     
	 */
	public TimeSpan getNewDuration() {
		return newDuration;
	}

	/**
	 * Sets the value of the newDuration property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TimeSpan }
	 *     
	 */
	public void setNewDuration(TimeSpan value) {
		this.newDuration = value;
	}

	/**
	 * Gets the value of the organization property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CatalogOrganizationReference }
	 *     
	 */
	public CatalogOrganizationReference getOrganization() {
		return organization;
	}

	/**
	 * Sets the value of the organization property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CatalogOrganizationReference }
	 *     
	 */
	public void setOrganization(CatalogOrganizationReference value) {
		this.organization = value;
	}

	/**
	 * Gets the value of the owner property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CatalogPrincipal }
	 *     
	 */
	public CatalogPrincipal getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CatalogPrincipal }
	 *     
	 */
	public void setOwner(CatalogPrincipal value) {
		this.owner = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Status }
	 *     
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Status }
	 *     
	 */
	public void setStatus(Status value) {
		this.status = value;
	}

	/**
	 * Gets the value of the statusName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getStatusName() {
		return statusName;
	}

	/**
	 * Sets the value of the statusName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setStatusName(String value) {
		this.statusName = value;
	}

	/**
	 * Gets the value of the supportTeam property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CatalogPrincipal }
	 *     
	 */
	public CatalogPrincipal getSupportTeam() {
		return supportTeam;
	}

	/**
	 * Sets the value of the supportTeam property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CatalogPrincipal }
	 *     
	 */
	public void setSupportTeam(CatalogPrincipal value) {
		this.supportTeam = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setVersion(Long value) {
		this.version = value;
	}

}
