package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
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
 * Represents a rolling back request.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerRollbackRequest", propOrder = {
    "resourceIds"
})
@XmlRootElement(name = "providerRollbackRequest")
@VsoObject
public class ProviderRollbackRequest
    implements Serializable, Serviceable
{

    // Java serialization compares this value, so a stream written by a class with a different
    // value fails to read back.
    private final static long serialVersionUID = 1L;
    // With nillable, a null entry in the list is written as an element marked xsi:nil instead of
    // being dropped. Null entries and the positions after them therefore survive marshalling.
    @XmlElement(nillable = true)
    protected List<String> resourceIds;

    @VsoConstructor
    public ProviderRollbackRequest() {
    }

    /**
     * Gets the value of the resourceIds property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resourceIds property.</p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourceIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @VsoMethod
    public List<String> getResourceIds() {
        // The list is created on first access so callers never get null. There is no setter;
        // callers add ids to the returned live list.
        if (resourceIds == null) {
            resourceIds = new ArrayList<String>();
        }
        return this.resourceIds;
    }

}
