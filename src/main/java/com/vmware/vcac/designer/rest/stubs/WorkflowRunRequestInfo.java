package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workflowRunRequestInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowRunRequestInfo",
propOrder = {"id", "workflowExecutionId", "workflowId", "executionState"})
@XmlRootElement(name = "WorkflowRunRequestInfo")
public class WorkflowRunRequestInfo implements Serializable, Serviceable {

   // Java serialization checks this value; change it when a field change makes old serialized
   // forms unreadable.
   private static final long serialVersionUID = 1L;

   // Unlike the designer stubs, the id is a plain string with no tenant holder behind it. Each
   // field name must match its propOrder entry, which also fixes the XML element order.
   protected String id;
   protected String workflowExecutionId;
   protected String workflowId;
   // This is a free-form string, so no set of allowed states is checked here.
   protected String executionState;

   /**
    * Gets the value of the id property.
    *
    * @return possible object is
    * {@link String }
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    * @param value allowed object is
    * {@link String }
    */
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the workflowExecutionId property.
    *
    * @return possible object is
    * {@link String }
    */
   public String getWorkflowExecutionId() {
      return workflowExecutionId;
   }

   /**
    * Sets the value of the workflowExecutionId property.
    *
    * @param value allowed object is
    * {@link String }
    */
   public void setWorkflowExecutionId(String value) {
      this.workflowExecutionId = value;
   }

   /**
    * Gets the value of the workflowId property.
    *
    * @return possible object is
    * {@link String }
    */
   public String getWorkflowId() {
      return workflowId;
   }

   /**
    * Sets the value of the workflowId property.
    *
    * @param value allowed object is
    * {@link String }
    */
   public void setWorkflowId(String value) {
      this.workflowId = value;
   }

   /**
    * Gets the value of the executionState property.
    *
    * @return possible object is
    * {@link String }
    */
   public String getExecutionState() {
      return executionState;
   }

   /**
    * Sets the value of the executionState property.
    *
    * @param value allowed object is
    * {@link String }
    */
   public void setExecutionState(String value) {
      this.executionState = value;
   }

}
