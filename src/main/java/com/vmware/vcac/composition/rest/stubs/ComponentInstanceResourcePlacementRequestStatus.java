package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the cluster, endpoint, reservation and datastore recorded for one named resource. Field
 * access means JAXB reads and writes the fields directly and never calls these accessors, so logic
 * added to a getter or setter is skipped during XML binding. propOrder must list every bound
 * field; a field missing from it makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentInstanceResourcePlacementRequestStatus", propOrder = {
    "resourceName",
    "actualCluster",
    "actualEndpoint",
    "actualReservation",
    "actualDatastore"
})
@XmlRootElement(name = "componentInstanceResourcePlacementRequestStatus")
public class ComponentInstanceResourcePlacementRequestStatus implements Serializable,Serviceable {

    // Fixed at 1 so Java serialization keeps accepting older streams after compatible field
    // changes. Change it only when old streams must be rejected.
    private final static long serialVersionUID = 1L;
    protected String resourceName;
    protected String actualCluster;
    protected String actualEndpoint;
    // Reservation and datastore are structured targets, while cluster and endpoint stay plain
    // strings.
    protected ComponentPlacementTarget actualReservation;
    protected ComponentPlacementTarget actualDatastore;

    /**
     * Gets the value of the resourceName property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * Sets the value of the resourceName property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setResourceName(String value) {
        this.resourceName = value;
    }

    /**
     * Gets the value of the actualCluster property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getActualCluster() {
        return actualCluster;
    }

    /**
     * Sets the value of the actualCluster property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setActualCluster(String value) {
        this.actualCluster = value;
    }

    /**
     * Gets the value of the actualEndpoint property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getActualEndpoint() {
        return actualEndpoint;
    }

    /**
     * Sets the value of the actualEndpoint property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setActualEndpoint(String value) {
        this.actualEndpoint = value;
    }

    /**
     * Gets the value of the actualReservation property.
     *
     * @return possible object is
     *     {@link ComponentPlacementTarget }
     *
     */
    public ComponentPlacementTarget getActualReservation() {
        return actualReservation;
    }

    /**
     * Sets the value of the actualReservation property.
     *
     * @param value allowed object is
     *     {@link ComponentPlacementTarget }
     *
     */
    public void setActualReservation(ComponentPlacementTarget value) {
        this.actualReservation = value;
    }

    /**
     * Gets the value of the actualDatastore property.
     *
     * @return possible object is
     *     {@link ComponentPlacementTarget }
     *
     */
    public ComponentPlacementTarget getActualDatastore() {
        return actualDatastore;
    }

    /**
     * Sets the value of the actualDatastore property.
     *
     * @param value allowed object is
     *     {@link ComponentPlacementTarget }
     *
     */
    public void setActualDatastore(ComponentPlacementTarget value) {
        this.actualDatastore = value;
    }

}
