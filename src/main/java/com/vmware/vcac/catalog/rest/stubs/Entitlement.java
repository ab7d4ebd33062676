package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitlement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entitlement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entitledCatalogItems" type="{}entitledCatalogItem" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="entitledResourceOperations" type="{}entitledResourceOperation" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="entitledServices" type="{}entitledService" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="expiryDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastUpdatedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastUpdatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organization" type="{}catalogOrganizationReference" minOccurs="0"/>
 *         &lt;element name="principals" type="{}catalogPrincipal" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="priorityOrder" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="status" type="{}entitlementStatus" minOccurs="0"/>
 *         &lt;element name="statusName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="localScopeForActions" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="allUsers" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitlement", propOrder = {
    "description",
    "entitledCatalogItems",
    "entitledResourceOperations",
    "entitledServices",
    "expiryDate",
    "id",
    "lastUpdatedBy",
    "lastUpdatedDate",
    "name",
    "organization",
    "principals",
    "priorityOrder",
    "status",
    "statusName",
    "localScopeForActions",
    "allUsers"
})
@XmlRootElement(name = "entitlement")
public class Entitlement extends AbstractIdentifiableResource<String>
    implements Serializable, Serviceable
{

    // Java serialization compares this value, so changing it makes previously serialized instances
    // fail to deserialize.
    private final static long serialVersionUID = 1L;
    protected String description;
    // The three entitled lists are nillable, so a null entry is written as an element marked
    // xsi:nil rather than dropped.
    @XmlElement(nillable = true)
    protected List<EntitledCatalogItem> entitledCatalogItems;
    @XmlElement(nillable = true)
    protected List<EntitledResourceOperation> entitledResourceOperations;
    @XmlElement(nillable = true)
    protected List<EntitledService> entitledServices;
    // Both Date fields are written as xs:dateTime values; null omits the element.
    @XmlSchemaType(name = "dateTime")
    protected Date expiryDate;
    // This field backs the getId and setId overrides below, so the id written to XML is always
    // this field.
    protected String id;
    protected String lastUpdatedBy;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    protected String name;
    protected CatalogOrganizationReference organization;
    // Unlike the three entitled lists, this list is not nillable in the schema.
    protected List<CatalogPrincipal> principals;
    // A wrapper, so null means the element is absent. This differs from the primitive booleans
    // below, which are always written.
    protected Integer priorityOrder;
    // The enum is written as a plain string value.
    @XmlSchemaType(name = "string")
    protected EntitlementStatus status;
    // Kept separately from status. setStatus does not touch it, so the two values can disagree.
    protected String statusName;
    // Both booleans are primitives. They are always written and default to false, so an absent
    // element reads as false.
    protected boolean localScopeForActions;
    protected boolean allUsers;
    // Written as an XML attribute, not an element; null omits the attribute.
    @XmlAttribute(name = "version")
    protected Long version;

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
     * Gets the value of the entitledCatalogItems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledCatalogItems property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledCatalogItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitledCatalogItem }
     * 
     * 
     */
    public List<EntitledCatalogItem> getEntitledCatalogItems() {
        // Created on first read, so a list that is never read or filled stays null and writes no
        // elements. The returned list is the field itself, and changes to it change this
        // entitlement.
        if (entitledCatalogItems == null) {
            entitledCatalogItems = new ArrayList<EntitledCatalogItem>();
        }
        return this.entitledCatalogItems;
    }

    /**
     * Gets the value of the entitledResourceOperations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledResourceOperations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledResourceOperations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitledResourceOperation }
     * 
     * 
     */
    public List<EntitledResourceOperation> getEntitledResourceOperations() {
        // Uses the same lazy creation as entitledCatalogItems. The returned list is live and there
        // is no setter.
        if (entitledResourceOperations == null) {
            entitledResourceOperations = new ArrayList<EntitledResourceOperation>();
        }
        return this.entitledResourceOperations;
    }

    /**
     * Gets the value of the entitledServices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledServices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledServices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntitledService }
     * 
     * 
     */
    public List<EntitledService> getEntitledServices() {
        // Uses the same lazy creation. Callers replace the contents by clearing and adding, since
        // there is no setter.
        if (entitledServices == null) {
            entitledServices = new ArrayList<EntitledService>();
        }
        return this.entitledServices;
    }

    /**
     * Gets the value of the expiryDate property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * Sets the value of the expiryDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setExpiryDate(Date value) {
        this.expiryDate = value;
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
        // Overrides the superclass accessor, but reads this class's own id field.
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
        // Writes only this class's id field; the value is not checked.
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
     * Gets the value of the principals property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the principals property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrincipals().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogPrincipal }
     * 
     * 
     */
    public List<CatalogPrincipal> getPrincipals() {
        // Created on first read and returned live. With no setter, the principals are replaced by
        // clearing and adding.
        if (principals == null) {
            principals = new ArrayList<CatalogPrincipal>();
        }
        return this.principals;
    }

    /**
     * Gets the value of the priorityOrder property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPriorityOrder() {
        return priorityOrder;
    }

    /**
     * Sets the value of the priorityOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPriorityOrder(Integer value) {
        this.priorityOrder = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link EntitlementStatus }
     *     
     */
    public EntitlementStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntitlementStatus }
     *     
     */
    public void setStatus(EntitlementStatus value) {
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
     * Gets the value of the localScopeForActions property.
     * 
     */
    public boolean isLocalScopeForActions() {
        return localScopeForActions;
    }

    /**
     * Sets the value of the localScopeForActions property.
     * 
     */
    public void setLocalScopeForActions(boolean value) {
        this.localScopeForActions = value;
    }

    /**
     * Gets the value of the allUsers property.
     * 
     */
    public boolean isAllUsers() {
        return allUsers;
    }

    /**
     * Sets the value of the allUsers property.
     * 
     */
    public void setAllUsers(boolean value) {
        this.allUsers = value;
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
        // Stored as given; nothing in this class changes it.
        this.version = value;
    }

}
