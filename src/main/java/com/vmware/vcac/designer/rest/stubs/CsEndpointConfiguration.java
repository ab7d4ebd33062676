package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field must appear in propOrder, and the order there is the element order. Unlike
 * CsParameter, no namespace is set, so these elements stay unqualified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csEndpointConfiguration", propOrder = { "id", "name",
        "description", "tenantId", "providerId", "pluginName",
        "pluginDisplayName", "rootObjectUri", "rootObjectClass",
        "rootObjectId", "lastUpdatedDate", "lastUpdatedBy", "editable",
        "deletable", "multiEndpointAllowed" })
@XmlRootElement(name = "CsEndpointConfiguration")
public class CsEndpointConfiguration  implements Serializable, Serviceable {
    // Fixed serial version. Change it when the serialized form stops being compatible.
    private static final long serialVersionUID = 1L;

    
    protected String id;

    
    protected String name;

    
    protected String description;

    
    protected String tenantId;

    
    protected String providerId;

    
    protected String pluginName;

    
    protected String pluginDisplayName;

    
    // Kept as a plain String, so no URI syntax check happens here.
    protected String rootObjectUri;

    
    protected String rootObjectClass;

    
    protected String rootObjectId;

    // Written as xsd dateTime.
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdatedDate;

    
    protected String lastUpdatedBy;

    
    // Primitive flags cannot be null. An absent value reads as false.
    protected boolean editable;

    
    protected boolean deletable;

    
    protected boolean multiEndpointAllowed;
    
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
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the tenantId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the pluginName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPluginName() {
        return pluginName;
    }

    /**
     * Sets the value of the pluginName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPluginName(String value) {
        this.pluginName = value;
    }

    /**
     * Gets the value of the pluginDisplayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPluginDisplayName() {
        return pluginDisplayName;
    }

    /**
     * Sets the value of the pluginDisplayName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPluginDisplayName(String value) {
        this.pluginDisplayName = value;
    }

    /**
     * Gets the value of the rootObjectUri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootObjectUri() {
        return rootObjectUri;
    }

    /**
     * Sets the value of the rootObjectUri property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRootObjectUri(String value) {
        this.rootObjectUri = value;
    }

    /**
     * Gets the value of the rootObjectClass property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootObjectClass() {
        return rootObjectClass;
    }

    /**
     * Sets the value of the rootObjectClass property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRootObjectClass(String value) {
        this.rootObjectClass = value;
    }

    /**
     * Gets the value of the rootObjectId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootObjectId() {
        return rootObjectId;
    }

    /**
     * Sets the value of the rootObjectId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRootObjectId(String value) {
        this.rootObjectId = value;
    }

    /**
     * Gets the value of the lastUpdatedDate property.
     * 
     * @return possible object is {@link Date }
     * 
     */
    public Date getLastUpdatedDate() {
        // Returns the stored Date itself, not a copy. Changing it on the caller's side changes
        // this object.
        return lastUpdatedDate;
    }

    /**
     * Sets the value of the lastUpdatedDate property.
     * 
     * @param value allowed object is {@link Date }
     * 
     */
    public void setLastUpdatedDate(Date value) {
        // Stores the given Date reference without copying it.
        this.lastUpdatedDate = value;
    }

    /**
     * Gets the value of the lastUpdatedBy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    /**
     * Sets the value of the lastUpdatedBy property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLastUpdatedBy(String value) {
        this.lastUpdatedBy = value;
    }

    /**
     * Gets the value of the editable property.
     * 
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * Sets the value of the editable property.
     * 
     */
    public void setEditable(boolean value) {
        this.editable = value;
    }

    /**
     * Gets the value of the deletable property.
     * 
     */
    public boolean isDeletable() {
        return deletable;
    }

    /**
     * Sets the value of the deletable property.
     * 
     */
    public void setDeletable(boolean value) {
        this.deletable = value;
    }

    /**
     * Gets the value of the multiEndpointAllowed property.
     * 
     */
    public boolean isMultiEndpointAllowed() {
        return multiEndpointAllowed;
    }

    /**
     * Sets the value of the multiEndpointAllowed property.
     * 
     */
    public void setMultiEndpointAllowed(boolean value) {
        this.multiEndpointAllowed = value;
    }

}
