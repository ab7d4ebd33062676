/*
 * Carries the body of a catalog item request as a plain JAXB bean. Field access binds each
 * protected field directly, and propOrder fixes the order in which the six elements are written.
 * The accessors store and return values without checks, so a caller fills in a template by calling
 * the setters and then sends the same object back.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A consumer's request for a catalog item: read as a template from
 * consumer/entitledCatalogItems/{id}/requests/template (pre-filled with the business group and the
 * user it is requested for), filled in and posted to consumer/entitledCatalogItems/{id}/requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemProvisioningRequest", propOrder = {
    "catalogItemId",
    "businessGroupId",
    "requestedFor",
    "description",
    "reasons",
    "data"
})
@XmlRootElement(name = "catalogItemProvisioningRequest")
public class CatalogItemProvisioningRequest implements Serializable
{

    // Fixed version id, so serialized instances stay readable as long as the fields remain
    // compatible.
    private static final long serialVersionUID = 1L;
    // None of these fields is marked nillable, so a field left null is left out of the marshalled
    // output instead of being written as an empty element.
    protected String catalogItemId;
    protected String businessGroupId;
    protected String requestedFor;
    protected String description;
    protected String reasons;
    // setData keeps the map reference it is given, so changes the caller makes to that map
    // afterwards still show up when this request is marshalled.
    protected LiteralMap data;

    public String getCatalogItemId() {
        return catalogItemId;
    }

    public void setCatalogItemId(String value) {
        this.catalogItemId = value;
    }

    public String getBusinessGroupId() {
        return businessGroupId;
    }

    public void setBusinessGroupId(String value) {
        this.businessGroupId = value;
    }

    public String getRequestedFor() {
        return requestedFor;
    }

    public void setRequestedFor(String value) {
        this.requestedFor = value;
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

    public LiteralMap getData() {
        return data;
    }

    public void setData(LiteralMap value) {
        this.data = value;
    }

}
