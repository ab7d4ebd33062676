package com.vmware.vcac.ipam.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ipamRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ipamRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="serviceable"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="ipamObject" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="createdDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" /&gt;
 *       &lt;attribute name="lastUpdated" type="{http://www.w3.org/2001/XMLSchema}dateTime" /&gt;
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}long" /&gt;
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="providerCorrelationRequestId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="originalCallbackServiceId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="requestType" type="requestTypeEnum" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamRequest", propOrder = {
    "requestInput"
})
@XmlSeeAlso({
    // Lets the JAXB context resolve IpamRequestStatus when a document uses xsi:type on an
    // ipamRequest element.
    IpamRequestStatus.class
})
@XmlRootElement(name = "ipamRequest")
public class IpamRequest 
    implements Serializable, Serviceable
{

    // Only requestInput is an element, so it alone appears in propOrder. All other fields are
    // attributes, which take no order. Every attribute is omitted while its field is null.
    private static final long serialVersionUID = 1L;
    
    /**
     * Request input DTO
     */
    protected IpamObject requestInput;
    
    /**
     * Date and time of request object creation
     */
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    
    /**
     * Date and time of last update to request
     */
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    
    /**
     * Version of request persisted object
     */
    @XmlAttribute(name = "version")
    protected Long version;

    /**
     * Generated ID
     */
    @XmlAttribute(name = "id")
    protected String id;
    
    /**
     * Correlation ID of the request at the IPAM provider
     */
    @XmlAttribute(name = "providerCorrelationRequestId")
    protected String providerCorrelationRequestId;
    
    /**
     * The original service ID that made the request
     */
    @XmlAttribute(name = "originalCallbackServiceId")
    protected String originalCallbackServiceId;
    
    /**
     * Tenant ID
     */
    @XmlAttribute(name = "tenantId")
    protected String tenantId;
    
    /**
     * Type of the request
     */
    @XmlAttribute(name = "requestType")
    protected RequestTypeEnum requestType;

    /**
     * Gets the value of the requestInput property.
     * 
     * @return
     *     possible object is
     *     {@link IpamObject }
     *     
     */
    public IpamObject getRequestInput() {
        // Declared as the abstract IpamObject, so the concrete type travels as xsi:type and must
        // be one registered on IpamObject. Marshalling an instance of an unregistered subclass
        // fails. Null omits the element.
        return requestInput;
    }

    /**
     * Sets the value of the requestInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link IpamObject }
     *     
     */
    public void setRequestInput(IpamObject value) {
        // Stores the caller's object itself, so later changes to it show up in this request.
        this.requestInput = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreatedDate() {
        // Written in xs:dateTime form. A calendar without a timezone is written without one.
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdated() {
        // Set independently of createdDate. Nothing here keeps it at or after the creation time.
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVersion() {
        // Boxed so an unset version stays null and is omitted, which is distinct from version 0.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVersion(Long value) {
        // Stored as given. Nothing in this class increments it.
        this.version = value;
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
        // Separate from requestInput's own id attribute and from providerCorrelationRequestId.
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
     * Gets the value of the providerCorrelationRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderCorrelationRequestId() {
        return providerCorrelationRequestId;
    }

    /**
     * Sets the value of the providerCorrelationRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderCorrelationRequestId(String value) {
        this.providerCorrelationRequestId = value;
    }

    /**
     * Gets the value of the originalCallbackServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalCallbackServiceId() {
        return originalCallbackServiceId;
    }

    /**
     * Sets the value of the originalCallbackServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalCallbackServiceId(String value) {
        this.originalCallbackServiceId = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        // ResourceInfo carries its own tenantId, and nothing here keeps the two equal.
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the requestType property.
     * 
     * @return
     *     possible object is
     *     {@link RequestTypeEnum }
     *     
     */
    public RequestTypeEnum getRequestType() {
        // Sent as the constant name, e.g. CREATE_IP_RANGES. Nothing here checks that it agrees
        // with the subtype of requestInput.
        return requestType;
    }

    /**
     * Sets the value of the requestType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RequestTypeEnum }
     *     
     */
    public void setRequestType(RequestTypeEnum value) {
        this.requestType = value;
    }
}
