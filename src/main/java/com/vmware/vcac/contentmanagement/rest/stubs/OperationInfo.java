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
 * Holds a type and a status with a list of OperationResult entries; propOrder must name every
 * element field, or JAXB rejects the class when building the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationInfo", propOrder = { "operationType", "operationStatus", "operationResults" })
@XmlRootElement(name = "operationInfo")
public class OperationInfo
       implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;

   // Both enums bind as their constant names; null fields are left out of the XML.
   @XmlSchemaType(name = "string")
   protected OperationType operationType;
   @XmlSchemaType(name = "string")
   protected OperationStatus operationStatus;
   // Null entries are written as xsi:nil elements rather than dropped.
   @XmlElement(nillable = true)
   protected List<OperationResult> operationResults;

   /**
    * Gets the value of the operationType property.
    * 
    * @return possible object is {@link OperationType }
    */
   public OperationType getOperationType() {
      return operationType;
   }

   /**
    * Sets the value of the operationType property.
    * 
    * @param value allowed object is {@link OperationType }
    */
   public void setOperationType(OperationType value) {
      this.operationType = value;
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
    * Gets the value of the operationResults property.
    * 
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
    * <CODE>set</CODE> method for the operationResults property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getOperationResults().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link OperationResult }
    * 
    * 
    */
   public List<OperationResult> getOperationResults() {
      // Lazily created, so this never returns null; merely reading it allocates an empty list,
      // which marshals to no elements.
      if (operationResults == null) {
         operationResults = new ArrayList<OperationResult>();
      }
      return this.operationResults;
   }

}
