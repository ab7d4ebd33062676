package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AllocationConstraint is used as input filtering constraint of an allocate component request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allocationConstraint", propOrder = {
    "filter"
})
@XmlRootElement(name = "allocationConstraint")
public class AllocationConstraint implements Serializable, Serviceable {

    private static final long serialVersionUID = 1L;

    // Kept as an opaque string; nothing in these classes parses or validates it.
    protected String filter;

    /**
     * Gets the filter.
     * 
     * @return the filter value.
     */
    public String getFilter() {
        return filter;
    }

    /**
     * Sets the filter value
     * 
     * @param value the filter value to set.
     */
    public void setFilter(String value) {
        this.filter = value;
    }

}
