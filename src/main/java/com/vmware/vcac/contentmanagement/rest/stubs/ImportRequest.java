package com.vmware.vcac.contentmanagement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, bypassing setters; propOrder fixes the element order,
 * and the attribute fields stay out of it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importRequest", propOrder = { "data", "inDryRunMode", "resolutionMode" })
@XmlRootElement(name = "importRequest")
public class ImportRequest
       implements Serializable, Serviceable {

   // Changing this breaks Java deserialization of instances serialized earlier.
   private final static long serialVersionUID = 1L;

   // A byte array binds as base64 text; required only shapes the schema and is not checked by
   // plain unmarshalling.
   @XmlElement(required = true)
   protected byte[] data;
   // A primitive, so a missing element leaves it false.
   protected boolean inDryRunMode;
   // The field itself is not initialized, so an instance built in code holds null until set.
   @XmlElement(defaultValue = "OVERWRITE")
   @XmlSchemaType(name = "string")
   protected ResolutionMode resolutionMode;
   // Written as an attribute, not an element; required is again a schema hint only.
   @XmlAttribute(name = "mimeType", required = true)
   protected String mimeType;
   @XmlAttribute(name = "classId", required = true)
   protected String classId;

   /**
    * Gets the value of the data property.
    * 
    * @return possible object is byte[]
    */
   public byte[] getData() {
      // Returns the stored array itself, so changes to it show in this request.
      return data;
   }

   /**
    * Sets the value of the data property.
    * 
    * @param value allowed object is byte[]
    */
   public void setData(byte[] value) {
      this.data = value;
   }

   /**
    * Gets the value of the inDryRunMode property.
    * 
    */
   public boolean isInDryRunMode() {
      return inDryRunMode;
   }

   /**
    * Sets the value of the inDryRunMode property.
    * 
    */
   public void setInDryRunMode(boolean value) {
      this.inDryRunMode = value;
   }

   /**
    * Gets the value of the resolutionMode property.
    * 
    * @return possible object is {@link ResolutionMode }
    */
   public ResolutionMode getResolutionMode() {
      return resolutionMode;
   }

   /**
    * Sets the value of the resolutionMode property.
    * 
    * @param value allowed object is {@link ResolutionMode }
    */
   public void setResolutionMode(ResolutionMode value) {
      this.resolutionMode = value;
   }

   /**
    * Gets the value of the mimeType property.
    * 
    * @return possible object is {@link String }
    */
   public String getMimeType() {
      return mimeType;
   }

   /**
    * Sets the value of the mimeType property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setMimeType(String value) {
      this.mimeType = value;
   }

   /**
    * Gets the value of the classId property.
    * 
    * @return possible object is {@link String }
    */
   public String getClassId() {
      return classId;
   }

   /**
    * Sets the value of the classId property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setClassId(String value) {
      this.classId = value;
   }

}
