/*
 * Extends ResourceOperation with a single extension id, bound as a required XML element and
 * exposed through a plain getter and setter. JAXB reads and writes the field directly. The finder
 * registers instances as CatalogResourceExtension, keyed by getVcoId(), which this class does not
 * declare.
 */
package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.o11n.plugin.sdk.annotation.VsoConstructor;
import com.vmware.o11n.plugin.sdk.annotation.VsoFinder;
import com.vmware.o11n.plugin.sdk.annotation.VsoMethod;
import com.vmware.o11n.plugin.sdk.annotation.VsoObject;
import com.vmware.o11n.plugin.sdk.annotation.VsoProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A data class for resourceExtension
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceExtension", propOrder = {
    "extensionId"
})
@XmlRootElement(name = "resourceExtension")
@VsoObject
@VsoFinder(
	    name = "CatalogResourceExtension",
	    description = "Catalog Resource Extension",
	    image = "images/RE-16x16.png",
	    idAccessor = "getVcoId()" 
	)
public class ResourceExtension extends ResourceOperation implements Serializable  {
	
	private static final long serialVersionUID = 1L;
	
    // required = true marks the element as mandatory in the XML mapping only. The field starts
    // null, and setExtensionId accepts null.
    @XmlElement(required = true)
    protected String extensionId;

    // JAXB and the plugin SDK create instances through this no-argument constructor before setting
    // extensionId.
    @VsoConstructor
    public ResourceExtension() {
    	// Intentionally empty, default constructor
    }

    @VsoMethod
    @VsoProperty
    public String getExtensionId() {
        return this.extensionId;
    }

    @VsoMethod
    public void setExtensionId(String value) {
        this.extensionId = value;
    }
}
