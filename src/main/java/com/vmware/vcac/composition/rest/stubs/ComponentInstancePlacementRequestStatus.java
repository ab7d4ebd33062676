/*
 * Root-level JAXB placement status for one instance of a clustered component. It holds the
 * instance's cluster index, a list of recommended reservation targets and a nested resource
 * placement status. The recommendations list has no setter and is filled through the list its
 * getter returns. The other members are plain fields with getters and setters.
 */
package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root-element annotation lets this status be marshalled as a document on its own, with
 * elements in the propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentInstancePlacementRequestStatus", propOrder = {
    "clusterIndex",
    "recommendations",
    "resourceStatus"
})
@XmlRootElement(name = "componentInstancePlacementRequestStatus")
public class ComponentInstancePlacementRequestStatus
    implements Serializable, Serviceable
{


    private final static long serialVersionUID = 1L;
    // Primitive long, so an unset index reads as 0, which looks the same as the first instance.
    protected long clusterIndex;
    // nillable lets null recommendation entries be written as nil elements.
    @XmlElement(nillable = true)
    protected List<ComponentPlacementReservationTarget> recommendations;
    protected ComponentInstanceResourcePlacementRequestStatus resourceStatus;

    public long getClusterIndex() {
        return clusterIndex;
    }

    public void setClusterIndex(long value) {
        this.clusterIndex = value;
    }

    // Lazily created and returned live, so callers add recommendations through it and never
    // receive null.
    public List<ComponentPlacementReservationTarget> getRecommendations() {
        if (recommendations == null) {
            recommendations = new ArrayList<ComponentPlacementReservationTarget>();
        }
        return recommendations;
    }

    public ComponentInstanceResourcePlacementRequestStatus getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(ComponentInstanceResourcePlacementRequestStatus value) {
        this.resourceStatus = value;
    }

}
