package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for networkProviderRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkProviderRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="networkObject" type="networkObject" minOccurs="0"/>
 *         &lt;element name="rootCafeRequestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="originalCallbackServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="callbackServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="subtenantId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationType" type="networkOperationType" minOccurs="0"/>
 *         &lt;element name="resourceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="componentData" type="literalMap" minOccurs="0"/>
 *         &lt;element name="previousComponentData" type="literalMap" minOccurs="0"/>
 *         &lt;element name="requestInputData" type="literalMap" minOccurs="0"/>
 *         &lt;element name="componentTypeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintRequestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="callbackAdditionalUrlPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="componentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rootCafeDeploymentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="blueprintName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkProviderRequest", propOrder = {
    "networkObject",
    "rootCafeRequestId",
    "requestId",
    "originalCallbackServiceId",
    "callbackServiceId",
    "tenantId",
    "subtenantId",
    "operationType",
    "resourceId",
    "componentData",
    "previousComponentData",
    "requestInputData",
    "componentTypeId",
    "blueprintRequestId",
    "callbackAdditionalUrlPath",
    "componentId",
    "rootCafeDeploymentId",
    "blueprintId",
    "blueprintName"
})
@XmlRootElement(name = "networkProviderRequest")
public class NetworkProviderRequest implements Serializable, Serviceable
{

    // Every element is optional, so any field may be null after unmarshalling, and nothing in this
    // class checks for it. propOrder names all 19 fields one for one. A new field must be added
    // there, or JAXBContext creation fails.
    private final static long serialVersionUID = 1L;
    // Declared as the base type. The concrete subclass travels via xsi:type and keeps its own
    // elements only if NetworkObject's XmlSeeAlso lists it.
    protected NetworkObject networkObject;
    protected String rootCafeRequestId;
    // rootCafeRequestId and requestId are carried independently, and nothing here derives one from
    // the other.
    protected String requestId;
    // NetworkRequestCompletion carries originalCallbackServiceId, but it has no callbackServiceId
    // or callbackAdditionalUrlPath. Those two values stay on the request side only.
    protected String originalCallbackServiceId;
    protected String callbackServiceId;
    // tenantId and subtenantId also appear in NetworkRequestCompletion. This class does not copy
    // them across; callers must do that.
    protected String tenantId;
    protected String subtenantId;
    // Written as the constant name, e.g. ALLOCATE. A null value leaves the element out.
    @XmlSchemaType(name = "string")
    protected NetworkOperationType operationType;
    protected String resourceId;
    // componentData, previousComponentData and requestInputData are independent maps, and each may
    // be null. This class does not tie any of them to operationType.
    protected LiteralMap componentData;
    protected LiteralMap previousComponentData;
    protected LiteralMap requestInputData;
    protected String componentTypeId;
    protected String blueprintRequestId;
    // Stored exactly as given, with no URL or path checks.
    protected String callbackAdditionalUrlPath;
    protected String componentId;
    protected String rootCafeDeploymentId;
    protected String blueprintId;
    protected String blueprintName;

    /**
     * Gets the value of the networkObject property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkObject }
     *     
     */
    public NetworkObject getNetworkObject() {
        // Returns the declared base type. Callers need instanceof, e.g. for Network, before they
        // can reach subclass members such as getNetworkBackings().
        return networkObject;
    }

    /**
     * Sets the value of the networkObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkObject }
     *     
     */
    public void setNetworkObject(NetworkObject value) {
        this.networkObject = value;
    }

    /**
     * Gets the value of the rootCafeRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootCafeRequestId() {
        return rootCafeRequestId;
    }

    /**
     * Sets the value of the rootCafeRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootCafeRequestId(String value) {
        this.rootCafeRequestId = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestId(String value) {
        this.requestId = value;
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
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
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
     * Gets the value of the subtenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtenantId() {
        return subtenantId;
    }

    /**
     * Sets the value of the subtenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtenantId(String value) {
        this.subtenantId = value;
    }

    /**
     * Gets the value of the operationType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkOperationType }
     *     
     */
    public NetworkOperationType getOperationType() {
        // May return null when the element was absent. Switching on a null enum throws
        // NullPointerException.
        return operationType;
    }

    /**
     * Sets the value of the operationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkOperationType }
     *     
     */
    public void setOperationType(NetworkOperationType value) {
        this.operationType = value;
    }

    /**
     * Gets the value of the resourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Sets the value of the resourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * Gets the value of the componentData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getComponentData() {
        return componentData;
    }

    /**
     * Sets the value of the componentData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setComponentData(LiteralMap value) {
        this.componentData = value;
    }

    /**
     * Gets the value of the previousComponentData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getPreviousComponentData() {
        return previousComponentData;
    }

    /**
     * Sets the value of the previousComponentData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setPreviousComponentData(LiteralMap value) {
        this.previousComponentData = value;
    }

    /**
     * Gets the value of the requestInputData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getRequestInputData() {
        return requestInputData;
    }

    /**
     * Sets the value of the requestInputData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setRequestInputData(LiteralMap value) {
        this.requestInputData = value;
    }

    /**
     * Gets the value of the componentTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentTypeId() {
        return componentTypeId;
    }

    /**
     * Sets the value of the componentTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentTypeId(String value) {
        this.componentTypeId = value;
    }

    /**
     * Gets the value of the blueprintRequestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintRequestId() {
        return blueprintRequestId;
    }

    /**
     * Sets the value of the blueprintRequestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintRequestId(String value) {
        this.blueprintRequestId = value;
    }

    /**
     * Gets the value of the callbackAdditionalUrlPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCallbackAdditionalUrlPath() {
        return callbackAdditionalUrlPath;
    }

    /**
     * Sets the value of the callbackAdditionalUrlPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCallbackAdditionalUrlPath(String value) {
        this.callbackAdditionalUrlPath = value;
    }

    /**
     * Gets the value of the componentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the rootCafeDeploymentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootCafeDeploymentId() {
        return rootCafeDeploymentId;
    }

    /**
     * Sets the value of the rootCafeDeploymentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootCafeDeploymentId(String value) {
        this.rootCafeDeploymentId = value;
    }

    /**
     * Gets the value of the blueprintId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintId() {
        return blueprintId;
    }

    /**
     * Sets the value of the blueprintId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintId(String value) {
        this.blueprintId = value;
    }

    /**
     * Gets the value of the blueprintName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintName() {
        return blueprintName;
    }

    /**
     * Sets the value of the blueprintName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintName(String value) {
        this.blueprintName = value;
    }

}
