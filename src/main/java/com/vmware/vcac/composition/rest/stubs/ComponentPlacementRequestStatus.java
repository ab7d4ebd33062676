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
 * <p>Java class for componentPlacementRequestStatus complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentPlacementRequestStatus", propOrder = {
    "candidates",
    "instanceStatuses"
})
@XmlRootElement(name = "componentPlacementRequestStatus")
public class ComponentPlacementRequestStatus implements Serializable,Serviceable
{
    // Placement status for a component: the candidate reservations and one status per instance.
    // Both lists stay null until their getter is called or JAXB reads elements into them.
    private final static long serialVersionUID = 1L;
    // A null candidate inside the list is written as an xsi:nil element instead of being skipped.
    @XmlElement(nillable = true)
    protected List<ComponentPlacementCandidateReservation> candidates;
    @XmlElement(nillable = true)
    protected List<ComponentInstancePlacementRequestStatus> instanceStatuses;

    /**
     * Gets the value of the candidates property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the candidates property.
     *
     * <p> For example, to add a new item, do as follows:
     *
     * <pre>
     * getCandidates().add( newItem );
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link ComponentPlacementCandidateReservation }
     *
     *
     */
    public List<ComponentPlacementCandidateReservation> getCandidates()
    {
        // Creates the list on first access and returns the live reference, so callers add
        // candidates through it. There is no setter.
        if ( candidates == null )
        {
            candidates = new ArrayList<ComponentPlacementCandidateReservation>();
        }
        return this.candidates;
    }

    /**
     * Gets the value of the instanceStatuses property.
     *
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the instanceStatuses property.
     *
     * <p> For example, to add a new item, do as follows:
     *
     * <pre>
     * getInstanceStatuses().add( newItem );
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link ComponentInstancePlacementRequestStatus }
     *
     *
     */
    public List<ComponentInstancePlacementRequestStatus> getInstanceStatuses()
    {
        // Creates the list on first access, the same way as getCandidates. Calling it on an object
        // read from XML with no such elements gives an empty list, not null.
        if ( instanceStatuses == null )
        {
            instanceStatuses = new ArrayList<ComponentInstancePlacementRequestStatus>();
        }
        return this.instanceStatuses;
    }

}
