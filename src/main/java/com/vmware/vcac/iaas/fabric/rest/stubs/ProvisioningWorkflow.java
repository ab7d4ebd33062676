package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field binding in propOrder order. A new field must be listed here too, or the JAXB context
 * cannot be created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "provisioningWorkflow", propOrder = {
    "id",
    "name",
    "buildTag"
})
@XmlRootElement(name = "provisioningWorkflow")
public class ProvisioningWorkflow
    implements Serializable, Serviceable
{

    private static final long serialVersionUID = 1L;
	protected String id;
    // required shapes only the schema. A document with no name still unmarshals, with name null.
    @XmlElement(required = true)
    protected String name;
    // May be null, and it is then omitted from the output.
    protected String buildTag;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the buildTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBuildTag() {
        return buildTag;
    }

    /**
     * Sets the value of the buildTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBuildTag(String value) {
        this.buildTag = value;
    }

}
