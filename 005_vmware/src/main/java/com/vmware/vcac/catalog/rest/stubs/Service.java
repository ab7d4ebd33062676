package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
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
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Fields bind directly through JAXB, and propOrder must name every element field. A field added
 * without a propOrder entry makes JAXB fail when it builds the context. version is an attribute
 * and vcoId is transient, so neither appears in propOrder. The inventory finder reads ids through
 * getVcoId().
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service", propOrder = {"changeWindow",
    "description", "hours", "iconId", "id", "lastUpdatedBy",
    "lastUpdatedDate", "name", "newDuration", "organization", "owner",
    "status", "supportTeam"})
@XmlRootElement(name = "service")
@VsoObject
@VsoFinder(name = "Service", image = "images/S-16x16.png", description = "Service", idAccessor="getVcoId()")
public class Service
    extends AbstractIdentifiableResource<String>
    implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable
{

    // Serialized Service instances stay readable only while this stays 1L. Changing it rejects
    // forms written earlier.
    private final static long serialVersionUID = 1L;
    protected ChangeWindow changeWindow;
    protected String description;
    protected TimeRange hours;
    protected String iconId;
    protected String id;
    protected String lastUpdatedBy;
    // Marshals as xs:dateTime, so the time of day is kept along with the date.
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    protected String name;
    protected TimeSpan newDuration;
    protected CatalogOrganizationReference organization;
    protected CatalogPrincipal owner;
    protected Status status;
    protected CatalogPrincipal supportTeam;
    // Written as a version attribute on the service element rather than as a child element.
    @XmlAttribute(name = "version")
    protected Long version;
    // Excluded from XML and from JSON. The codehaus annotation covers Jackson 1 mappers and the
    // fasterxml one covers Jackson 2. Dropping either lets vcoId appear in that mapper's output.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    // JAXB and the Vso framework both build instances through this no-arg constructor. Without the
    // call, vcoId stays at the Java default null until something sets it.
    @VsoConstructor
    public Service() {
        VcoInventoryAspect.ajc$interFieldInit$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(this);
    }

    /**
     * Gets the value of the changeWindow property.
     *
     * @return
     *     possible object is
     *     {@link ChangeWindow }
     *
     */
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    @Override
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
    public Date getLastUpdatedDate() {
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
    @VsoMethod
    public void setLastUpdatedDate(Date value) {
        // Keeps the caller's Date instance, so later changes to that Date show through this
        // object.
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the supportTeam property.
     *
     * @return
     *     possible object is
     *     {@link CatalogPrincipal }
     *
     */
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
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
    @VsoMethod
    @VsoProperty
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
    @VsoMethod
    public void setVersion(Long value) {
        this.version = value;
    }

    // Raw field read used by VcoInventoryAspect. It skips the aspect logic behind getVcoId.
    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    // Raw field write used by VcoInventoryAspect. It skips the aspect logic behind setVcoId.
    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    // The finder's idAccessor calls this, so inventory ids come from VcoInventoryAspect, not
    // straight from the field.
    @Override
    @VsoProperty
    public MultipartId getVcoId(){
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    // Routes through VcoInventoryAspect in the same way, so any logic there runs before the field
    // changes.
    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this,
                id);
    }

}
