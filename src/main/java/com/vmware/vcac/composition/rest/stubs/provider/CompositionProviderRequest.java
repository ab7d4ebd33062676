package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>compositionProviderRequest</code> type represents the basic information for every
 * request that a provider can receive.
 *
 * <p>Subclasses of this class may be used to create more specialized requests for each specific
 * operation.
 * 
 * @see AllocateComponentRequest
 * @see CompositionProviderRequestType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compositionProviderRequest", propOrder = {
    "userContext",
    "componentInfo",
    "blueprintId",
    "blueprintName",
    "blueprintRequestId",
    "requestId",
    "rootCafeDeploymentId",
    "callbackServiceId",
    "rootCafeRequestId",
    "callbackAdditionalUrlPath",
    "requestType",
    "targetResourceId"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context, so an AllocateComponentRequest can be
    // marshalled and unmarshalled where this type is declared.
    AllocateComponentRequest.class
})
@XmlRootElement(name = "compositionProviderRequest")
public class CompositionProviderRequest
    extends CompositionProviderRequestSupport
    implements Serializable, Serviceable
{

    // Changing this value breaks Java deserialization of previously serialized requests.
    private static final long serialVersionUID = 1L;

    // propOrder fixes the XML element order. Every new field must be listed there, or JAXB rejects
    // the class, and subclass elements always follow these.
    protected RequestUserContext userContext;
    // Component state lives here; AllocationUtil.getOrInitComponentData works on this request's
    // component data.
    protected ComponentRequestInfo componentInfo;
    protected String blueprintId;
    protected String blueprintName;
    // blueprintRequestId, requestId and rootCafeRequestId are separate ids and are not derived
    // from one another here.
    protected String blueprintRequestId;
    protected String requestId;
    protected String rootCafeDeploymentId;
    // callbackServiceId and callbackAdditionalUrlPath are stored only; nothing here combines them
    // into an address.
    protected String callbackServiceId;
    protected String rootCafeRequestId;
    protected String callbackAdditionalUrlPath;
    // Written as a plain XML string built from the enum value, not as an enumerated schema type.
    @XmlSchemaType(name = "string")
    protected CompositionProviderRequestType requestType;
    // Stored alongside componentInfo's resourceId; nothing here keeps the two in step.
    protected String targetResourceId;

    /**
     * Gets the user context.
     * 
     * @return the user context
     * possible object is {@link RequestUserContext }
     */
    @Override
    public RequestUserContext getUserContext() {
        return userContext;
    }

    /**
     * Sets the user context.
     * 
     * @param value the user context to set.
     */
    @Override
    public void setUserContext(RequestUserContext value) {
        this.userContext = value;
    }

    /**
     * Gets the component info.
     * 
     * @return the component info
     * possible object is {@link ComponentRequestInfo }
     */
    @Override
    public ComponentRequestInfo getComponentInfo() {
        return componentInfo;
    }

    /**
     * Sets the component info.
     * 
     * @param value the component info to set.
     */
    @Override
    public void setComponentInfo(ComponentRequestInfo value) {
        this.componentInfo = value;
    }

    /**
     * Gets the blueprint id.
     * 
     * @return the blueprint id
     * possible object is {@link String }
     */
    @Override
    public String getBlueprintId() {
        return blueprintId;
    }

    /**
     * Sets the blueprint id.
     * 
     * @param value the blueprint id to set.
     */
    public void setBlueprintId(String value) {
        this.blueprintId = value;
    }

    /**
     * Gets the blueprint name.
     * 
     * @return the blueprint name
     * possible object is {@link String }   
     */
    public String getBlueprintName() {
        return blueprintName;
    }

    /**
     * Sets the blueprint name.
     * 
     * @param value the blueprint name to set.
     */
    public void setBlueprintName(String value) {
        this.blueprintName = value;
    }

    /**
     * Gets the blueprint request id.
     * 
     * @return the blueprint request id
     * possible object is {@link String }
     */
    @Override
    public String getBlueprintRequestId() {
        return blueprintRequestId;
    }

    /**
     * Sets the blueprint request id.
     * 
     * @param value the blueprint request id to set.
     */
    public void setBlueprintRequestId(String value) {
        this.blueprintRequestId = value;
    }

    /**
     * Gets the id of the containing request.
     * 
     * @return the request id
     * possible object is {@link String }
     */
    @Override
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the request id.
     * 
     * @param value the request id to set.
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the id of the top level deployment associated with the request.
     * 
     * @return the root cafe deployment id
     * possible object is {@link String }
     */
    public String getRootCafeDeploymentId() {
        return rootCafeDeploymentId;
    }

    /**
     * Sets the root cafe deployment id.
     * 
     * @param value the id to set.
     */
    public void setRootCafeDeploymentId(String value) {
        this.rootCafeDeploymentId = value;
    }

    /**
     * Gets the callback service id.
     * 
     * @return the callback service id
     * possible object is {@link String }
     */
    public String getCallbackServiceId() {
        return callbackServiceId;
    }

    /**
     * Sets the callback service id.
     * 
     * @param value the callback service id to set.
     */
    public void setCallbackServiceId(String value) {
        this.callbackServiceId = value;
    }

    /**
     * Returns the id of the root cafe-enabled request corresponding to this request.
     * 
     * @return the root cafe request id
     * possible object is {@link String }
     *
     */
    @Override
    public String getRootCafeRequestId() {
        return rootCafeRequestId;
    }

    /**
     * Sets the root cafe request id.
     * 
     * @param value the root cafe request id to set.
     */
    public void setRootCafeRequestId(String value) {
        this.rootCafeRequestId = value;
    }

    /**
     * Gets the callback additional URL path.
     * 
     * @return the callback additional URL path
     * possible object is {@link String }
     */
    public String getCallbackAdditionalUrlPath() {
        return callbackAdditionalUrlPath;
    }

    /**
     * Sets the callback additional URL path.
     * 
     * @param value the additional URL path to set.
     */
    public void setCallbackAdditionalUrlPath(String value) {
        this.callbackAdditionalUrlPath = value;
    }

    /**
     * Specifies the type of provider request.
     * 
     * @return the request type 
     * possible object is {@link CompositionProviderRequestType }
     */
    public CompositionProviderRequestType getRequestType() {
        return requestType;
    }

    /**
     * Sets the provider request type.
     * 
     * @param value the request type to set.
     */
    public void setRequestType(CompositionProviderRequestType value) {
        this.requestType = value;
    }

    /**
     * Gets the target resource id.
     * 
     * @return the target resource id
     * possible object is {@link String }
     * 
     */
    public String getTargetResourceId() {
        return targetResourceId;
    }

    /**
     * Sets the target resource id.
     * 
     * @param value the resource id to set.
     */
    public void setTargetResourceId(String value) {
        this.targetResourceId = value;
    }

}
