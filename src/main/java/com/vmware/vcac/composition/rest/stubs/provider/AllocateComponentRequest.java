package com.vmware.vcac.composition.rest.stubs.provider;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A composition provider request that carries an allocation constraint.
 * 
 * @see AllocationConstraint
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allocateComponentRequest", propOrder = {
    "allocationConstraint"
})
@XmlRootElement(name = "allocateComponentRequest")
public class AllocateComponentRequest extends CompositionProviderRequest implements Serializable {

    // Changing this value makes Java serialized forms from earlier builds unreadable.
    private static final long serialVersionUID = 1L;

    // JAXB writes this element after all the elements inherited from CompositionProviderRequest.
    // It stays null when the request carries no constraint.
    protected AllocationConstraint allocationConstraint;

    /**
     * Gets the allocation constraint.
     * 
     * @return the allocation constraint.
     */
    public AllocationConstraint getAllocationConstraint() {
        return allocationConstraint;
    }

    /**
     * Sets the allocation constraint.
     * 
     * @param value the allocation constraint value to set. 
     */
    public void setAllocationConstraint(AllocationConstraint value) {
        this.allocationConstraint = value;
    }

}
