package com.vmware.vcac.workitem.rest.stubs;

import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import org.codehaus.jackson.annotate.JsonIgnore;
import javax.xml.bind.annotation.XmlTransient;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.data.Serviceable;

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

/**
 * <p>Java class for workItem complex type.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="workItem"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="assignees" type="{}workItemPrincipal" maxOccurs="unbounded"/&gt;
 *         &lt;element name="subTenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="callbackEntityId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workItemType" type="{}workItemType" minOccurs="0"/&gt;
 *         &lt;element name="completedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="assignedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="createdDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="assignedOrCompletedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="formUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="serviceId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workItemRequest" type="{}workItemRequest"/&gt;
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="completedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="availableActions" type="{}workItemAction" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="workItemNumber" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workItem", propOrder = { "id", "version", "assignees", "subTenantId", "tenantId", "callbackEntityId", "workItemType", "completedDate", "assignedDate", "createdDate", "assignedOrCompletedDate", "formUrl", "serviceId", "workItemRequest", "status", "completedBy", "availableActions" })
@XmlRootElement(name = "workItem")
@VsoObject
@VsoFinder(name = "WorkItem", description = "Work Item", image = "images/WI-16x16.png", idAccessor = "getVcoId()")
public class WorkItem implements Serializable, Serviceable,  VcoInventoryAspect.VcoFindable, VcoInventoryAspect.AddWorkItemName
{
   // Kept fixed at 1, so Java serialization still reads earlier serialized forms after compatible
   // field changes; an incompatible change to field types needs a new value.
   private static final long serialVersionUID = 1L;

   // With FIELD access JAXB reads and writes these fields directly, bypassing the getters, so
   // their lazy list creation does not run while marshalling. Every element field must also appear
   // in propOrder on the class, or building the JAXB context fails.
   protected String id;

   protected Long version;

   // required = true only shapes the schema; nothing here rejects a null or empty list, and a list
   // field never touched stays null and writes no assignees element.
   @XmlElement(required = true)
   protected List<WorkItemPrincipal> assignees;

   protected String subTenantId;

   @XmlElement(required = true)
   protected String tenantId;

   @XmlElement(required = true)
   protected String callbackEntityId;

   protected WorkItemType workItemType;

   // The four dates map to xsd:dateTime. Date is mutable and the setters store the caller's object
   // as is, so later changes by the caller show up here, and the getters hand out that same
   // object.
   @XmlSchemaType(name = "dateTime")
   protected Date completedDate;

   @XmlSchemaType(name = "dateTime")
   protected Date assignedDate;

   @XmlSchemaType(name = "dateTime")
   protected Date createdDate;

   @XmlSchemaType(name = "dateTime")
   protected Date assignedOrCompletedDate;

   protected String formUrl;

   @XmlElement(required = true)
   protected String serviceId;

   @XmlElement(required = true)
   protected WorkItemRequest workItemRequest;

   protected String status;

   protected String completedBy;

   // nillable = true makes null entries in the list marshal as empty elements marked xsi:nil
   // instead of being dropped.
   @XmlElement(nillable = true)
   protected List<WorkItemAction> availableActions;

   // An XML attribute rather than an element, which is why it is absent from propOrder.
   @XmlAttribute(name = "workItemNumber")
   protected Long workItemNumber;

   // JAXB needs this no-argument constructor to unmarshal; it leaves every field null, both lists
   // included.
   @VsoConstructor
   public WorkItem()
   {
   }

   /**
    * Gets the value of the id property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty
   public String getId()
   {
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setId(String value)
   {
      // id has minOccurs 0, so null is allowed and the element is simply omitted.
      this.id = value;
   }

   /**
    * Gets the value of the version property.
    *
    * @return possible
    *         object is
    *         {@link Long }
    *
    */
   @VsoMethod
   @VsoProperty
   public Long getVersion()
   {
      return version;
   }

   /**
    * Sets the value of the version property.
    *
    * @param value
    *           allowed object is
    *           {@link Long }
    *
    */
   @VsoMethod
   public void setVersion(Long value)
   {
      this.version = value;
   }

   /**
    * Gets the value of the assignees property.
    *
    * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the assignees property.
    *
    * <p> For example, to add a new item, do as follows:
    *
    * <pre>
    * getAssignees().add(newItem);
    * </pre>
    *
    * <p> Objects of the following type(s) are allowed in the list {@link WorkItemPrincipal }
    *
    */
   @VsoMethod
   @VsoProperty
   public List<WorkItemPrincipal> getAssignees()
   {
      // The field stays null until this first call; from then on the list reads back as empty,
      // never null.
      if (assignees == null)
      {
         assignees = new ArrayList<WorkItemPrincipal>();
      }
      return this.assignees;
   }

   /**
    * Gets the value of the subTenantId property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty
   public String getSubTenantId()
   {
      return subTenantId;
   }

   /**
    * Sets the value of the subTenantId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setSubTenantId(String value)
   {
      this.subTenantId = value;
   }

   /**
    * Gets the value of the tenantId property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty
   public String getTenantId()
   {
      return tenantId;
   }

   /**
    * Sets the value of the tenantId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setTenantId(String value)
   {
      // No check here: null is stored even though tenantId is a required element.
      this.tenantId = value;
   }

   /**
    * Gets the value of the callbackEntityId property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty
   public String getCallbackEntityId()
   {
      return callbackEntityId;
   }

   /**
    * Sets the value of the callbackEntityId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setCallbackEntityId(String value)
   {
      this.callbackEntityId = value;
   }

   /**
    * Gets the value of the workItemType property.
    *
    * @return possible
    *         object is
    *         {@link WorkItemType }
    *
    */
   @VsoMethod
   @VsoProperty
   public WorkItemType getWorkItemType()
   {
      return workItemType;
   }

   /**
    * Sets the value of the workItemType property.
    *
    * @param value
    *           allowed object is
    *           {@link WorkItemType }
    *
    */
   @VsoMethod
   public void setWorkItemType(WorkItemType value)
   {
      this.workItemType = value;
   }

   /**
    * Gets the value of the completedDate property.
    *
    * @return possible
    *         object is
    *         {@link Date }
    *
    */
   @VsoMethod
   @VsoProperty
   public Date getCompletedDate()
   {
      return completedDate;
   }

   /**
    * Sets the value of the completedDate property.
    *
    * @param value
    *           allowed object is
    *           {@link Date }
    *
    */
   @VsoMethod
   public void setCompletedDate(Date value)
   {
      this.completedDate = value;
   }

   /**
    * Gets the value of the assignedDate property.
    *
    * @return possible
    *         object is
    *         {@link Date }
    *
    */
   @VsoMethod
   @VsoProperty
   public Date getAssignedDate()
   {
      return assignedDate;
   }

   /**
    * Sets the value of the assignedDate property.
    *
    * @param value
    *           allowed object is
    *           {@link Date }
    *
    */
   @VsoMethod
   public void setAssignedDate(Date value)
   {
      this.assignedDate = value;
   }

   /**
    * Gets the value of the createdDate property.
    *
    * @return possible
    *         object is
    *         {@link Date }
    *
    */
   @VsoMethod
   @VsoProperty
   public Date getCreatedDate()
   {
      return createdDate;
   }

   /**
    * Sets the value of the createdDate property.
    *
    * @param value
    *           allowed object is
    *           {@link Date }
    *
    */
   @VsoMethod
   public void setCreatedDate(Date value)
   {
      this.createdDate = value;
   }

   /**
    * Gets the value of the assignedOrCompletedDate property.
    *
    * @return possible
    *         object is
    *         {@link Date }
    *
    */
   @VsoMethod
   @VsoProperty
   public Date getAssignedOrCompletedDate()
   {
      return assignedOrCompletedDate;
   }

   /**
    * Sets the value of the assignedOrCompletedDate property.
    *
    * @param value
    *           allowed object is
    *           {@link Date }
    *
    */
   @VsoMethod
   public void setAssignedOrCompletedDate(Date value)
   {
      this.assignedOrCompletedDate = value;
   }

   /**
    * Gets the value of the formUrl property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty
   public String getFormUrl()
   {
      return formUrl;
   }

   /**
    * Sets the value of the formUrl property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setFormUrl(String value)
   {
      this.formUrl = value;
   }

   /**
    * Gets the value of the serviceId property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty
   public String getServiceId()
   {
      return serviceId;
   }

   /**
    * Sets the value of the serviceId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setServiceId(String value)
   {
      this.serviceId = value;
   }

   /**
    * Gets the value of the workItemRequest property.
    *
    * @return possible
    *         object is
    *         {@link WorkItemRequest }
    *
    */
   @VsoMethod
   @VsoProperty
   public WorkItemRequest getWorkItemRequest()
   {
      return workItemRequest;
   }

   /**
    * Sets the value of the workItemRequest property.
    *
    * @param value
    *           allowed object is
    *           {@link WorkItemRequest }
    *
    */
   @VsoMethod
   public void setWorkItemRequest(WorkItemRequest value)
   {
      // Stored by reference, so edits to the passed request after this call are visible through
      // this WorkItem.
      this.workItemRequest = value;
   }

   /**
    * Gets the value of the status property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty
   public String getStatus()
   {
      return status;
   }

   /**
    * Sets the value of the status property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setStatus(String value)
   {
      this.status = value;
   }

   /**
    * Gets the value of the completedBy property.
    *
    * @return possible
    *         object is
    *         {@link String }
    *
    */
   @VsoMethod
   @VsoProperty

   public String getCompletedBy()
   {
      return completedBy;
   }

   /**
    * Sets the value of the completedBy property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   @VsoMethod
   public void setCompletedBy(String value)
   {
      this.completedBy = value;
   }

   /**
    * Gets the value of the availableActions property.
    *
    * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the availableActions property.
    *
    * <p> For example, to add a new item, do as follows:
    *
    * <pre>
    * getAvailableActions().add(newItem);
    * </pre>
    *
    * <p> Objects of the following type(s) are allowed in the list {@link WorkItemAction }
    *
    */
   @VsoMethod
   @VsoProperty
   public List<WorkItemAction> getAvailableActions()
   {
      // Same lazy creation as getAssignees; because the field is nillable, an unmarshalled list
      // may hold null entries.
      if (availableActions == null)
      {
         availableActions = new ArrayList<WorkItemAction>();
      }
      return this.availableActions;
   }

   /**
    * Gets the value of the workItemNumber property.
    *
    * @return possible
    *         object is
    *         {@link Long }
    *
    */
   @VsoMethod
   @VsoProperty
   public Long getWorkItemNumber()
   {
      return workItemNumber;
   }

   /**
    * Sets the value of the workItemNumber property.
    *
    * @param value
    *           allowed object is
    *           {@link Long }
    *
    */
   @VsoMethod
   public void setWorkItemNumber(Long value)
   {
      // Null clears the attribute, so workItemNumber is omitted when marshalled.
      this.workItemNumber = value;
   }

    // The members below are those that VcoInventoryAspect introduces into a VcoFindable type when
    // it is woven; this class is compiled without weaving, so they are written out here.
    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public MultipartId vcoId;

    @Override
    public MultipartId ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId() {
        return vcoId;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$vcoId(MultipartId vcoId) {
        this.vcoId = vcoId;
    }

    @Override
    public MultipartId getVcoId() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$getVcoId(this);
    }

    @Override
    public void setVcoId(MultipartId id) {
        VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$VcoFindable$setVcoId(this, id);
    }

    @XmlTransient
    @JsonIgnore
    @com.fasterxml.jackson.annotation.JsonIgnore
    public String name;

    @Override
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name() {
        return name;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$name(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddWorkItemName$getName(this);
    }
}
