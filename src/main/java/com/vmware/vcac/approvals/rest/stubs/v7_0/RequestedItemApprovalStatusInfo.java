package com.vmware.vcac.approvals.rest.stubs.v7_0;

import com.vmware.vcac.approvals.rest.stubs.ApprovalDescriptiveReference;
import com.vmware.vcac.approvals.rest.stubs.ApprovalRequestCosts;
import com.vmware.vcac.approvals.rest.stubs.EvaluationState;
import com.vmware.vcac.platform.content.data.DataContext;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * JAXB binds the fields directly, so XML annotations belong on fields, and the getters and setters
 * play no part in the mapping. propOrder fixes the element order and must name every element
 * field. The attribute fields id, state and hasSourceDetailsForm are left out of it because
 * attributes carry no order. XmlSeeAlso adds the RequestedItemApprovalInfo subclass to any JAXB
 * context built for this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestedItemApprovalStatusInfo", propOrder = { "policy", "policyType", "phase",
   "requestedItemName", "requestedItemDescription", "costs", "context", "requestingServiceId",
   "requestClassId", "requestInstanceId", "requestRef", "requestedFor", "requestedBy",
   "subTenantId", "requestDescription", "requestReasons", "startTime", "completionTime" })
@XmlSeeAlso({ RequestedItemApprovalInfo.class })
@XmlRootElement(name = "requestedItemApprovalStatusInfo")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@com.fasterxml.jackson.annotation.JsonTypeInfo(use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NAME, include = com.fasterxml.jackson.annotation.JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({ @JsonSubTypes.Type(
      value = RequestedItemApprovalInfo.class,
      name = "RequestedItemApprovalInfo"),
      @JsonSubTypes.Type(
         value = RequestedItemApprovalStatusInfo.class,
         name = "RequestedItemApprovalStatusInfo")
})
@com.fasterxml.jackson.annotation.JsonSubTypes(
      {
         // Both the Jackson 1 (org.codehaus) and Jackson 2 (com.fasterxml) annotations are
         // present, so either mapper writes and reads the same "type" property. These names must
         // match the codehaus list above, because they are the values sent on the wire.
         @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = RequestedItemApprovalInfo.class, name = "RequestedItemApprovalInfo"),
         @com.fasterxml.jackson.annotation.JsonSubTypes.Type(value = RequestedItemApprovalStatusInfo.class, name = "RequestedItemApprovalStatusInfo")
      })
public class RequestedItemApprovalStatusInfo implements Serializable, Serviceable {

   // A fixed version id, so older serialized forms stay readable only while field changes remain
   // compatible.
   private static final long serialVersionUID = 1L;

   // required only shapes the generated schema. Without schema validation, JAXB does not reject a
   // null policy on marshal or a missing element on unmarshal.
   @XmlElement(required = true)
   protected ApprovalDescriptiveReference policy;

   @XmlElement(required = true)
   protected ApprovalDescriptiveReference policyType;

   @XmlElement(required = true)
   protected ApprovalDescriptiveReference phase;

   @XmlElement(required = true)
   protected String requestedItemName;

   // Optional elements are omitted from the XML when null, and they stay null after unmarshalling
   // when absent.
   protected String requestedItemDescription;
   protected ApprovalRequestCosts costs;

   @XmlElement(required = true)
   protected DataContext context;

   @XmlElement(required = true)
   protected String requestingServiceId;

   @XmlElement(required = true)
   protected String requestClassId;

   @XmlElement(required = true)
   protected String requestInstanceId;

   // These are optional as well: no required flag, and null means the element is omitted.
   protected String requestRef;
   protected String requestedFor;
   protected String requestedBy;
   protected String subTenantId;
   protected String requestDescription;
   protected String requestReasons;
   // Written as xs:dateTime, and omitted when null.
   @XmlSchemaType(name = "dateTime")
   protected Date startTime;
   @XmlSchemaType(name = "dateTime")
   protected Date completionTime;
   // Serialized as XML attributes rather than elements, which is why they are absent from
   // propOrder.
   @XmlAttribute(name = "id",
         required = true)
   protected String id;
   @XmlAttribute(name = "state",
         required = true)
   protected EvaluationState state;
   // This is a primitive, so it is never null. It is false when unset and is written as an
   // attribute even when false.
   @XmlAttribute(name = "hasSourceDetailsForm",
         required = true)
   protected boolean hasSourceDetailsForm;

   /**
    * Gets the value of the policy property.
    *
    * @return
    *     possible object is
    *     {@link ApprovalDescriptiveReference }
    *
    */
   public ApprovalDescriptiveReference getPolicy() {
      return policy;
   }

   /**
    * Sets the value of the policy property.
    *
    * @param value
    *     allowed object is
    *     {@link ApprovalDescriptiveReference }
    *
    */
   public void setPolicy(ApprovalDescriptiveReference value) {
      // Setters store the value as given. None of the required fields is checked for null here.
      this.policy = value;
   }

   /**
    * Gets the value of the policyType property.
    *
    * @return
    *     possible object is
    *     {@link ApprovalDescriptiveReference }
    *
    */
   public ApprovalDescriptiveReference getPolicyType() {
      return policyType;
   }

   /**
    * Sets the value of the policyType property.
    *
    * @param value
    *     allowed object is
    *     {@link ApprovalDescriptiveReference }
    *
    */
   public void setPolicyType(ApprovalDescriptiveReference value) {
      this.policyType = value;
   }

   /**
    * Gets the value of the phase property.
    *
    * @return
    *     possible object is
    *     {@link ApprovalDescriptiveReference }
    *
    */
   public ApprovalDescriptiveReference getPhase() {
      return phase;
   }

   /**
    * Sets the value of the phase property.
    *
    * @param value
    *     allowed object is
    *     {@link ApprovalDescriptiveReference }
    *
    */
   public void setPhase(ApprovalDescriptiveReference value) {
      this.phase = value;
   }

   /**
    * Gets the value of the requestedItemName property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestedItemName() {
      return requestedItemName;
   }

   /**
    * Sets the value of the requestedItemName property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestedItemName(String value) {
      this.requestedItemName = value;
   }

   /**
    * Gets the value of the requestedItemDescription property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestedItemDescription() {
      return requestedItemDescription;
   }

   /**
    * Sets the value of the requestedItemDescription property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestedItemDescription(String value) {
      this.requestedItemDescription = value;
   }

   /**
    * Gets the value of the costs property.
    *
    * @return
    *     possible object is
    *     {@link ApprovalRequestCosts }
    *
    */
   public ApprovalRequestCosts getCosts() {
      return costs;
   }

   /**
    * Sets the value of the costs property.
    *
    * @param value
    *     allowed object is
    *     {@link ApprovalRequestCosts }
    *
    */
   public void setCosts(ApprovalRequestCosts value) {
      this.costs = value;
   }

   /**
    * Gets the value of the context property.
    *
    * @return
    *     possible object is
    *     {@link DataContext }
    *
    */
   public DataContext getContext() {
      return context;
   }

   /**
    * Sets the value of the context property.
    *
    * @param value
    *     allowed object is
    *     {@link DataContext }
    *
    */
   public void setContext(DataContext value) {
      this.context = value;
   }

   /**
    * Gets the value of the requestingServiceId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestingServiceId() {
      return requestingServiceId;
   }

   /**
    * Sets the value of the requestingServiceId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestingServiceId(String value) {
      this.requestingServiceId = value;
   }

   /**
    * Gets the value of the requestClassId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestClassId() {
      return requestClassId;
   }

   /**
    * Sets the value of the requestClassId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestClassId(String value) {
      this.requestClassId = value;
   }

   /**
    * Gets the value of the requestInstanceId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestInstanceId() {
      return requestInstanceId;
   }

   /**
    * Sets the value of the requestInstanceId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestInstanceId(String value) {
      this.requestInstanceId = value;
   }

   /**
    * Gets the value of the requestRef property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestRef() {
      return requestRef;
   }

   /**
    * Sets the value of the requestRef property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestRef(String value) {
      this.requestRef = value;
   }

   /**
    * Gets the value of the requestedFor property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestedFor() {
      return requestedFor;
   }

   /**
    * Sets the value of the requestedFor property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestedFor(String value) {
      this.requestedFor = value;
   }

   /**
    * Gets the value of the requestedBy property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestedBy() {
      return requestedBy;
   }

   /**
    * Sets the value of the requestedBy property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestedBy(String value) {
      this.requestedBy = value;
   }

   /**
    * Gets the value of the subTenantId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getSubTenantId() {
      return subTenantId;
   }

   /**
    * Sets the value of the subTenantId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setSubTenantId(String value) {
      this.subTenantId = value;
   }

   /**
    * Gets the value of the requestDescription property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestDescription() {
      return requestDescription;
   }

   /**
    * Sets the value of the requestDescription property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestDescription(String value) {
      this.requestDescription = value;
   }

   /**
    * Gets the value of the requestReasons property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRequestReasons() {
      return requestReasons;
   }

   /**
    * Sets the value of the requestReasons property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRequestReasons(String value) {
      this.requestReasons = value;
   }

   /**
    * Gets the value of the startTime property.
    *
    * @return
    *     possible object is
    *     {@link Date }
    *
    */
   public Date getStartTime() {
      // Returns the stored Date itself, so a caller that mutates it changes this object.
      // setStartTime keeps the caller's instance in the same way.
      return startTime;
   }

   /**
    * Sets the value of the startTime property.
    *
    * @param value
    *     allowed object is
    *     {@link Date }
    *
    */
   public void setStartTime(Date value) {
      this.startTime = value;
   }

   /**
    * Gets the value of the completionTime property.
    *
    * @return
    *     possible object is
    *     {@link Date }
    *
    */
   public Date getCompletionTime() {
      return completionTime;
   }

   /**
    * Sets the value of the completionTime property.
    *
    * @param value
    *     allowed object is
    *     {@link Date }
    *
    */
   public void setCompletionTime(Date value) {
      this.completionTime = value;
   }

   /**
    * Gets the value of the id property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getId() {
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
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the state property.
    *
    * @return
    *     possible object is
    *     {@link EvaluationState }
    *
    */
   public EvaluationState getState() {
      return state;
   }

   /**
    * Sets the value of the state property.
    *
    * @param value
    *     allowed object is
    *     {@link EvaluationState }
    *
    */
   public void setState(EvaluationState value) {
      this.state = value;
   }

   /**
    * Gets the value of the hasSourceDetailsForm property.
    *
    */
   public boolean isHasSourceDetailsForm() {
      // The "is" prefix makes this the boolean bean property hasSourceDetailsForm.
      return hasSourceDetailsForm;
   }

   /**
    * Sets the value of the hasSourceDetailsForm property.
    *
    */
   public void setHasSourceDetailsForm(boolean value) {
      this.hasSourceDetailsForm = value;
   }

}
