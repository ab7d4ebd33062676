package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for consumerEntitledCatalogItemView complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="consumerEntitledCatalogItemView">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="catalogItemId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="catalogItemTypeRef" type="{}labelledReference" minOccurs="0"/>
 *         &lt;element name="dateCreated" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entitledOrganizations" type="{}catalogOrganizationReference" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="iconId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isNoteworthy" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="lastUpdatedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="outputResourceTypeRef" type="{}labelledReference" minOccurs="0"/>
 *         &lt;element name="serviceRef" type="{}labelledReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consumerEntitledCatalogItemView", propOrder = {
    "catalogItemId",
    "catalogItemTypeRef",
    "dateCreated",
    "description",
    "entitledOrganizations",
    "iconId",
    "isNoteworthy",
    "lastUpdatedDate",
    "name",
    "outputResourceTypeRef",
    "serviceRef"
})
@XmlRootElement(name = "consumerEntitledCatalogItemView")
public class ConsumerEntitledCatalogItemView implements Serializable, Serviceable
{

    // Java serialization compares this value, so changing it makes previously serialized instances
    // fail to deserialize.
    private final static long serialVersionUID = 1L;
    protected String catalogItemId;
    // The three LabelledReference fields are optional; null omits the element. Field names are
    // bound directly and must match propOrder.
    protected LabelledReference catalogItemTypeRef;
    // Both Date fields are written as xs:dateTime values and are stored by reference, not copied.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCreated;
    protected String description;
    // Nillable means a null entry inside the list is written as an element marked xsi:nil instead
    // of being dropped, so entry positions survive a round trip.
    @XmlElement(nillable = true)
    protected List<CatalogOrganizationReference> entitledOrganizations;
    protected String iconId;
    // This is a primitive, so it is always written and reads as false when the element is absent.
    // The getter is named isIsNoteworthy because JavaBeans adds "is" to a boolean property name
    // even when the name already starts with it.
    protected boolean isNoteworthy;
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;
    protected String name;
    protected LabelledReference outputResourceTypeRef;
    protected LabelledReference serviceRef;

    /**
     * Gets the value of the catalogItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCatalogItemId() {
        return catalogItemId;
    }

    /**
     * Sets the value of the catalogItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCatalogItemId(String value) {
        this.catalogItemId = value;
    }

    /**
     * Gets the value of the catalogItemTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getCatalogItemTypeRef() {
        return catalogItemTypeRef;
    }

    /**
     * Sets the value of the catalogItemTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setCatalogItemTypeRef(LabelledReference value) {
        this.catalogItemTypeRef = value;
    }

    /**
     * Gets the value of the dateCreated property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the value of the dateCreated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDateCreated(Date value) {
        this.dateCreated = value;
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
     * Gets the value of the entitledOrganizations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitledOrganizations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitledOrganizations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CatalogOrganizationReference }
     * 
     * 
     */
    public List<CatalogOrganizationReference> getEntitledOrganizations() {
        // The list is created on first read. Until then the field holds null, and an instance
        // whose list was never read or filled writes no entitledOrganizations elements.
        if (entitledOrganizations == null) {
            entitledOrganizations = new ArrayList<CatalogOrganizationReference>();
        }
        // This is the field itself, not a copy. There is no setter, so replacing the contents
        // means clearing this list and adding to it.
        return this.entitledOrganizations;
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
     * Gets the value of the isNoteworthy property.
     * 
     */
    public boolean isIsNoteworthy() {
        return isNoteworthy;
    }

    /**
     * Sets the value of the isNoteworthy property.
     * 
     */
    public void setIsNoteworthy(boolean value) {
        this.isNoteworthy = value;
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
     * Gets the value of the outputResourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getOutputResourceTypeRef() {
        return outputResourceTypeRef;
    }

    /**
     * Sets the value of the outputResourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setOutputResourceTypeRef(LabelledReference value) {
        this.outputResourceTypeRef = value;
    }

    /**
     * Gets the value of the serviceRef property.
     * 
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *     
     */
    public LabelledReference getServiceRef() {
        return serviceRef;
    }

    /**
     * Sets the value of the serviceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *     
     */
    public void setServiceRef(LabelledReference value) {
        this.serviceRef = value;
    }

}
