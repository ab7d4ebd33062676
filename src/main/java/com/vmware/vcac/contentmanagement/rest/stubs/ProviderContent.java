package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of all ten elements; every element field must appear there, or JAXB
 * rejects the class when building the context. Every field here is an element; none is an
 * attribute, unlike in Package.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerContent", propOrder = { "contentId", "name", "description", "contentTypeId", "tenantId", "subTenantId", "dependencies", "contentData", "storageType", "serviceId" })
@XmlRootElement(name = "providerContent")
public class ProviderContent
       implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;

   // Like the other required fields, this only shapes the schema; plain unmarshalling leaves a
   // missing value null.
   @XmlElement(required = true)
   protected String contentId;
   @XmlElement(required = true)
   protected String name;
   protected String description;
   @XmlElement(required = true)
   protected String contentTypeId;
   // tenantId is required, while subTenantId may be null and is then left out.
   @XmlElement(required = true)
   protected String tenantId;
   protected String subTenantId;
   // Null entries are written as xsi:nil elements rather than skipped.
   @XmlElement(nillable = true)
   protected List<ContentDependency> dependencies;
   // Not required; a null contentData leaves the element out.
   protected ContentData contentData;
   // Bound by constant name, so the text must be INTERNAL or ENTITY_REFERENCE exactly.
   @XmlElement(required = true)
   @XmlSchemaType(name = "string")
   protected StorageType storageType;
   @XmlElement(required = true)
   protected String serviceId;

   /**
    * Gets the value of the contentId property.
    * 
    * @return possible object is {@link String }
    */
   public String getContentId() {
      return contentId;
   }

   /**
    * Sets the value of the contentId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setContentId(String value) {
      this.contentId = value;
   }

   /**
    * Gets the value of the name property.
    * 
    * @return possible object is {@link String }
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the description property.
    * 
    * @return possible object is {@link String }
    */
   public String getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setDescription(String value) {
      this.description = value;
   }

   /**
    * Gets the value of the contentTypeId property.
    * 
    * @return possible object is {@link String }
    */
   public String getContentTypeId() {
      return contentTypeId;
   }

   /**
    * Sets the value of the contentTypeId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setContentTypeId(String value) {
      this.contentTypeId = value;
   }

   /**
    * Gets the value of the tenantId property.
    * 
    * @return possible object is {@link String }
    */
   public String getTenantId() {
      return tenantId;
   }

   /**
    * Sets the value of the tenantId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setTenantId(String value) {
      this.tenantId = value;
   }

   /**
    * Gets the value of the subTenantId property.
    * 
    * @return possible object is {@link String }
    */
   public String getSubTenantId() {
      return subTenantId;
   }

   /**
    * Sets the value of the subTenantId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setSubTenantId(String value) {
      this.subTenantId = value;
   }

   /**
    * Gets the value of the dependencies property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the dependencies property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getDependencies().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link ContentDependency }
    * 
    * 
    */
   public List<ContentDependency> getDependencies() {
      // Lazily created, so callers never see null; an empty list and a null field both marshal to
      // no dependency elements.
      if (dependencies == null) {
         dependencies = new ArrayList<ContentDependency>();
      }
      return this.dependencies;
   }

   /**
    * Gets the value of the contentData property.
    * 
    * @return possible object is {@link ContentData }
    */
   public ContentData getContentData() {
      // Returns the held ContentData object itself, so edits made through it change this content.
      return contentData;
   }

   /**
    * Sets the value of the contentData property.
    * 
    * @param value allowed object is {@link ContentData }
    */
   public void setContentData(ContentData value) {
      this.contentData = value;
   }

   /**
    * Gets the value of the storageType property.
    * 
    * @return possible object is {@link StorageType }
    */
   public StorageType getStorageType() {
      return storageType;
   }

   /**
    * Sets the value of the storageType property.
    * 
    * @param value allowed object is {@link StorageType }
    */
   public void setStorageType(StorageType value) {
      this.storageType = value;
   }

   /**
    * Gets the value of the serviceId property.
    * 
    * @return possible object is {@link String }
    */
   public String getServiceId() {
      return serviceId;
   }

   /**
    * Sets the value of the serviceId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setServiceId(String value) {
      this.serviceId = value;
   }

}
