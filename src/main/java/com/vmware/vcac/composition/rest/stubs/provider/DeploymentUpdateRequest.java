package com.vmware.vcac.composition.rest.stubs.provider;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vmware.vcac.composition.rest.stubs.content.DeploymentDocument;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <json:object xmlns:json='http://www.ibm.com/xmlns/prod/2009/jsonx'> <json:string
 * name='description'>DeploymentUpdateRequest specifies the update components and payload.</json:string>
 * </json:object>
 *
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlType(propOrder = {"requestId", "rootCafeRequestId", "callbackServiceId", "requestedBy",
    "requestedFor", "reasons", "description", "cafeResourceId", "targetResourceId", "tenantId",
    "subtenantId", "deploymentDocument"})
public class DeploymentUpdateRequest
{
    /**
     * <json:property name="description">Unique ID for this update request.</json:property>
     */
    protected String requestId;

    /**
     * <json:property name="description">The root CAFE request ID for the hosting composite.</json:property>
     */
    protected String rootCafeRequestId;

    /**
     * <json:property name="description">Identifier of the queue that the composite provider uses to receive callbacks.</json:property>
     */
    protected String callbackServiceId;

    /**
     * <json:property name="description">The user account from which the request is made.</json:property>
     */
    protected String requestedBy;

    /**
     * <json:property name="description">The user account that is requesting the update.</json:property>
     */
    protected String requestedFor;

    /**
     * <json:property name="description">The reason why the requestor is making this operation.</json:property>
     */
    protected String reasons;

    /**
     * <json:property name="description">The Description the requestor provided.</json:property>
     */
    protected String description;

    /**
     * <json:property name="description">The cafe resource ID from which the request context info is extracted in the controller.</json:property>
     */
    protected String cafeResourceId;

    /**
     * <json:property name="description">The K/V resource ID for the composite.</json:property>
     */
    protected String targetResourceId;

    /**
     * <json:property name="description">The tenant that the composite belongs to.</json:property>
     */
    protected String tenantId;

    /**
     * <json:property name="description">The subtenant that the composite belongs to.</json:property>
     */
    protected String subtenantId;

    /**
     * <json:property name="description">Data required for the update request.</json:property>
     */
    protected DeploymentDocument deploymentDocument;

    /**
     * Gets the value of the requestId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestId()
    {
        // Plain JAXB bean with field access. Unknown JSON properties are ignored on read, and
        // propOrder fixes the XML element order. Every mapped field must stay listed there, so a
        // new field needs a matching propOrder entry.
        return requestId;
    }

    /**
     * Convenience method for getting the entity that contains the update request data.
     *
     * @return possible object is {@link LiteralMap }
     *
     */
    public LiteralMap getRequestData()
    {
    	// update requests deliberately expose no request data
    	return null;
    }

    /**
     * Gets the value of the rootCafeRequestId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRootCafeRequestId()
    {
        return rootCafeRequestId;
    }

    /**
     * Gets the value of the callbackServiceId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCallbackServiceId()
    {
        // Returned as stored. Nothing here checks that it names an existing queue.
        return callbackServiceId;
    }

    /**
     * Gets the value of the cafeResourceId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCafeResourceId()
    {
        return cafeResourceId;
    }

    // This getter always returns null. It has no backing field, so nothing set on this object
    // changes it, and with field access it is never serialized.
    public String getResourceBindingId()
    {
    	return null;
    }

    /**
     * Gets the value of the requestedBy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestedBy()
    {
        // requestedBy and requestedFor are separate fields, and neither falls back to the other
        // when it is null.
        return requestedBy;
    }

    /**
     * Gets the value of the requestedFor property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRequestedFor()
    {
        return requestedFor;
    }

    /**
     * Gets the value of the tenantId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTenantId()
    {
        // Tenant and subtenant are held directly on this request, not in a RequestUserContext.
        // Each is null unless it is set or present in the payload.
        return tenantId;
    }

    /**
     * Gets the value of the subtenantId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSubtenantId()
    {
        return subtenantId;
    }

    /**
     * Gets the value of the reasons property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReasons()
    {
        return reasons;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Gets the value of the targetResourceId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTargetResourceId()
    {
        // Separate from cafeResourceId. The two ids are stored and returned independently, with no
        // check that they refer to the same composite.
        return targetResourceId;
    }

    /**
     * Gets the value of the deploymentDocument property.
     *
     * @return possible object is {@link DeploymentDocument }
     *
     */
    public DeploymentDocument getDeploymentDocument()
    {
        // Returns the held reference, or null when the payload leaves the element out.
        return deploymentDocument;
    }

    /**
     * Sets the value of the requestId property.
     *
     * @param requestId
     *            allowed object is {@link String }
     *
     */
    public void setRequestId(String requestId)
    {
        // Setters assign without validation. Passing null clears the value, and the element is
        // then left out of the XML.
        this.requestId = requestId;
    }

    /**
     * Sets the value of the rootCafeRequestId property.
     *
     * @param rootCafeRequestId
     *            allowed object is {@link String }
     *
     */
    public void setRootCafeRequestId(String rootCafeRequestId)
    {
        this.rootCafeRequestId = rootCafeRequestId;
    }

    /**
     * Sets the value of the callbackServiceId property.
     *
     * @param callbackServiceId
     *            allowed object is {@link String }
     *
     */
    public void setCallbackServiceId(String callbackServiceId)
    {
        this.callbackServiceId = callbackServiceId;
    }

    /**
     * Sets the value of the requestedBy property.
     *
     * @param requestedBy
     *            allowed object is {@link String }
     *
     */
    public void setRequestedBy(String requestedBy)
    {
        this.requestedBy = requestedBy;
    }

    /**
     * Sets the value of the requestedFor property.
     *
     * @param requestedFor
     *            allowed object is {@link String }
     *
     */
    public void setRequestedFor(String requestedFor)
    {
        this.requestedFor = requestedFor;
    }

    /**
     * Sets the value of the reasons property.
     *
     * @param reasons
     *            allowed object is {@link String }
     *
     */
    public void setReasons(String reasons)
    {
        this.reasons = reasons;
    }

    /**
     * Sets the value of the description property.
     *
     * @param description
     *            allowed object is {@link String }
     *
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Sets the value of the cafeResourceId property.
     *
     * @param cafeResourceId
     *            allowed object is {@link String }
     *
     */
    public void setCafeResourceId(String cafeResourceId)
    {
        this.cafeResourceId = cafeResourceId;
    }

    /**
     * Sets the value of the targetResourceId property.
     *
     * @param targetResourceId
     *            allowed object is {@link String }
     *
     */
    public void setTargetResourceId(String targetResourceId)
    {
        this.targetResourceId = targetResourceId;
    }

    /**
     * Sets the value of the tenantId property.
     *
     * @param tenantId
     *            allowed object is {@link String }
     *
     */
    public void setTenantId(String tenantId)
    {
        this.tenantId = tenantId;
    }

    /**
     * Sets the value of the subtenantId property.
     *
     * @param subtenantId
     *            allowed object is {@link String }
     *
     */
    public void setSubtenantId(String subtenantId)
    {
        this.subtenantId = subtenantId;
    }

    /**
     * Sets the value of the deploymentDocument property.
     *
     * @param deploymentDocument
     *            allowed object is {@link DeploymentDocument }
     *
     */
    public void setDeploymentDocument(DeploymentDocument deploymentDocument)
    {
        // Stores the reference, so later changes to the document object also show through this
        // request.
        this.deploymentDocument = deploymentDocument;
    }
}
