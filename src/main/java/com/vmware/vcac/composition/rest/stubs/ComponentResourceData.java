package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentResourceData complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentResourceData", propOrder = {
    "componentId",
    "clusterIndex",
    "componentData",
    "resourceProviderId",
    "resourceProviderBindingId",
    "cafeResourceId",
    "resourceTypeId"
})
@XmlRootElement(name = "componentResourceData")
public class ComponentResourceData implements Serializable,Serviceable
{
    // Resource data for one component, addressed by component id and cluster index, plus its
    // provider, binding and type ids.
    private final static long serialVersionUID = 1L;
    protected String componentId;
    // A Long wrapper, so null means no index was given. Unboxing it when absent throws
    // NullPointerException.
    protected Long clusterIndex;
    // A structured map, marshalled as a nested element. It stays null unless set.
    protected LiteralMap componentData;
    protected String resourceProviderId;
    protected String resourceProviderBindingId;
    // Kept as a plain string next to the provider ids. Nothing here checks that it is consistent
    // with them.
    protected String cafeResourceId;
    protected String resourceTypeId;

    /**
     * Gets the value of the componentId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComponentId()
    {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComponentId( String value )
    {
        this.componentId = value;
    }

    /**
     * Gets the value of the clusterIndex property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getClusterIndex()
    {
        // Can return null. Compare it with equals, not ==, because it is a boxed Long.
        return clusterIndex;
    }

    /**
     * Sets the value of the clusterIndex property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setClusterIndex( Long value )
    {
        this.clusterIndex = value;
    }

    /**
     * Gets the value of the componentData property.
     *
     * @return possible object is
     *     {@link LiteralMap }
     *
     */
    public LiteralMap getComponentData()
    {
        return componentData;
    }

    /**
     * Sets the value of the componentData property.
     *
     * @param value allowed object is
     *     {@link LiteralMap }
     *
     */
    public void setComponentData( LiteralMap value )
    {
        this.componentData = value;
    }

    /**
     * Gets the value of the resourceProviderId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResourceProviderId()
    {
        return resourceProviderId;
    }

    /**
     * Sets the value of the resourceProviderId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResourceProviderId( String value )
    {
        this.resourceProviderId = value;
    }

    /**
     * Gets the value of the resourceProviderBindingId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResourceProviderBindingId()
    {
        return resourceProviderBindingId;
    }

    /**
     * Sets the value of the resourceProviderBindingId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResourceProviderBindingId( String value )
    {
        this.resourceProviderBindingId = value;
    }

    /**
     * Gets the value of the cafeResourceId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCafeResourceId()
    {
        return cafeResourceId;
    }

    /**
     * Sets the value of the cafeResourceId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCafeResourceId( String value )
    {
        this.cafeResourceId = value;
    }

    /**
     * Gets the value of the resourceTypeId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResourceTypeId()
    {
        return resourceTypeId;
    }

    /**
     * Sets the value of the resourceTypeId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResourceTypeId( String value )
    {
        this.resourceTypeId = value;
    }

}
