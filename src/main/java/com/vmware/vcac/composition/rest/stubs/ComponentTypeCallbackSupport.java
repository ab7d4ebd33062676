package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Every flag is an XML attribute. The booleans are primitives, so a missing attribute reads as
 * false even though it is declared required. clusterBehavior is the only optional attribute and
 * the only value here that can be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentTypeCallbackSupport")
public class ComponentTypeCallbackSupport implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;
   @XmlAttribute(name = "allocate", required = true)
   protected boolean allocate;
   @XmlAttribute(name = "clusterBehavior")
   protected ClusterBehavior clusterBehavior;
   @XmlAttribute(name = "destroy", required = true)
   protected boolean destroy;
   @XmlAttribute(name = "listOffers", required = true)
   protected boolean listOffers;
   @XmlAttribute(name = "rollback", required = true)
   protected boolean rollback;
   @XmlAttribute(name = "validate", required = true)
   protected boolean validate;
   @XmlAttribute(name = "requestDetails", required = true)
   protected boolean requestDetails;

   /**
    * Gets the value of the allocate property.
    * 
    */
   public boolean isAllocate() {
      return allocate;
   }

   /**
    * Sets the value of the allocate property.
    * 
    */
   public void setAllocate(boolean value) {
      this.allocate = value;
   }

   /**
    * Gets the value of the clusterBehavior property.
    * 
    * @return
    *     possible object is
    *     {@link ClusterBehavior }
    *     
    */
   public ClusterBehavior getClusterBehavior() {
      return clusterBehavior;
   }

   /**
    * Sets the value of the clusterBehavior property.
    * 
    * @param value
    *     allowed object is
    *     {@link ClusterBehavior }
    *     
    */
   public void setClusterBehavior(ClusterBehavior value) {
      this.clusterBehavior = value;
   }

   /**
    * Gets the value of the destroy property.
    * 
    */
   public boolean isDestroy() {
      return destroy;
   }

   /**
    * Sets the value of the destroy property.
    * 
    */
   public void setDestroy(boolean value) {
      this.destroy = value;
   }

   /**
    * Gets the value of the listOffers property.
    * 
    */
   public boolean isListOffers() {
      return listOffers;
   }

   /**
    * Sets the value of the listOffers property.
    * 
    */
   public void setListOffers(boolean value) {
      this.listOffers = value;
   }

   /**
    * Gets the value of the rollback property.
    * 
    */
   public boolean isRollback() {
      return rollback;
   }

   /**
    * Sets the value of the rollback property.
    * 
    */
   public void setRollback(boolean value) {
      this.rollback = value;
   }

   /**
    * Gets the value of the validate property.
    * 
    */
   public boolean isValidate() {
      return validate;
   }

   /**
    * Sets the value of the validate property.
    * 
    */
   public void setValidate(boolean value) {
      this.validate = value;
   }

   /**
    * No Javadoc here, but it maps like the other flags to a required attribute named
    * requestDetails, and it reads false when absent.
    */
   public boolean isRequestDetails() {
      return requestDetails;
   }

   public void setRequestDetails(boolean requestDetails) {
      this.requestDetails = requestDetails;
   }
}
