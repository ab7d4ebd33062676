/*
 * Request to deploy a composite blueprint, extending BaseRequest with the blueprint, its
 * deployment specification, input literals and the child component requests. It also holds
 * requester, organization, description and reasons fields. Inherited BaseRequest elements are
 * marshalled before the ones listed here. componentRequests has no setter and is filled through
 * the list its getter returns. Every other member is a plain field with a getter and setter.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the fields declared here. JAXB places the superclass's elements ahead of
 * these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blueprintRequest", propOrder = {
    "parentId",
    "blueprint",
    "deploymentSpec",
    "inputData",
    "callbackServiceId",
    "componentRequests",
    "requestedFor",
    "requestedBy",
    "organization",
    "description",
    "reasons",
    "requestNumber"
})
public class BlueprintRequest
    extends BaseRequest
    implements Serializable
{


    private final static long serialVersionUID = 1L;
    // Holds only the parent's identifier as a string, not a reference to a parent request object.
    protected String parentId;
    protected CompositeBlueprint blueprint;
    protected CompositeBlueprintSpecification deploymentSpec;
    protected LiteralMap inputData;
    protected String callbackServiceId;
    // nillable lets null entries in the list be written as nil elements.
    @XmlElement(nillable = true)
    protected List<ComponentRequest> componentRequests;
    // Separate from requestedBy, so a request can be submitted by one user on behalf of another.
    protected String requestedFor;
    protected String requestedBy;
    protected Organization organization;
    protected String description;
    protected String reasons;
    // Boxed Long, so a request without an assigned number holds null rather than zero.
    protected Long requestNumber;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String value) {
        this.parentId = value;
    }

    public CompositeBlueprint getBlueprint() {
        return blueprint;
    }

    public void setBlueprint(CompositeBlueprint value) {
        this.blueprint = value;
    }

    public CompositeBlueprintSpecification getDeploymentSpec() {
        return deploymentSpec;
    }

    public void setDeploymentSpec(CompositeBlueprintSpecification value) {
        this.deploymentSpec = value;
    }

    public LiteralMap getInputData() {
        return inputData;
    }

    public void setInputData(LiteralMap value) {
        this.inputData = value;
    }

    public String getCallbackServiceId() {
        return callbackServiceId;
    }

    public void setCallbackServiceId(String value) {
        this.callbackServiceId = value;
    }

    // Lazily created, so callers never see null. There is no setter, so entries are added to this
    // returned live list.
    public List<ComponentRequest> getComponentRequests() {
        if (componentRequests == null) {
            componentRequests = new ArrayList<ComponentRequest>();
        }
        return componentRequests;
    }

    public String getRequestedFor() {
        return requestedFor;
    }

    public void setRequestedFor(String value) {
        this.requestedFor = value;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String value) {
        this.requestedBy = value;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization value) {
        this.organization = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String value) {
        this.reasons = value;
    }

    public Long getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(Long value) {
        this.requestNumber = value;
    }

}
