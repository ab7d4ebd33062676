package com.vmware.vcac.approvals.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Holding descriptive reference of an approval.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalDescriptiveReference", propOrder = {
    "name",
    "description"
})
@VsoObject
public class ApprovalDescriptiveReference
    implements Serializable, Serviceable
{

    // Changing this value breaks deserialization of instances serialized with the current value.
    private final static long serialVersionUID = 1L;
    // This class has no @XmlRootElement, so it is marshalled only as a nested element or wrapped
    // in a JAXBElement.
    protected String name;
    protected String description;
    // Written as an attribute rather than a child element, which is why it is absent from
    // propOrder. The required flag applies only to a generated schema; this field is still null
    // until set.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * Default constructor
     * 
     */
    @VsoConstructor
    public ApprovalDescriptiveReference() {
        super();
    }

    /**
     * Gets the value of the name property.
     * 
     */
    @VsoMethod
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    @VsoMethod
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    @VsoMethod
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    @VsoMethod
    public void setId(String value) {
        this.id = value;
    }

}
