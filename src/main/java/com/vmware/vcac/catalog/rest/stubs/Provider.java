/*
 * Plain data holder for a provider's id, name and type id. JAXB reads and writes the fields
 * directly rather than through the getters, and emits them in the order id, name, providerTypeId.
 * It is also marked as a root element, so it can be marshalled on its own as provider.
 * ObjectFactory can build it bare or wrapped in a JAXBElement.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A provider
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "provider", propOrder = {
    "id",
    "name",
    "providerTypeId"
})
@XmlRootElement(name = "provider")
@VsoObject
public class Provider implements Serializable, Serviceable
{

    // Serialization version required by Serializable; change it only when the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;
    /**
     * Id of the provider
     * 
     */
    protected String id;
    /**
     * Name of the Provider
     * 
     */
    protected String name;
    /**
     * Internal type of the provider.
     * 
     */
    protected String providerTypeId;

    // JAXB needs this no-argument constructor to build instances when reading XML; every field
    // starts as null.
    @VsoConstructor
    public Provider() {}

    @VsoMethod
    public String getId()
    {
        return id;
    }

    @VsoMethod
    public void setId(String value)
    {
        this.id = value;
    }

    @VsoMethod
    public String getName()
    {
        return name;
    }

    @VsoMethod
    public void setName(String value)
    {
        this.name = value;
    }

    @VsoMethod
    public String getProviderTypeId()
    {
        return providerTypeId;
    }

    @VsoMethod
    public void setProviderTypeId(String value)
    {
        this.providerTypeId = value;
    }

}
