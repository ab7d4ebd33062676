package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.client.support.DateTimeXmlAdapter;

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
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A class named Package hides java.lang.Package throughout this package, so that one must be
 * written fully qualified here. The fields after contents are XML attributes and so stay out of
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "package", propOrder = { "id", "name", "description", "contents" })
@XmlRootElement(name = "package")
public class Package
       implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;

   // Not required, so a package may be sent without an id; name and contents are required only in
   // the schema.
   protected String id;
   @XmlElement(required = true)
   protected String name;
   protected String description;
   // Required, yet an empty list marshals to no elements at all, so an empty package still leaves
   // contents out.
   @XmlElement(required = true)
   protected List<String> contents;
   @XmlAttribute(name = "tenantId")
   protected String tenantId;
   // Spelled subtenantId here, while ProviderContent uses the element subTenantId; XML names are
   // case-sensitive.
   @XmlAttribute(name = "subtenantId")
   protected String subtenantId;
   // Converted through DateTimeXmlAdapter on both marshalling and unmarshalling, as is
   // lastUpdated.
   @XmlAttribute(name = "createdDate")
   @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
   @XmlSchemaType(name = "dateTime")
   protected Date createdDate;
   @XmlAttribute(name = "lastUpdated")
   @XmlJavaTypeAdapter(DateTimeXmlAdapter.class)
   @XmlSchemaType(name = "dateTime")
   protected Date lastUpdated;
   // A Long so that a missing attribute stays null instead of becoming 0.
   @XmlAttribute(name = "version")
   protected Long version;

   /**
    * Gets the value of the id property.
    * 
    * @return possible object is {@link String }
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setId(String value) {
      this.id = value;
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
    * Gets the value of the contents property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the contents property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getContents().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link String }
    * 
    * 
    */
   public List<String> getContents() {
      // A null field and an empty list marshal alike, so calling this getter never changes the
      // XML.
      if (contents == null) {
         contents = new ArrayList<String>();
      }
      return this.contents;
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
    * Gets the value of the subtenantId property.
    * 
    * @return possible object is {@link String }
    */
   public String getSubtenantId() {
      return subtenantId;
   }

   /**
    * Sets the value of the subtenantId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setSubtenantId(String value) {
      this.subtenantId = value;
   }

   /**
    * Gets the value of the createdDate property.
    * 
    * @return possible object is {@link Date }
    */
   public Date getCreatedDate() {
      // Returns the stored Date itself; since Date is mutable, changes made by the caller alter
      // this package.
      return createdDate;
   }

   /**
    * Sets the value of the createdDate property.
    * 
    * @param value allowed object is {@link Date }
    */
   public void setCreatedDate(Date value) {
      this.createdDate = value;
   }

   /**
    * Gets the value of the lastUpdated property.
    * 
    * @return possible object is {@link Date }
    */
   public Date getLastUpdated() {
      return lastUpdated;
   }

   /**
    * Sets the value of the lastUpdated property.
    * 
    * @param value allowed object is {@link Date }
    */
   public void setLastUpdated(Date value) {
      this.lastUpdated = value;
   }

   /**
    * Gets the value of the version property.
    * 
    * @return possible object is {@link Long }
    */
   public Long getVersion() {
      return version;
   }

   /**
    * Sets the value of the version property.
    * 
    * @param value allowed object is {@link Long }
    */
   public void setVersion(Long value) {
      this.version = value;
   }

}
