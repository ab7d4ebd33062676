package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentResourceRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentResourceRequest", propOrder = {
    "resourceProviderId",
    "resourceProviderBindingId",
    "componentId",
    "clusterIndex"
})
@XmlRootElement(name = "componentResourceRequest")
public class ComponentResourceRequest implements Serializable,Serviceable {

    // Asks for the resource of one component, identified by its provider, binding, component id
    // and cluster index. Every field is optional and may be null.
    private final static long serialVersionUID = 1L;
    protected String resourceProviderId;
    protected String resourceProviderBindingId;
    protected String componentId;
    // A Long wrapper, so null means no index was given, which is not the same as 0.
    protected Long clusterIndex;

    /**
     * Gets the value of the resourceProviderId property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResourceProviderId() {
        return resourceProviderId;
    }

    /**
     * Sets the value of the resourceProviderId property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setResourceProviderId(String value) {
        this.resourceProviderId = value;
    }

    /**
     * Gets the value of the resourceProviderBindingId property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getResourceProviderBindingId() {
        return resourceProviderBindingId;
    }

    /**
     * Sets the value of the resourceProviderBindingId property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setResourceProviderBindingId(String value) {
        this.resourceProviderBindingId = value;
    }

    /**
     * Gets the value of the componentId property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     *
     * @param value allowed object is
     *     {@link String }
     *
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the clusterIndex property.
     *
     * @return possible object is
     *     {@link Long }
     *
     */
    public Long getClusterIndex() {
        // Can return null. Check it before unboxing, and compare with equals rather than ==.
        return clusterIndex;
    }

    /**
     * Sets the value of the clusterIndex property.
     *
     * @param value allowed object is
     *     {@link Long }
     *
     */
    public void setClusterIndex(Long value) {
        this.clusterIndex = value;
    }

}
