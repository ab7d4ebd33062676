package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.spring.MultipartId;
import org.codehaus.jackson.annotate.JsonIgnore;
import javax.xml.bind.annotation.XmlTransient;
import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.o11n.plugin.vcac.model.aspects.VcoInventoryAspect;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "request",
  propOrder = { "id", "iconId", "version", "requestNumber", "state", "description", "reasons", "requestedFor", "requestedBy", "organization", "requestorEntitlementId", "preApprovalId", "postApprovalId", "dateCreated", "lastUpdated", "dateSubmitted", "dateApproved", "dateCompleted", "quote", "requestCompletion", "requestData", "retriesRemaining" }
)
@XmlSeeAlso({ ResourceActionRequest.class, CatalogItemRequest.class })
@XmlRootElement(name = "request")
@JsonSubTypes({ @JsonSubTypes.Type(value = ResourceActionRequest.class, name = "ResourceActionRequest"), @JsonSubTypes.Type(value = CatalogItemRequest.class, name = "CatalogItemRequest") })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@VsoObject
public abstract class Request
  implements Serializable, Serviceable, VcoInventoryAspect.VcoFindable, VcoInventoryAspect.AddRequestName
{
  // Kept at 1; changing it makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1L;
  // All date fields are written as xs:dateTime. The getters return the stored Date itself, so a
  // caller that mutates it changes this request.
  @XmlSchemaType(name = "dateTime")
  protected Date dateApproved;
  @XmlSchemaType(name = "dateTime")
  protected Date dateCompleted;
  @XmlSchemaType(name = "dateTime")
  protected Date dateCreated;
  @XmlSchemaType(name = "dateTime")
  protected Date dateSubmitted;
  protected String description;
  protected String id;
  protected String iconId;

  // Written as an XML attribute. No setter is declared here, so unmarshalling fills it through the
  // field. It stays null when the attribute is absent.
  @XmlAttribute
  protected Long version;
  @XmlSchemaType(name = "dateTime")
  protected Date lastUpdated;
  protected CatalogOrganizationReference organization;
  protected RequestQuote quote;
  protected RequestCompletion requestCompletion;
  protected String requestedFor;

  protected String requestedBy;
  protected String requestorEntitlementId;
  // state and the four status attributes below are stored independently, and no setter checks that
  // they agree with one another.
  @XmlAttribute
  protected RequestState state;
  @XmlAttribute
  protected RequestPhase phase;
  @XmlAttribute
  protected RequestExecutionStatus executionStatus;
  @XmlAttribute
  protected RequestWaitingStatus waitingStatus;
  @XmlAttribute
  protected RequestApprovalStatus approvalStatus;
  protected String reasons;

  // Primitive, so a missing attribute leaves 0, which cannot be told apart from a real 0. Like
  // version, it has only a getter here.
  @XmlAttribute
  protected long requestNumber;

  // getRequestData returns this map itself, not a copy.
  protected LiteralMap requestData;
  // These ids are plain strings, and nothing here ties them to approvalStatus.
  protected String preApprovalId;
  protected String postApprovalId;
  // Boxed, so null means the value was not supplied. Only a getter is declared here.
  protected Long retriesRemaining;
  
  // JAXB and Jackson need this no-argument constructor. Because the class is abstract, only
  // subclasses are ever instantiated.
  @VsoConstructor
  public Request() {
  }

  /**
   * Gets the value of the dateApproved property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @VsoMethod
  @VsoProperty
  public Date getDateApproved() {
    return this.dateApproved;
  }

  /**
   * Sets the value of the dateApproved property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  @VsoMethod
  public void setDateApproved(Date value) {
    this.dateApproved = value;
  }

  /**
   * Gets the value of the dateCompleted property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @VsoMethod
  @VsoProperty
  public Date getDateCompleted() {
    return this.dateCompleted;
  }

  /**
   * Sets the value of the dateCompleted property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  @VsoMethod
  public void setDateCompleted(Date value) {
    this.dateCompleted = value;
  }

  /**
   * Gets the value of the dateCreated property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @VsoMethod
  @VsoProperty
  public Date getDateCreated() {
    return this.dateCreated;
  }

  /**
   * Sets the value of the dateCreated property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  @VsoMethod
  public void setDateCreated(Date value) {
    this.dateCreated = value;
  }

  /**
   * Gets the value of the dateSubmitted property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @VsoMethod
  @VsoProperty
  public Date getDateSubmitted() {
    return this.dateSubmitted;
  }

  /**
   * Sets the value of the dateSubmitted property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  @VsoMethod
  public void setDateSubmitted(Date value) {
    this.dateSubmitted = value;
  }

  /**
   * Gets the value of the description property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  @VsoProperty
  public String getDescription() {
    return this.description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * Gets the value of the id property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  @VsoProperty
  public String getId() {
    return this.id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setId(String value) {
    this.id = value;
  }

  @VsoMethod
  @VsoProperty
  public String getIconId() {
    return this.iconId;
  }

  @VsoMethod
  public void setIconId(String iconId) {
    this.iconId = iconId;
  }

  /**
   * Gets the value of the version property.
   * 
   */
  @VsoMethod
  @VsoProperty
  public Long getVersion() {
    return this.version;
  }

  /**
   * Gets the value of the lastUpdated property.
   * 
   * @return possible object is {@link Date }
   * 
   */
  @VsoMethod
  @VsoProperty
  public Date getLastUpdated() {
    return this.lastUpdated;
  }

  /**
   * Sets the value of the lastUpdated property.
   * 
   * @param value
   *          allowed object is {@link Date }
   * 
   */
  @VsoMethod
  public void setLastUpdated(Date value) {
    this.lastUpdated = value;
  }

  /**
   * @return possible object is {@link CatalogOrganizationReference }
   * 
   */
  @VsoMethod
  @VsoProperty
  public CatalogOrganizationReference getOrganization() {
    return this.organization;
  }

  /**
   * Sets the value of the organization property.
   * 
   * @param value
   *          allowed object is {@link CatalogOrganizationReference }
   * 
   */
  @VsoMethod
  public void setOrganization(CatalogOrganizationReference value) {
    this.organization = value;
  }

  /**
   * Gets the value of the quote property.
   * 
   * @return possible object is {@link RequestQuote }
   * 
   */
  @VsoMethod
  @VsoProperty
  public RequestQuote getQuote() {
    return this.quote;
  }

  /**
   * Sets the value of the quote property.
   * 
   * @param value
   *          allowed object is {@link RequestQuote }
   * 
   */
  @VsoMethod
  public void setQuote(RequestQuote quote) {
    this.quote = quote;
  }

  /**
   * Gets the value of the requestCompletion property.
   * 
   * @return possible object is {@link RequestCompletion }
   * 
   */
  @VsoMethod
  @VsoProperty
  public RequestCompletion getRequestCompletion() {
    return this.requestCompletion;
  }

  /**
   * Sets the value of the requestCompletion property.
   * 
   * @param value
   *          allowed object is {@link RequestCompletion }
   * 
   */
  @VsoMethod
  public void setRequestCompletion(RequestCompletion value) {
    this.requestCompletion = value;
  }

  /**
   * Gets the value of the requestedFor property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  @VsoProperty
  public String getRequestedFor() {
    return this.requestedFor;
  }

  /**
   * Sets the value of the requestedFor property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setRequestedFor(String value) {
    this.requestedFor = value;
  }

  /**
   * Gets the value of the requestedBy property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  @VsoProperty
  public String getRequestedBy() {
    return this.requestedBy;
  }

  /**
   * Sets the value of the requestedBy property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setRequestedBy(String value) {
    this.requestedBy = value;
  }

  @VsoMethod
  @VsoProperty
  public String getRequestorEntitlementId() {
    return this.requestorEntitlementId;
  }

  @VsoMethod
  public void setRequestorEntitlementId(String value) {
    this.requestorEntitlementId = value;
  }

  /**
   * Gets the value of the state property.
   * 
   * @return possible object is {@link RequestState }
   * 
   */
  @VsoMethod
  @VsoProperty
  public RequestState getState() {
    return this.state;
  }

  /**
   * Sets the value of the state property.
   * 
   * @param value
   *          allowed object is {@link RequestState }
   * 
   */
  @VsoMethod
  public void setState(RequestState value) {
    this.state = value;
  }

  @VsoMethod
  @VsoProperty
  public RequestPhase getPhase() {
    return this.phase;
  }

  @VsoMethod
  public void setPhase(RequestPhase phase) {
    this.phase = phase;
  }
  
  @VsoMethod
  @VsoProperty
  public RequestExecutionStatus getExecutionStatus() {
    return this.executionStatus;
  }

  @VsoMethod
  public void setExecutionStatus(RequestExecutionStatus executionStatus) {
    this.executionStatus = executionStatus;
  }
  
  @VsoMethod
  @VsoProperty
  public RequestWaitingStatus getWaitingStatus() {
    return this.waitingStatus;
  }

  @VsoMethod
  public void setWaitingStatus(RequestWaitingStatus waitingStatus) {
    this.waitingStatus = waitingStatus;
  }
  
  @VsoMethod
  @VsoProperty
  public RequestApprovalStatus getApprovalStatus() {
    return this.approvalStatus;
  }

  @VsoMethod
  public void setApprovalStatus(RequestApprovalStatus approvalStatus) {
    this.approvalStatus = approvalStatus;
  }
  
  /**
   * Gets the value of the reasons property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @VsoMethod
  @VsoProperty
  public String getReasons() {
    return this.reasons;
  }

  /**
   * Sets the value of the reasons property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @VsoMethod
  public void setReasons(String value) {
    this.reasons = value;
  }

  /**
   * Gets the value of the requestNumber property.
   * 
   */
  @VsoMethod
  @VsoProperty
  public long getRequestNumber() {
    return this.requestNumber;
  }
  
  // Stores the given map reference, so later changes by the caller show through this request.
  @VsoMethod
  public void setRequestData(LiteralMap value) {
    this.requestData = value;
    
  }
  
  @VsoMethod
  @VsoProperty
  public LiteralMap getRequestData() {
    return this.requestData;
  }

  @VsoMethod
  @VsoProperty
  public String getPreApprovalId() {
    return this.preApprovalId;
  }
  
  @VsoMethod
  public void setPreApprovalId(String preApprovalId) {
    this.preApprovalId = preApprovalId;
  }

  @VsoMethod
  @VsoProperty
  public String getPostApprovalId() {
    return this.postApprovalId;
  }
  
  @VsoMethod
  public void setPostApprovalId(String postApprovalId) {
    this.postApprovalId = postApprovalId;
  }
  
  @VsoMethod
  @VsoProperty
  public Long getRetriesRemaining() {
    return this.retriesRemaining;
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
    public String ajc$interFieldGet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name() {
        return name;
    }

    @Override
    public void ajc$interFieldSet$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$name(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return VcoInventoryAspect.ajc$interMethod$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$com_vmware_o11n_plugin_vcac_model_aspects_VcoInventoryAspect$AddRequestName$getName(this);
    }
}
