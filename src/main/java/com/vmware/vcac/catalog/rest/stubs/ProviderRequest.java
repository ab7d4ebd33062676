package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for providerRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="providerRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="requestedObjectId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestType" type="{}requestType" minOccurs="0"/>
 *         &lt;element name="catalogItemTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetResourceTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetResourceProviderId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="targetCafeResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestBindingId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reasons" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organization" type="{}catalogOrganizationReference" minOccurs="0"/>
 *         &lt;element name="requestedFor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestData" type="{}literalMap" minOccurs="0"/>
 *         &lt;element name="solution" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="rootCafeResourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="catalogRequestId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="callbackServiceId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="requestNumber" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRequest", propOrder = {

})
@XmlRootElement(name = "providerRequest")
public class ProviderRequest implements Serializable, Serviceable
{

    // Java serialization compares this value, so changing it makes previously serialized instances
    // fail to deserialize.
    private final static long serialVersionUID = 1L;
    // All element fields are optional, and null omits the element. The empty propOrder matches the
    // schema's xs:all, so child elements may come in any order, each at most once.
    protected String requestedObjectId;
    // The enum is written as a plain string value.
    @XmlSchemaType(name = "string")
    protected RequestType requestType;
    protected String catalogItemTypeId;
    protected String targetResourceId;
    protected String targetResourceTypeId;
    protected String targetResourceProviderId;
    protected String targetCafeResourceId;
    protected String requestBindingId;
    protected String description;
    protected String reasons;
    protected CatalogOrganizationReference organization;
    // requestedFor and requestedBy are independent fields; nothing here fills one from the other.
    protected String requestedFor;
    protected String requestedBy;
    // The map is stored as given and the getter returns the same instance, so changes made through
    // either reference show in this request.
    protected LiteralMap requestData;
    // A wrapper, so null means the element was absent, which is distinct from false.
    protected Boolean solution;
    protected String rootCafeResourceId;
    // This field and the two after it are XML attributes, not elements; null omits the attribute.
    @XmlAttribute(name = "catalogRequestId")
    protected String catalogRequestId;
    @XmlAttribute(name = "callbackServiceId")
    protected String callbackServiceId;
    // A Long wrapper, so null means there is no request number rather than zero.
    @XmlAttribute(name = "requestNumber")
    protected Long requestNumber;

    /**
     * Gets the value of the requestedObjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestedObjectId() {
        return requestedObjectId;
    }

    /**
     * Sets the value of the requestedObjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestedObjectId(String value) {
        this.requestedObjectId = value;
    }

    /**
     * Gets the value of the requestType property.
     * 
     * @return
     *     possible object is
     *     {@link RequestType }
     *     
     */
    public RequestType getRequestType() {
        return requestType;
    }

    /**
     * Sets the value of the requestType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestType }
     *     
     */
    public void setRequestType(RequestType value) {
        this.requestType = value;
    }

    /**
     * Gets the value of the catalogItemTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCatalogItemTypeId() {
        return catalogItemTypeId;
    }

    /**
     * Sets the value of the catalogItemTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCatalogItemTypeId(String value) {
        this.catalogItemTypeId = value;
    }

    /**
     * Gets the value of the targetResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetResourceId() {
        return targetResourceId;
    }

    /**
     * Sets the value of the targetResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetResourceId(String value) {
        this.targetResourceId = value;
    }

    /**
     * Gets the value of the targetResourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetResourceTypeId() {
        return targetResourceTypeId;
    }

    /**
     * Sets the value of the targetResourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetResourceTypeId(String value) {
        this.targetResourceTypeId = value;
    }

    /**
     * Gets the value of the targetResourceProviderId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetResourceProviderId() {
        return targetResourceProviderId;
    }

    /**
     * Sets the value of the targetResourceProviderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetResourceProviderId(String value) {
        this.targetResourceProviderId = value;
    }

    /**
     * Gets the value of the targetCafeResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetCafeResourceId() {
        return targetCafeResourceId;
    }

    /**
     * Sets the value of the targetCafeResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetCafeResourceId(String value) {
        this.targetCafeResourceId = value;
    }

    /**
     * Gets the value of the requestBindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestBindingId() {
        return requestBindingId;
    }

    /**
     * Sets the value of the requestBindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestBindingId(String value) {
        this.requestBindingId = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the reasons property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReasons() {
        return reasons;
    }

    /**
     * Sets the value of the reasons property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReasons(String value) {
        this.reasons = value;
    }

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    public CatalogOrganizationReference getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogOrganizationReference }
     *     
     */
    public void setOrganization(CatalogOrganizationReference value) {
        this.organization = value;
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
     * Gets the value of the requestData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getRequestData() {
        return requestData;
    }

    /**
     * Sets the value of the requestData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setRequestData(LiteralMap value) {
        this.requestData = value;
    }

    /**
     * Gets the value of the solution property.
     * 
     */
    public Boolean isSolution() {
        // Returns null when solution was absent, and unboxing it directly in a condition throws
        // NullPointerException. Bean-based tools treat "is" getters as properties only for
        // primitive boolean, so they may miss this one. The XML binding reads the field.
        return solution;
    }

    /**
     * Sets the value of the solution property.
     * 
     */
    public void setSolution(Boolean value) {
        this.solution = value;
    }

    /**
     * Gets the value of the rootCafeResourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootCafeResourceId() {
        return rootCafeResourceId;
    }

    /**
     * Sets the value of the rootCafeResourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootCafeResourceId(String value) {
        this.rootCafeResourceId = value;
    }

    /**
     * Gets the value of the catalogRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCatalogRequestId() {
        return catalogRequestId;
    }

    /**
     * Sets the value of the catalogRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCatalogRequestId(String value) {
        this.catalogRequestId = value;
    }

    /**
     * Gets the value of the callbackServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallbackServiceId() {
        return callbackServiceId;
    }

    /**
     * Sets the value of the callbackServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallbackServiceId(String value) {
        this.callbackServiceId = value;
    }

    /**
     * Gets the value of the requestNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRequestNumber() {
        return requestNumber;
    }

    /**
     * Sets the value of the requestNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRequestNumber(Long value) {
        this.requestNumber = value;
    }

}
