/*
 * Root-level JAXB snapshot of a blueprint request's progress: overall status, details text, the
 * blueprint's id and name, a Page of component request statuses and a placement request status.
 * All members are plain fields with getters and setters, so the object carries whatever values it
 * was given, with no checks between them.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The root-element annotation allows this status to be marshalled as a whole XML document, with
 * elements in the propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blueprintRequestStatus", propOrder = {
    "id",
    "status",
    "details",
    "blueprintId",
    "blueprintName",
    "componentRequestStatuses",
    "placementRequestStatus"
})
@XmlRootElement(name = "blueprintRequestStatus")
public class BlueprintRequestStatus
    implements Serializable, Serviceable
{


    private final static long serialVersionUID = 1L;
    protected String id;
    // Uses the same RequestStatus enum as BaseRequest, written as its constant name.
    @XmlSchemaType(name = "string")
    protected RequestStatus status;
    // Free text held beside the status enum.
    protected String details;
    protected String blueprintId;
    protected String blueprintName;
    // Component statuses are held as a Page object rather than a list, so they arrive as one page
    // of results.
    protected Page componentRequestStatuses;
    // Nested placement status object, null until it is set.
    protected PlacementRequestStatus placementRequestStatus;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public void setStatus(RequestStatus value) {
        this.status = value;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String value) {
        this.details = value;
    }

    public String getBlueprintId() {
        return blueprintId;
    }

    public void setBlueprintId(String value) {
        this.blueprintId = value;
    }

    public String getBlueprintName() {
        return blueprintName;
    }

    public void setBlueprintName(String value) {
        this.blueprintName = value;
    }


    public Page getComponentRequestStatuses() {
        return componentRequestStatuses;
    }

    public void setComponentRequestStatuses(Page value) {
        this.componentRequestStatuses = value;
    }

    public PlacementRequestStatus getPlacementRequestStatus() {
        return placementRequestStatus;
    }

    public void setPlacementRequestStatus(PlacementRequestStatus value) {
        this.placementRequestStatus = value;
    }

}
