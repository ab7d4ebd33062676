package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both the type and the root element are qualified with the 7.0 namespace. Changing it breaks
 * documents that use the old qualified names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csParameter", namespace = ASDNamespaceConstants.NAMESPACE_7_0, propOrder = {
        "id", "name", "resourceType" })
@XmlRootElement(name = "CsParameter", namespace = ASDNamespaceConstants.NAMESPACE_7_0)
public class CsParameter implements Serializable, Serviceable {
    // Fixed serial version. Change it when the serialized form stops being compatible.
    private static final long serialVersionUID = 1L;

    
    protected String id;

    
    protected String name;

    
    // Written as a nested element in the order fixed by propOrder.
    protected CsResourceType resourceType;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the resourceType property.
     * 
     * @return possible object is {@link CsResourceType }
     * 
     */
    public CsResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Sets the value of the resourceType property.
     * 
     * @param value allowed object is {@link CsResourceType }
     * 
     */
    public void setResourceType(CsResourceType value) {
        this.resourceType = value;
    }

}
