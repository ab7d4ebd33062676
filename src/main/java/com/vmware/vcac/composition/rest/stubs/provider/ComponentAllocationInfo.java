package com.vmware.vcac.composition.rest.stubs.provider;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ComponentAllocationInfo structure is the result of an allocation, as carried by
 * {@link AllocateRequestCompletion}.
 *
 * <p>Can be instantiated with {@link AllocationUtil}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentAllocationInfo", propOrder = {
    "data"
})
@XmlRootElement(name = "componentAllocationInfo")
public class ComponentAllocationInfo extends ComponentAllocationInfoSupport  implements Serializable, Serviceable {

    // Changing this value breaks Java deserialization of stored allocation info.
    private static final long serialVersionUID = 1L;

    // The only serialized state. The support class helpers reach it solely through getData and
    // setData.
    protected LiteralMap data;

    /**
     * Gets the allocation key-literal map data.
     */
    @Override
    public LiteralMap getData() {
        return data;
    }

    /**
     * Sets the allocation key-literal map data.
     *
     * @param value the value to set.
     */
    @Override
    public void setData(LiteralMap value) {
        this.data = value;
    }

}
