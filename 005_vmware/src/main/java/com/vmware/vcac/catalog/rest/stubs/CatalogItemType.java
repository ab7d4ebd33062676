package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.AbstractIdentifiableResource;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Metadata describing a catalog item type
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemType", propOrder = {
    "callbacks",
    "description",
    "forms",
    "iconId",
    "id",
    "itemSchema",
    "name",
    "outputResourceTypeId",
    "providerId",
    "providerTypeId",
    "requestSchema"
})
@XmlRootElement(
    name = "catalogItemType"
)
@VsoObject
public class CatalogItemType extends AbstractIdentifiableResource<String> implements Serializable, Serviceable
{
    private static final long serialVersionUID = 1L;
    
    @Override
    @VsoMethod
    public String getId()
    {
        return this.id;
    }
    
    @Override
    @VsoMethod
    public void setId( String id )
    {
        this.id = id;
    }        
    
    /**
     * Default constructor
     */
    @VsoConstructor
    public CatalogItemType()
    {
        super();
    }

    /**
     * Gets the value of the callbacks property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogItemCallbackSupport }
     *     
     */
    @VsoMethod
    public CatalogItemCallbackSupport getCallbacks() {
        return callbacks;
    }

    /**
     * Sets the value of the callbacks property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogItemCallbackSupport }
     *     
     */
    @VsoMethod
    public void setCallbacks(CatalogItemCallbackSupport value) {
        this.callbacks = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the forms property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogItemForms }
     *     
     */
    @VsoMethod
    public CatalogItemForms getForms() {
        return forms;
    }

    /**
     * Sets the value of the forms property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogItemForms }
     *     
     */
    @VsoMethod
    public void setForms(CatalogItemForms value) {
        this.forms = value;
    }

    /**
     * Gets the value of the iconId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Unique identifier of this resource type
     *   
     */
    
    protected String id;

    /**
     * Schema information for the provider item
     *   
     */
    @VsoMethod
    public SchemaInfo getItemSchema() {
        return itemSchema;
    }

    /**
     * Sets the value of the itemSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchemaInfo }
     *     
     */
    @VsoMethod
    public void setItemSchema(SchemaInfo value) {
        this.itemSchema = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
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
    @VsoMethod
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the outputResourceTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getOutputResourceTypeId() {
        return outputResourceTypeId;
    }

    /**
     * Sets the value of the outputResourceTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setOutputResourceTypeId(String value) {
        this.outputResourceTypeId = value;
    }

    /**
     * Gets the value of the providerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setProviderId(String value) {
        this.providerId = value;
    }

    /**
     * Gets the value of the providerTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public String getProviderTypeId() {
        return providerTypeId;
    }

    /**
     * Sets the value of the providerTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @VsoMethod
    public void setProviderTypeId(String value) {
        this.providerTypeId = value;
    }

    /**
     * Schema information for the request (may be null)
     *   
     */
    @VsoMethod
    public SchemaInfo getRequestSchema() {
        return requestSchema;
    }

    /**
     * Sets the value of the requestSchema property.
     * 
     * @param value
     *     allowed object is
     *     {@link SchemaInfo }
     *     
     */
    @VsoMethod
    public void setRequestSchema(SchemaInfo value) {
        this.requestSchema = value;
    }

    protected CatalogItemCallbackSupport callbacks;
    protected String description;
    protected CatalogItemForms forms;
    protected String iconId;
    protected SchemaInfo itemSchema;
    protected String name;
    protected String outputResourceTypeId;
    protected String providerId;
    protected String providerTypeId;
    protected SchemaInfo requestSchema;
}
