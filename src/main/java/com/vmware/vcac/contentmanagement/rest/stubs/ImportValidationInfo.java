package com.vmware.vcac.contentmanagement.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only this class's own property; the inherited ImportInfo elements are written
 * before it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "importValidationInfo", propOrder = { "status" })
@XmlRootElement(name = "ImportValidationInfo")
public class ImportValidationInfo
       extends ImportInfo
       implements Serializable {

   private static final long serialVersionUID = 1L;

   // Bound by constant name, so the XML text must be VALID or INVALID exactly; null means no
   // element.
   @XmlSchemaType(name = "string")
   protected ImportValidationStatus status;

   /**
    * Gets the value of the status property.
    * 
    * @return possible object is {@link ImportValidationStatus }
    */
   public ImportValidationStatus getStatus() {
      return status;
   }

   /**
    * Sets the value of the status property.
    * 
    * @param value allowed object is {@link ImportValidationStatus }
    */
   public void setStatus(ImportValidationStatus value) {
      this.status = value;
   }

}
