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
 * Carries a content id, name and type id with a status, messages and errors. propOrder fixes these
 * six elements in that order; a field added without an entry there makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationResult", propOrder = { "contentId", "contentName", "contentTypeId", "operationStatus", "messages", "operationErrors" })
@XmlRootElement(name = "operationResult")
public class OperationResult
       implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;

   // Not marked required, so any of these strings may be null and is then omitted.
   protected String contentId;
   protected String contentName;
   protected String contentTypeId;
   // Uses the same OperationStatus enum as OperationInfo; nothing here ties the two values
   // together.
   @XmlSchemaType(name = "string")
   protected OperationStatus operationStatus;
   // With nillable, null strings are written as xsi:nil elements instead of being skipped.
   @XmlElement(nillable = true)
   protected List<String> messages;
   // Likewise, a null OperationError is written as an xsi:nil element.
   @XmlElement(nillable = true)
   protected List<OperationError> operationErrors;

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
    * Gets the value of the contentName property.
    * 
    * @return possible object is {@link String }
    */
   public String getContentName() {
      return contentName;
   }

   /**
    * Sets the value of the contentName property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setContentName(String value) {
      this.contentName = value;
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
    * Gets the value of the operationStatus property.
    * 
    * @return possible object is {@link OperationStatus }
    */
   public OperationStatus getOperationStatus() {
      return operationStatus;
   }

   /**
    * Sets the value of the operationStatus property.
    * 
    * @param value allowed object is {@link OperationStatus }
    */
   public void setOperationStatus(OperationStatus value) {
      this.operationStatus = value;
   }

   /**
    * Gets the value of the messages property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the messages property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getMessages().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link String }
    * 
    * 
    */
   public List<String> getMessages() {
      // Never returns null; a result with no messages and one whose list was never read marshal
      // the same, with no elements.
      if (messages == null) {
         messages = new ArrayList<String>();
      }
      return this.messages;
   }

   /**
    * Gets the value of the operationErrors property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the operationErrors property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getOperationErrors().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link OperationError }
    * 
    * 
    */
   public List<OperationError> getOperationErrors() {
      // Same lazy creation; adding through the returned list is the only way to fill it in code.
      if (operationErrors == null) {
         operationErrors = new ArrayList<OperationError>();
      }
      return this.operationErrors;
   }

}
