/*
 * Extends Request with one catalog item reference held in the catalogItemRef field. Because JAXB
 * uses field access, the field itself, not the accessors, is read and written as the
 * catalogItemRequest element. The getter and setter are the route by which orchestrator scripting
 * reads and replaces the reference.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper on the parent request that adds a catalog item reference
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemRequest", propOrder = { "catalogItemRef" })
@XmlRootElement(name = "catalogItemRequest")
@VsoObject
@VsoFinder(
    name        = "CatalogItemRequest", 
    description = "Catalog Item Request",
    image       = "images/R-CI-16x16.png",
    idAccessor  = "getVcoId()")
public class CatalogItemRequest extends Request implements Serializable {
    // Kept fixed so that instances serialized earlier still deserialize after compatible changes.
    private static final long serialVersionUID = 1L;
    
    @VsoConstructor
    public CatalogItemRequest()
    {
        // JAXB needs this no-argument constructor to build instances.
        super();
    }
    
    @VsoMethod
    @VsoProperty
    public LabelledReference getCatalogItemRef() {
        return catalogItemRef;
    }
    @VsoMethod
    public void setCatalogItemRef(LabelledReference value) {
        this.catalogItemRef = value;
    }
    // Stays null until it is set or unmarshalled.
    protected LabelledReference catalogItemRef;
}
