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
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Element order follows propOrder; renaming a field without updating its propOrder entry makes
 * JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metaDataInfo", propOrder = { "name", "productVersion", "data", "exportTime" })
@XmlRootElement(name = "MetaDataInfo")
public class MetaDataInfo
       implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;

   protected String name;
   protected String productVersion;
   // With nillable, null entries in the list are written as elements marked xsi:nil instead of
   // being dropped.
   @XmlElement(nillable = true)
   protected List<MetaData> data;
   // Serialized as xsd:dateTime text.
   @XmlSchemaType(name = "dateTime")
   protected XMLGregorianCalendar exportTime;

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
    * Gets the value of the productVersion property.
    * 
    * @return possible object is {@link String }
    */
   public String getProductVersion() {
      return productVersion;
   }

   /**
    * Sets the value of the productVersion property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setProductVersion(String value) {
      this.productVersion = value;
   }

   /**
    * Gets the value of the data property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the data property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getData().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link MetaData }
    * 
    * 
    */
   public List<MetaData> getData() {
      // An absent element and an empty list look the same here: both yield an empty list, and an
      // empty list writes no elements.
      if (data == null) {
         data = new ArrayList<MetaData>();
      }
      return this.data;
   }

   /**
    * Gets the value of the exportTime property.
    * 
    * @return possible object is {@link XMLGregorianCalendar }
    */
   public XMLGregorianCalendar getExportTime() {
      return exportTime;
   }

   /**
    * Sets the value of the exportTime property.
    * 
    * @param value allowed object is {@link XMLGregorianCalendar }
    */
   public void setExportTime(XMLGregorianCalendar value) {
      this.exportTime = value;
   }

}
